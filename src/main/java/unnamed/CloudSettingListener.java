package unnamed;

import org.json.JSONArray;

/**
 * Told whether cloud settings of a type were saved.
 */
public interface CloudSettingListener {
    void onSuccess(String type, JSONArray settings);

    void onFail(String type, JSONArray settings);
}
