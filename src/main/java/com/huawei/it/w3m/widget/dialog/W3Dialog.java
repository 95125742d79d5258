/*
 * Wraps AlertDialog so callers speak of left, middle and right buttons, which map to the negative,
 * neutral and positive buttons. Colours and body gravity are stored and applied only once the
 * dialog is shown, because AlertDialog creates its button and message views then. The right-button
 * colour and the gravity are applied in show after super.show, and the middle-button colour
 * through a show listener. Setters that return this can be chained.
 */
package com.huawei.it.w3m.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's dialog: a message with a left and a right button.
 */
public class W3Dialog extends AlertDialog {
    private RightButtonColor rightButtonColor;
    /**
     * -1 means no gravity was set, which leaves the message view's own alignment.
     */
    private int bodyTextGravity = -1;

    public W3Dialog(Context context) {
        super(context);
    }

    public enum RightButtonColor {
        BULE(0xFF0D94FF),
        RED(0xFFF36F64);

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

    public W3Dialog setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setRightButton(text, listener);
        return this;
    }

    public W3Dialog setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setLeftButton(text, listener);
        return this;
    }

    public W3Dialog setBodyText(CharSequence text) {
        setMessage(text);
        return this;
    }

    public void setBodyTextGravity(int gravity) {
        bodyTextGravity = gravity;
    }

    public enum MiddleButtonColor {
        BULE(0xFF0D94FF);

        final int color;

        MiddleButtonColor(int color) {
            this.color = color;
        }
    }

    public W3Dialog setMiddleButton(CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(BUTTON_NEUTRAL, text, listener);
        return this;
    }

    public W3Dialog setMiddleButtonColor(MiddleButtonColor color) {
        // Uses the dialog's single show listener, so a later setOnShowListener call replaces this
        // colouring, and calling this method again replaces the earlier colour.
        setOnShowListener(dialog -> getButton(BUTTON_NEUTRAL).setTextColor(color.color));
        return this;
    }

    public void setRightButtonColor(RightButtonColor color) {
        rightButtonColor = color;
    }

    @Override
    public void show() {
        // super.show must come first: before it, getButton returns null and the message view is
        // not yet built.
        super.show();
        if (rightButtonColor != null) {
            getButton(BUTTON_POSITIVE).setTextColor(rightButtonColor.color);
        }
        android.widget.TextView body = findViewById(android.R.id.message);
        if (bodyTextGravity != -1 && body != null) {
            body.setGravity(bodyTextGravity);
        }
    }

    public void setTitleText(CharSequence title) {
        setTitle(title);
    }
}
