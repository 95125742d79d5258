/*
 * Appends each search as a JSON object of input, keyword and type to the end of one JSON array,
 * stored as a single string under "searches" in the private preferences file "search_history".
 * Every save reads the whole array, adds one entry and writes it all back, and saves are
 * synchronized on the single instance so that two saves cannot both read the same array and drop
 * one entry.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.welink.core.api.AppContextHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's searches, newest last, kept in the app's own storage.
 */
public final class SearchStatManager {
    private static final SearchStatManager INSTANCE = new SearchStatManager();

    private SearchStatManager() {
    }

    public static SearchStatManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return AppContextHolder.getInstance().getApplicationContext()
            .getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    /**
     * Keeps a search: what was typed, the keyword searched for and how it was searched.
     */
    public synchronized void saveSearch(String input, String keyword, String type) {
        try {
            JSONArray searches = getSearches();
            searches.put(new JSONObject().put("input", input).put("keyword", keyword).put("type", type));
            // commit writes the file before returning, on the calling thread.
            preferences().edit().putString("searches", searches.toString()).commit();
        } catch (JSONException e) {
            LogTool.error("SearchStatManager", "search not kept", e);
        }
    }

    private JSONArray getSearches() throws JSONException {
        // With nothing stored, "[]" gives an empty array; a stored string that is not a JSON array
        // throws, and saveSearch then logs and keeps nothing.
        return new JSONArray(preferences().getString("searches", "[]"));
    }
}
