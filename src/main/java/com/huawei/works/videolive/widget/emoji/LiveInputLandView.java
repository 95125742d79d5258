/*
 * Builds the landscape comment bar in code: a danmaku checkbox that starts checked, an edit field
 * that takes the spare width, and a send button. User actions go to one listener: each checkbox
 * toggle, each text change, and sends of trimmed, non-blank text with an empty extra argument. The
 * three views are public fields so callers can reach them directly.
 */
package com.huawei.works.videolive.widget.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.works.videolive.R;

/**
 * The comment input over the video in landscape: a danmaku switch, a text field and a send button.
 */
public class LiveInputLandView extends LinearLayout {
    public interface LandInputListener {
        void dismissed();

        void onSend(String text, String extra);

        void onTextChange(CharSequence text, int start, int count);

        void onCheck(boolean isChecked);

        void onAnonClick();
    }

    public final EditText edit;
    public final Button send;
    public final CheckBox danmu;
    private LandInputListener listener;

    public LiveInputLandView(Context context) {
        super(context);
        danmu = new CheckBox(context);
        danmu.setText(R.string.live_danmu);
        danmu.setChecked(true);
        edit = new EditText(context);
        edit.setHint(R.string.live_input_hint);
        send = new Button(context);
        send.setText(R.string.live_send);
        addView(danmu);
        // A width of 0 with weight 1 lets the field fill whatever space the checkbox and button
        // leave.
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send);
        danmu.setOnCheckedChangeListener((b, checked) -> {
            if (listener != null) {
                listener.onCheck(checked);
            }
        });
        send.setOnClickListener(v -> {
            // Trimming means text made only of spaces sends nothing; the field is not cleared
            // after a send.
            String text = edit.getText().toString().trim();
            if (listener != null && !text.isEmpty()) {
                listener.onSend(text, "");
            }
        });
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    // Reports how many characters were inserted at start; the count of replaced
                    // characters (before) is not passed on.
                    listener.onTextChange(s, start, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setListener(LandInputListener listener) {
        this.listener = listener;
    }

    /**
     * Equal text is skipped, so mirroring a change back into the field does not fire the text
     * watcher a second time.
     */
    public void setText(CharSequence text) {
        if (!edit.getText().toString().equals(String.valueOf(text))) {
            edit.setText(text);
        }
    }
}
