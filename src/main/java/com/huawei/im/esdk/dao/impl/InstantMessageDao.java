/*
 * Stores chat messages in one SQLite table and reads them back as InstantMessage objects. Each
 * public method reaches the database through db(), which builds the helper on first use, so no
 * setup call is needed first. insert writes one row per message id, and both queries rebuild
 * messages through read, which mirrors the columns insert fills.
 */
package com.huawei.im.esdk.dao.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.huawei.im.esdk.data.entity.InstantMessage;
import com.huawei.welink.core.api.CoreApi;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat messages kept on this device (database {@code im.db}).
 */
public final class InstantMessageDao {
    private static SQLiteOpenHelper helper;

    private InstantMessageDao() {
    }

    /**
     * Synchronized so that threads calling at once still create a single helper; onCreate builds
     * the table only when the database file is first made.
     */
    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            Context context = CoreApi.getInstance().getApplicationContext();
            helper = new SQLiteOpenHelper(context, "im.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE message (id TEXT PRIMARY KEY, to_id TEXT, content TEXT, status TEXT,"
                            + " type INTEGER, msg_type INTEGER, time INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    public static void insert(InstantMessage msg) {
        ContentValues values = new ContentValues();
        values.put("id", msg.getMessageId());
        values.put("to_id", msg.getToId());
        values.put("content", msg.getContent());
        values.put("status", msg.getStatus());
        values.put("type", msg.getType());
        values.put("msg_type", msg.getMsgType());
        // A message without a timestamp is stored with time 0, so read returns it as Timestamp(0)
        // rather than null, and it sorts first in queryMessages.
        values.put("time", msg.getTimestamp() == null ? 0 : msg.getTimestamp().getTime());
        // CONFLICT_REPLACE makes a second insert with the same id overwrite the earlier row
        // instead of failing.
        db().insertWithOnConflict("message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * @return the stored messages whose id is one of ids, by id
     */
    public static Map<String, InstantMessage> queryMessagesByIds(List<String> ids) {
        Map<String, InstantMessage> result = new HashMap<>();
        // Runs one query per id; ids with no row are absent from the map, and a repeated id yields
        // one entry. For ids [a, b] with only a stored, the result holds a alone.
        for (String id : ids) {
            try (Cursor c = db().query("message", null, "id = ?", new String[]{id}, null, null, null)) {
                if (c.moveToFirst()) {
                    result.put(id, read(c));
                }
            }
        }
        return result;
    }

    /**
     * @return the messages of a conversation, oldest first
     */
    public static java.util.List<InstantMessage> queryMessages(String toId) {
        java.util.List<InstantMessage> result = new java.util.ArrayList<>();
        // Ordering by the time column sorts ascending, so the oldest message comes first.
        try (Cursor c = db().query("message", null, "to_id = ?", new String[]{toId}, null, null, "time")) {
            while (c.moveToNext()) {
                result.add(read(c));
            }
        }
        return result;
    }

    private static InstantMessage read(Cursor c) {
        InstantMessage msg = new InstantMessage();
        // Columns are looked up by name, so their order in the query does not matter; a missing
        // column throws IllegalArgumentException.
        msg.setMessageId(c.getString(c.getColumnIndexOrThrow("id")));
        msg.setToId(c.getString(c.getColumnIndexOrThrow("to_id")));
        msg.setContent(c.getString(c.getColumnIndexOrThrow("content")));
        msg.setStatus(c.getString(c.getColumnIndexOrThrow("status")));
        msg.setType(c.getInt(c.getColumnIndexOrThrow("type")));
        msg.setMsgType(c.getInt(c.getColumnIndexOrThrow("msg_type")));
        msg.setTimestamp(new Timestamp(c.getLong(c.getColumnIndexOrThrow("time"))));
        return msg;
    }
}
