/*
 * Builds the portrait comment bar in code: an edit field that takes the spare width and a send
 * button, both given ids so they can be found. Sending passes the trimmed text, with an empty
 * extra argument, to the listener only when it is not blank. Each text change is reported as well.
 * setSendEnabled locks or unlocks the field and the button together.
 */
package com.huawei.works.videolive.widget.emoji;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.works.videolive.R;

/**
 * The comment input under the comment list: a text field and a send button.
 */
public class LiveInputView extends LinearLayout {
    public interface InputListener {
        void dismissed();

        void onSend(String text, String extra);

        void onTextChange(CharSequence text, int start, int count);

        void onAnonClick();
    }

    private final EditText edit;
    private final Button send;
    private InputListener listener;

    public LiveInputView(Context context) {
        super(context);
        edit = new EditText(context);
        edit.setId(R.id.live_input_edit);
        edit.setHint(R.string.live_input_hint);
        send = new Button(context);
        send.setId(R.id.live_input_send);
        send.setText(R.string.live_send);
        // Zero width plus weight 1 gives the field all the room the button does not need.
        addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        send.setOnClickListener(v -> {
            // Text that is empty or only spaces is dropped, and the field keeps its content after
            // a send.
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
                    listener.onTextChange(s, start, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setInputListener(InputListener listener) {
        this.listener = listener;
    }

    /** Sets the text unless it is already there (the listener mirrors every change back). */
    public void setContent(CharSequence text) {
        if (!edit.getText().toString().equals(String.valueOf(text))) {
            edit.setText(text);
        }
    }

    public void setHint(int resId) {
        edit.setHint(resId);
    }

    /**
     * One flag drives both views, so a disabled bar neither takes typing nor sends.
     */
    public void setSendEnabled(boolean enabled) {
        send.setEnabled(enabled);
        edit.setEnabled(enabled);
    }
}
