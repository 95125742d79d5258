/*
 * Holds the user's sticker albums in memory, loaded from a JSON file under the app's files
 * directory. prepareStickerRes rereads the file and swaps in a new unmodifiable list. getAlbums
 * and getSingleStickers only read what the last load left, which is empty until the first call.
 */
package com.huawei.hwespace.module.sticker;

import android.util.Log;

import com.huawei.welink.core.api.CoreApi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The sticker albums the user has, read from {@code files/im/stickers.json}:
 * {@code {"albums": [{"id": "...", "name": "...", "stickers": ["...", ...]}]}}.
 */
public final class StickerManager {
    private static final StickerManager INSTANCE = new StickerManager();

    /**
     * Volatile and replaced as a whole, so a reader on another thread sees either the old list or
     * the complete new one.
     */
    private volatile List<Album> albums = Collections.emptyList();

    private StickerManager() {
    }

    public static StickerManager getInstance() {
        return INSTANCE;
    }

    public static File getStickerFile() {
        return new File(CoreApi.getInstance().getApplicationContext().getFilesDir(), "im/stickers.json");
    }

    /**
     * Reads the albums again from the sticker file.
     */
    public void prepareStickerRes() {
        List<Album> read = new ArrayList<>();
        File file = getStickerFile();
        // A missing file leaves the albums empty.
        if (file.exists()) {
            try {
                JSONArray array = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                        .getJSONArray("albums");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    List<String> stickers = new ArrayList<>();
                    JSONArray names = obj.optJSONArray("stickers");
                    // An album without a stickers array gets an empty list.
                    for (int j = 0; names != null && j < names.length(); j++) {
                        stickers.add(names.getString(j));
                    }
                    // A missing id or name throws, and the catch below keeps the albums parsed
                    // before it. For example, if the third entry lacks an id, the first two albums
                    // remain.
                    read.add(new Album(obj.getString("id"), obj.getString("name"), stickers));
                }
            } catch (IOException | JSONException e) {
                Log.e("StickerManager", "bad sticker file: " + e);
            }
        }
        albums = Collections.unmodifiableList(read);
    }

    public List<Album> getAlbums() {
        return albums;
    }

    /**
     * @return the stickers of all albums
     */
    public List<String> getSingleStickers() {
        // Builds a new list on each call, in album order; a sticker that is in two albums appears
        // twice.
        List<String> all = new ArrayList<>();
        for (Album album : albums) {
            all.addAll(album.stickers);
        }
        return all;
    }

    /**
     * An album: id, name and its stickers' names.
     */
    public static final class Album {
        public final String id;

        public final String name;

        public final List<String> stickers;

        Album(String id, String name, List<String> stickers) {
            this.id = id;
            this.name = name;
            this.stickers = Collections.unmodifiableList(stickers);
        }

        @Override
        public String toString() {
            // ArrayAdapter shows each album through this text, so an album named Cats with three
            // stickers reads "Cats (3)".
            return name + " (" + stickers.size() + ")";
        }
    }
}
