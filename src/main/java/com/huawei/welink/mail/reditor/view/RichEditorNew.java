package com.huawei.welink.mail.reditor.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The mail editor that tells each change of its HTML.
 */
public class RichEditorNew extends RichEditor {
    /**
     * Told the editor's HTML after each change.
     */
    public interface TextChangeListener {
        void onTextChange(String html);
    }

    private TextChangeListener textChangeListener;

    public RichEditorNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        textChangeListener = listener;
    }

    @Override
    protected void updateHtml(String value) {
        super.updateHtml(value);
        if (textChangeListener != null) {
            textChangeListener.onTextChange(getHtml(-1L));
        }
    }
}
