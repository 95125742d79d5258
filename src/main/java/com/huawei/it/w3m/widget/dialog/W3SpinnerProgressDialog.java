package com.huawei.it.w3m.widget.dialog;

import android.content.Context;

/**
 * A spinner with an optional message, shown while a page loads or a request runs.
 */
public class W3SpinnerProgressDialog extends LoadingDialog {
    public W3SpinnerProgressDialog(Context context) {
        super(context);
    }

    public void setMessage(CharSequence message) {
        setLoadingText(message);
    }
}
