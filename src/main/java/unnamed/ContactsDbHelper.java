/*
 * Keeps contacts in a local SQLite database, each stored as JSON text under its primary key, with
 * a name column used for sorting. One helper is held for the module's host context and is rebuilt
 * when that context object changes. Saving replaces a row by its key, and reads decode each row's
 * JSON back into a UserInfo. The schema also creates tables for groups and their members.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.huawei.works.contact.ContactsModule;
import com.huawei.works.contact.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The contacts kept on the device (the app's own database): people by primary key, the frequent-contact groups
 * and their members.
 */
public final class ContactsDbHelper extends SQLiteOpenHelper {
    private static ContactsDbHelper instance;
    private final Gson gson = new Gson();
    private final Context context;

    private ContactsDbHelper(Context context) {
        super(context, "contacts.db", null, 1);
        this.context = context;
    }

    /** @return the database of the running application */
    public static synchronized ContactsDbHelper getInstance() {
        Context context = ContactsModule.getHostContext();
        // Contexts are compared by identity: a different host context object gets a new helper
        // over the same database name, and it replaces the one held.
        if (instance == null || instance.context != context) {
            instance = new ContactsDbHelper(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE contacts (primary_key TEXT PRIMARY KEY, name TEXT, data TEXT)");
        // Group names are unique and group ids autoincrement. Each member row pairs a group id
        // with a contact's primary key, so a person is in a group at most once.
        db.execSQL("CREATE TABLE groups (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE, sort INTEGER)");
        db.execSQL("CREATE TABLE group_members (group_id INTEGER, primary_key TEXT, PRIMARY KEY (group_id, primary_key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Keeps the person, replacing the one with the same primary key. */
    public void save(UserInfo user) {
        ContentValues values = new ContentValues();
        values.put("primary_key", user.getPrimaryKey());
        values.put("name", user.name);
        values.put("data", gson.toJson(user));
        // CONFLICT_REPLACE removes any row with the same primary key before inserting. Saving the
        // same person twice therefore keeps one row, holding the later data.
        getWritableDatabase().insertWithOnConflict("contacts", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public UserInfo queryByPrimaryKey(String primaryKey) {
        List<UserInfo> users = query("primary_key = ?", new String[] {primaryKey});
        // The primary key is unique, so at most one row matches; no match gives null.
        return users.isEmpty() ? null : users.get(0);
    }

    /** @return every person kept, by name */
    public List<UserInfo> queryAll() {
        return query(null, null);
    }

    List<UserInfo> query(String selection, String[] args) {
        List<UserInfo> users = new ArrayList<>();
        // The try-with-resources block closes the cursor even if decoding a row throws. Rows come
        // back ordered by name, ignoring case.
        try (Cursor cursor = getReadableDatabase().query("contacts", new String[] {"data"}, selection, args,
                null, null, "name COLLATE NOCASE")) {
            while (cursor.moveToNext()) {
                // Column 0 is the only column queried: the JSON written by save.
                users.add(gson.fromJson(cursor.getString(0), UserInfo.class));
            }
        }
        return users;
    }
}
