package com.huawei.welink.mail.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches whether the keyboard covers the page (the visible part of the window shrinks by more than a quarter)
 * and tells each change with the keyboard's height.
 */
public class MailUtilsHelper {
    /**
     * Told when the keyboard shows or hides.
     */
    public interface KeyboardListener {
        void onKeyboardChange(boolean isKeyboardVisible, int keyboardHeight);
    }

    private final View root;
    private boolean showing;
    private KeyboardListener keyboardListener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::check;

    public MailUtilsHelper(Activity activity) {
        root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void check() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight();
        int covered = height - visible.bottom;
        boolean nowShowing = height > 0 && covered > height / 4;
        if (nowShowing != showing) {
            showing = nowShowing;
            if (keyboardListener != null) {
                keyboardListener.onKeyboardChange(showing, nowShowing ? covered : 0);
            }
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        keyboardListener = listener;
    }
}
