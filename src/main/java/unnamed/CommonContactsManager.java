/*
 * Stores frequent-contact groups in the contacts database. A groups table holds each group's name
 * and sort position, and a group_members table links group ids to contact primary keys. Reads
 * build GroupInfo lists ordered by sort and resolve members through ContactsDbHelper's query.
 * Writes insert, rename, reorder and delete rows. Every method fetches the writable database again
 * through db().
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.commonly.GroupInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The frequent contacts: groups of people, in the user's order, kept in the contacts database.
 */
public final class CommonContactsManager {
    private static final CommonContactsManager INSTANCE = new CommonContactsManager();

    private CommonContactsManager() {
    }

    public static CommonContactsManager getInstance() {
        return INSTANCE;
    }

    private SQLiteDatabase db() {
        return ContactsDbHelper.getInstance().getWritableDatabase();
    }

    /** @return at most {@code limit} frequent contacts: the people of the groups, in the groups' order */
    public List<UserInfo> getCommonContacts(int limit) {
        List<UserInfo> users = new ArrayList<>();
        // A person in several groups is kept once, at the place of the first group that lists
        // them, keyed by primary key.
        Set<Object> seen = new HashSet<>();
        for (GroupInfo group : getGroups()) {
            for (UserInfo user : getMembers(group.getGroupId())) {
                if (seen.add(user.getPrimaryKey())) {
                    users.add(user);
                }
            }
        }
        // Truncation happens after all groups are collected, and a copy is returned rather than a
        // subList view. For example, 7 people with limit 5 give the first five. A negative limit
        // makes subList throw.
        return users.size() > limit ? new ArrayList<>(users.subList(0, limit)) : users;
    }

    /** @return the groups in the user's order */
    public List<GroupInfo> getGroups() {
        List<GroupInfo> groups = new ArrayList<>();
        // The third column counts each group's member rows with a correlated subquery, and rows
        // come in ascending sort order.
        try (Cursor cursor = db().rawQuery("SELECT g.id, g.name, (SELECT COUNT(*) FROM group_members m"
                + " WHERE m.group_id = g.id) FROM groups g ORDER BY g.sort", null)) {
            while (cursor.moveToNext()) {
                groups.add(new GroupInfo(cursor.getLong(0), cursor.getString(1), cursor.getInt(2)));
            }
        }
        return groups;
    }

    /** @return false when a group has that name already */
    public boolean createGroup(String name) {
        long sort = 0;
        // A new group goes last, one above the highest sort. For example, sorts 0, 1 and 2 give 3.
        // An empty table gives 0, because MAX is null there and COALESCE turns it into -1.
        try (Cursor cursor = db().rawQuery("SELECT COALESCE(MAX(sort), -1) + 1 FROM groups", null)) {
            if (cursor.moveToFirst()) {
                sort = cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("sort", sort);
        // With CONFLICT_IGNORE, a constraint clash returns -1 instead of throwing, which becomes
        // false here.
        return db().insertWithOnConflict("groups", null, values, SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }

    /** @return false when another group has that name already */
    public boolean renameGroup(long groupId, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        // This also returns false when no row has that id, because the updated-row count is then
        // 0.
        return db().updateWithOnConflict("groups", values, "id = ?", new String[] {String.valueOf(groupId)},
                SQLiteDatabase.CONFLICT_IGNORE) > 0;
    }

    /** Swaps the group with the one before it (up) or after it. */
    public void moveGroup(long groupId, boolean up) {
        List<GroupInfo> groups = getGroups();
        // Finding the group depends on GroupInfo's equals accepting this probe, which carries only
        // the id.
        int index = groups.indexOf(new GroupInfo(groupId, null, 0));
        int other = up ? index - 1 : index + 1;
        // Nothing happens for an unknown id, for moving the first group up or for moving the last
        // group down.
        if (index < 0 || other < 0 || other >= groups.size()) {
            return;
        }
        // For example, with groups A, B, C and B moving up, index is 1 and other is 0. Removing B
        // and inserting it at 0 gives B, A, C.
        groups.add(other, groups.remove(index));
        db().beginTransaction();
        try {
            // Every group's sort is rewritten to its list position in one transaction. Old gaps in
            // sort values close, and a failure leaves the previous order.
            for (int i = 0; i < groups.size(); i++) {
                ContentValues values = new ContentValues();
                values.put("sort", i);
                db().update("groups", values, "id = ?", new String[] {String.valueOf(groups.get(i).getGroupId())});
            }
            db().setTransactionSuccessful();
        } finally {
            db().endTransaction();
        }
    }

    public void deleteGroup(long groupId) {
        String[] args = {String.valueOf(groupId)};
        // The group's member links are deleted before the group row. The people themselves stay in
        // the contacts.
        db().delete("group_members", "group_id = ?", args);
        db().delete("groups", "id = ?", args);
    }

    /** Adds the people (kept in the contacts) to the group. */
    public void addMembers(long groupId, List<UserInfo> users) {
        for (UserInfo user : users) {
            // Each person is saved into the contacts first so getMembers can find them by primary
            // key. A constraint clash on the link row is ignored, not thrown.
            ContactsDbHelper.getInstance().save(user);
            ContentValues values = new ContentValues();
            values.put("group_id", groupId);
            values.put("primary_key", user.getPrimaryKey());
            db().insertWithOnConflict("group_members", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    /**
     * People are matched by the primary keys linked to the group, in whatever order
     * ContactsDbHelper's query returns.
     */
    public List<UserInfo> getMembers(long groupId) {
        return ContactsDbHelper.getInstance().query("primary_key IN (SELECT primary_key FROM group_members"
                + " WHERE group_id = ?)", new String[] {String.valueOf(groupId)});
    }
}
