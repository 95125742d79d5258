/*
 * Builds a dialog whose content is a centred row of a progress spinner followed by a text that
 * stays empty until setLoadingText is called.
 */
package com.huawei.it.w3m.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with an optional text, shown while something loads.
 */
public class LoadingDialog extends Dialog {
    private final TextView textView;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setGravity(Gravity.CENTER);
        root.addView(new ProgressBar(context));
        textView = new TextView(context);
        root.addView(textView);
        setContentView(root);
        // Not cancelable, so the back key and outside taps leave it open and code must dismiss it.
        setCancelable(false);
    }

    public void setLoadingText(CharSequence text) {
        textView.setText(text);
    }
}
