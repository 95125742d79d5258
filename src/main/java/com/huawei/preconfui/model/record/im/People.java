/*
 * Plain holder of a callee's key, type, name and phone-masking flag, filled and read through
 * setters and getters that do no checks.
 */
package com.huawei.preconfui.model.record.im;

/**
 * The person a call from the IM module goes to.
 */
public class People {
    private String key;

    private int type;

    private String name;

    /**
     * Only stored here; nothing in this class acts on it, and it starts false until set.
     */
    private boolean maskPhone;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMaskPhone() {
        return maskPhone;
    }

    public void setMaskPhone(boolean maskPhone) {
        this.maskPhone = maskPhone;
    }
}
