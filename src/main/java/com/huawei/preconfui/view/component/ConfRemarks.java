/*
 * Shows one remarks text field and a confirm button; pressing confirm hands the field's text to
 * the RemarksListener given through setListener.
 */
package com.huawei.preconfui.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.huawei.preconfui.R;

/**
 * The remarks page: the text and its confirm button.
 */
public class ConfRemarks extends ConfPage {
    public final EditText text;

    private RemarksListener listener;

    /**
     * What the remarks page asks of its presenter.
     */
    public interface RemarksListener {
        void onRemarksConfirmed(CharSequence sequence);
    }

    public ConfRemarks(Context context, AttributeSet attrs) {
        super(context, attrs);
        text = addEdit(R.string.preconfui_book_remarks, R.id.preconfui_remarks_input);
        // getText returns the field's live Editable, so a presenter that keeps it should copy it
        // with toString before the user edits again.
        addButton(R.string.preconfui_dialog_confirm_btn_str, R.id.preconfui_remarks_confirm,
            () -> listener.onRemarksConfirmed(text.getText()));
    }

    public void setListener(RemarksListener listener) {
        this.listener = listener;
    }
}
