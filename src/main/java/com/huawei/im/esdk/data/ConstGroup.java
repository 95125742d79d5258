/*
 * Holds a group's id, name and type, fixed at construction, plus a level that stays 0 until
 * setGroupLevel is called.
 */
package com.huawei.im.esdk.data;

/**
 * A chat group: fixed group (type 0) or discussion group (type 1).
 */
public class ConstGroup {
    private String groupId;

    private String name;

    private int groupType;

    private int groupLevel;

    public ConstGroup(String groupId, String name, int groupType) {
        this.groupId = groupId;
        this.name = name;
        this.groupType = groupType;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Returns the name given to the constructor, unchanged.
     */
    public String getUIName() {
        return name;
    }

    public int getGroupType() {
        return groupType;
    }

    public int getGroupLevel() {
        return groupLevel;
    }

    public void setGroupLevel(int groupLevel) {
        this.groupLevel = groupLevel;
    }
}
