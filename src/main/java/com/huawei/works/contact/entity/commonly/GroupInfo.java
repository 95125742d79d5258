/*
 * Holds a frequent-contact group's id, name and member count, all fixed at construction.
 */
package com.huawei.works.contact.entity.commonly;

import java.io.Serializable;

/**
 * A group of frequent contacts.
 */
public class GroupInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final long groupId;
    private final String groupName;
    private final int memberCount;

    public GroupInfo(long groupId, String groupName, int memberCount) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.memberCount = memberCount;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    /**
     * Equality uses the id alone, so two copies of one group with different names or counts are
     * equal; hashCode hashes that same id to stay consistent, so sets and maps keep one entry per
     * group.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GroupInfo && ((GroupInfo) o).groupId == groupId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(groupId);
    }
}
