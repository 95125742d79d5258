/*
 * Keeps one process-wide selection in a singleton: the chosen account keys, the UserInfo known for
 * some of them, per-department account sets and the picker's limits. Callers start a selection
 * with reset, then add or remove by account or by user. Adding a user records both its key and its
 * record, while adding an account records the key alone. Count and isOverMax work on the keys and
 * getSelectedUsers on the records, so the two can differ. Mutators are synchronized on the
 * instance, and nested calls such as addAccounts to addAccount re-enter the same lock.
 */
package com.huawei.works.contact.ui.selector.organization;

import com.huawei.works.contact.entity.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The state of the running selection, shared by the picker and the selector lists: the people chosen (by
 * account), the picker's limits and options.
 */
public final class SelectionManager {
    private static final SelectionManager INSTANCE = new SelectionManager();

    /**
     * Holds account keys in the order first added; it never holds null, since addAccount and
     * addUser skip null keys.
     */
    private final Set<String> accounts = new LinkedHashSet<>();
    /**
     * Maps primary key to UserInfo. A key put again keeps its first place, so getSelectedUsers
     * lists people by when they were first chosen.
     */
    private final Map<String, UserInfo> users = new LinkedHashMap<>();
    private final Map<String, Set<String>> departmentAccounts = new HashMap<>();
    private final List<UserInfo> noPermissionUsers = new ArrayList<>();
    /**
     * This limit holds until reset sets another; a negative value means no limit for isOverMax.
     */
    private int maxCount = 500;
    private boolean emailRequired;
    private boolean excludeSelf;
    private boolean hideBottomView;
    private boolean hideOrganization = true;
    private boolean showConferenceTerminal;
    private boolean selectAll;

    private SelectionManager() {
    }

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    /** Starts a new selection with the caller's limits. */
    public synchronized void reset(int maxCount, boolean emailRequired, boolean excludeSelf) {
        // Clears every collection and selectAll, but leaves hideBottomView, hideOrganization and
        // showConferenceTerminal as they were.
        accounts.clear();
        users.clear();
        departmentAccounts.clear();
        noPermissionUsers.clear();
        selectAll = false;
        this.maxCount = maxCount;
        this.emailRequired = emailRequired;
        this.excludeSelf = excludeSelf;
    }

    public synchronized void addAccount(String account) {
        if (account != null) {
            accounts.add(account);
        }
    }

    public synchronized void addAccounts(List<String> list) {
        for (String account : list) {
            addAccount(account);
        }
    }

    public synchronized void removeAccount(String account) {
        accounts.remove(account);
        // Both the key set and the user map drop the key, but departmentAccounts is left as it
        // was.
        users.remove(account);
    }

    public synchronized void removeAccounts(List<String> list) {
        for (String account : list) {
            removeAccount(account);
        }
    }

    public synchronized void addUser(UserInfo user) {
        if (user != null && user.getPrimaryKey() != null) {
            users.put(user.getPrimaryKey(), user);
            accounts.add(user.getPrimaryKey());
        }
    }

    public synchronized void addUsers(List<UserInfo> list) {
        for (UserInfo user : list) {
            addUser(user);
        }
    }

    public synchronized void removeUser(UserInfo user) {
        if (user != null) {
            // A user with a null primary key removes nothing, since no null key is ever stored.
            removeAccount(user.getPrimaryKey());
        }
    }

    public synchronized void removeUsers(List<UserInfo> list) {
        for (UserInfo user : list) {
            removeUser(user);
        }
    }

    public synchronized void addDepartmentAccount(String account, String department) {
        if (department != null) {
            // The department's set is made on first use. A null department is ignored, while a
            // null account is stored.
            departmentAccounts.computeIfAbsent(department, key -> new HashSet<>()).add(account);
        }
    }

    public synchronized void removeDepartmentAccount(String account, String department) {
        Set<String> set = departmentAccounts.get(department);
        if (set != null) {
            // A set emptied here stays in the map until reset.
            set.remove(account);
        }
    }

    public synchronized boolean isSelected(String account) {
        return accounts.contains(account);
    }

    /** @return the people chosen, in the order chosen */
    public synchronized List<UserInfo> getSelectedUsers() {
        // Only accounts added with a UserInfo appear here, so this list can be shorter than
        // getSelectedCount.
        return new ArrayList<>(users.values());
    }

    public synchronized int getSelectedCount() {
        return accounts.size();
    }

    /** @return whether choosing the accounts too would pass the limit */
    public synchronized boolean isOverMax(List<String> list) {
        // The check works on a copy, so it never changes the selection. Example: chosen {a, b},
        // list [b, c], maxCount 2: the union {a, b, c} has 3 > 2, so the result is true. An
        // account already chosen is not counted twice.
        Set<String> all = new HashSet<>(accounts);
        all.addAll(list);
        return maxCount >= 0 && all.size() > maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public boolean isEmailRequired() {
        return emailRequired;
    }

    public boolean isExcludeSelf() {
        return excludeSelf;
    }

    public boolean isHideBottomView() {
        return hideBottomView;
    }

    public boolean isHideOrganization() {
        return hideOrganization;
    }

    public boolean isShowConferenceTerminal() {
        return showConferenceTerminal;
    }

    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
    }

    public synchronized void setNoPermissionUsers(List<UserInfo> list) {
        noPermissionUsers.clear();
        // The caller's list is copied in, replacing the earlier contents.
        noPermissionUsers.addAll(list);
    }
}
