package com.huawei.welink.mail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

/**
 * The recipients block of the writing page; keys (back) reach its listener before the keyboard takes them.
 */
public class WriteCapsuleRootContainer extends LinearLayout {
    /**
     * Gets a key before the input method; true when it took it.
     */
    public interface OnPreImeListener {
        boolean onPreIme(KeyEvent event);
    }

    private OnPreImeListener onPreImeListener;

    public WriteCapsuleRootContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreImeListener(OnPreImeListener listener) {
        onPreImeListener = listener;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        if (onPreImeListener != null && onPreImeListener.onPreIme(event)) {
            return true;
        }
        return super.dispatchKeyEventPreIme(event);
    }
}
