/*
 * The avatar loader for groups, which differs from its parent only in the placeholder it returns.
 * A single instance is created lazily under the class lock, built with the context of the first
 * caller.
 */
package com.huawei.hwespace.module.main;

import android.content.Context;

import com.huawei.hwespace.R;

/**
 * Puts a group's head on an image view.
 */
public class GroupAvatarLoader extends AvatarLoader {
    private static GroupAvatarLoader instance;

    private GroupAvatarLoader(Context context) {
        super(context);
    }

    public static synchronized GroupAvatarLoader getInstance(Context context) {
        if (instance == null) {
            instance = new GroupAvatarLoader(context);
        }
        return instance;
    }

    @Override
    protected int placeholder() {
        return R.drawable.im_default_group_head;
    }
}
