/*
 * Hides the soft keyboard using the window token of the given view. Null views and an unavailable
 * input service are ignored.
 */
package com.huawei.works.videolive.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputUtils {
    private SoftInputUtils() {
    }

    public static void hide(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The flags value 0 asks for the keyboard to be hidden without restriction.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
