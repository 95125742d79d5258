package com.huawei.preconfui.utils;

import android.content.Context;

import com.huawei.preconfui.R;

/**
 * Messages of the conference server's result codes.
 */
public final class ErrorMessageFactory {
    private ErrorMessageFactory() {
    }

    /**
     * @return the message of the code, "" for a code without its own message
     */
    public static String getErrorMessage(Context context, int code) {
        switch (code) {
            case 401:
                return context.getString(R.string.preconfui_book_conf_unauthorized);
            case 404:
                return context.getString(R.string.preconfui_vmr_not_found);
            default:
                return "";
        }
    }
}
