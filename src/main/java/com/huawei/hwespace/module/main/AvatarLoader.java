package com.huawei.hwespace.module.main;

import android.content.Context;
import android.widget.ImageView;

import com.huawei.hwespace.R;

/**
 * Puts a contact's head on an image view, tagged with the account it shows.
 */
public class AvatarLoader {
    private static AvatarLoader instance;

    protected final Context context;

    protected AvatarLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AvatarLoader create(Context context) {
        return new AvatarLoader(context);
    }

    public static synchronized AvatarLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AvatarLoader(context);
        }
        return instance;
    }

    /**
     * @param cacheOnly whether only a head already at hand may be shown (the list is flinging)
     */
    public void load(String account, ImageView view, boolean cacheOnly) {
        if (view == null) {
            return;
        }
        view.setTag(R.id.im_ivKey, account);
        view.setImageResource(placeholder());
    }

    protected int placeholder() {
        return R.drawable.im_default_head;
    }
}
