/*
 * Extends the compat edit text with two hooks: onKeyDown takes the Enter key away from normal
 * editing when a KeyClickListener is set, and setMaxMessageLength stores the limit and enforces it
 * with an input filter.
 */
package com.huawei.hwmchat.view.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The chat input: the Enter key sends (told to the key-click listener), and text past the message limit is cut.
 */
public class SpanPasteEditText extends AppCompatEditText {
    private KeyClickListener keyClickListener;
    /**
     * Integer.MAX_VALUE until setMaxMessageLength runs; no filter exists before then, so input is
     * not cut.
     */
    private int maxMessageLength = Integer.MAX_VALUE;

    public SpanPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKeyClickListener(KeyClickListener listener) {
        this.keyClickListener = listener;
    }

    public void setMaxMessageLength(int maxMessageLength) {
        this.maxMessageLength = maxMessageLength;
        // setFilters replaces the whole filter array, so any filter set earlier, such as one from
        // XML, is dropped.
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxMessageLength)});
    }

    public int getMaxMessageLength() {
        return maxMessageLength;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Without a listener, Enter goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyClickListener != null) {
            keyClickListener.onKeyClick();
            // Returning true consumes the key, so the Enter character is not typed into the text.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface KeyClickListener {
        void onKeyClick();
    }
}
