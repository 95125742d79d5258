/*
 * Holds one entry's text, colour resource, start icon, view id and checked flag for
 * PopWindowBuilder to turn into a row; values are stored as given, with no checks.
 */
package com.huawei.preconfui.view.popup.popupwindows;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * One entry of a popup list: its text, text colour, icon and id.
 */
public class PopWindowItem {
    private final Context context;

    private String text;

    /**
     * 0 means no colour resource, so the row keeps its layout's colour.
     */
    private int textColorRes;

    private Drawable itemTitleDrawable;

    /**
     * NO_ID by default, which tells PopWindowBuilder to keep the row layout's own id.
     */
    private int id = View.NO_ID;

    private boolean checked;

    public PopWindowItem(Context context, String text) {
        this.context = context;
        this.text = text;
    }

    public PopWindowItem(Context context, String text, boolean checked) {
        this(context, text);
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    public void setTextColorRes(int textColorRes) {
        this.textColorRes = textColorRes;
    }

    public Drawable getItemTitleDrawable() {
        return itemTitleDrawable;
    }

    public void setItemTitleDrawable(Drawable drawable) {
        this.itemTitleDrawable = drawable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the same text as getText.
     */
    public String getItemName() {
        return text;
    }

    /**
     * Resolves the string once here, so the item keeps that text even if resources change later.
     */
    public PopWindowItem(Context context, int textId) {
        this(context, context.getString(textId));
    }
}
