package com.huawei.it.w3m.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's dialog: a message with a left and a right button.
 */
public class W3Dialog extends AlertDialog {
    private RightButtonColor rightButtonColor;

    public W3Dialog(Context context) {
        super(context);
    }

    public enum RightButtonColor {
        BULE(0xFF0D94FF);

        final int color;

        RightButtonColor(int color) {
            this.color = color;
        }
    }

    public void setLeftButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_NEGATIVE, text, listener);
    }

    public void setRightButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_POSITIVE, text, listener);
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setRightButton(text, listener);
    }

    public void setRightButtonColor(RightButtonColor color) {
        rightButtonColor = color;
    }

    @Override
    public void show() {
        super.show();
        if (rightButtonColor != null) {
            getButton(BUTTON_POSITIVE).setTextColor(rightButtonColor.color);
        }
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setLeftButton(text, listener);
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }
}
