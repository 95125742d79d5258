/*
 * Keeps in memory, per group id, the groups, their member lists and their manager lists, all
 * reached through the single instance from ins(). addGroup stores a group together with its
 * members, while managers are stored only by setManagers, so a group may have members but no
 * managers. Lists are copied on the way in and on the way out, so callers never hold a stored
 * list.
 */
package com.huawei.im.esdk.contacts.group;

import com.huawei.im.esdk.data.ConstGroup;
import com.huawei.im.esdk.data.ConstGroupContact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The groups the user is in, with their members and admins.
 */
public final class ConstGroupManager {
    private static final ConstGroupManager INSTANCE = new ConstGroupManager();

    private final Map<String, ConstGroup> groups = new ConcurrentHashMap<>();

    private final Map<String, List<ConstGroupContact>> members = new ConcurrentHashMap<>();

    private final Map<String, List<ConstGroupContact>> managers = new ConcurrentHashMap<>();

    private ConstGroupManager() {
    }

    public static ConstGroupManager ins() {
        return INSTANCE;
    }

    /**
     * Replaces any earlier group and member list under the same id but leaves that id's managers
     * as they were; the group id must be non-null, since ConcurrentHashMap rejects null keys.
     */
    public void addGroup(ConstGroup group, List<ConstGroupContact> groupMembers) {
        groups.put(group.getGroupId(), group);
        members.put(group.getGroupId(), new ArrayList<>(groupMembers));
    }

    public ConstGroup findConstGroupById(String groupId) {
        return groupId == null ? null : groups.get(groupId);
    }

    public List<ConstGroupContact> getGroupMembers(String groupId) {
        List<ConstGroupContact> list = groupId == null ? null : members.get(groupId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public List<ConstGroupContact> getManagers(String groupId) {
        List<ConstGroupContact> list = managers.get(groupId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void setManagers(String groupId, List<ConstGroupContact> groupManagers) {
        managers.put(groupId, new ArrayList<>(groupManagers));
    }
}
