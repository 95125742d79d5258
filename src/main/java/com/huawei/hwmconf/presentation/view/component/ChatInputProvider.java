/*
 * Popup chat box at the bottom of the meeting screen. start shows it with prefilled text and a
 * label naming the recipient. The send button passes the text to ChatPresenter once
 * PrivateChatManager accepts the current target. At most one popup is held at a time, and start,
 * the send callback and dismiss all close it through dismiss.
 */
package com.huawei.hwmconf.presentation.view.component;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hwmchat.model.PrivateChatTarget;
import com.huawei.hwmchat.util.ChatTargetUtil;
import com.huawei.hwmchat.util.PrivateChatManager;
import com.huawei.hwmmobileconfui.R;

import unnamed.ChatPresenter;

/**
 * The chat input over the meeting (a tap on the bullet screen): the text goes to the chosen chat target as the chat
 * page sends it.
 */
public class ChatInputProvider {
    private final Activity activity;
    private final View rootView;
    /**
     * The popup currently held, or null when none is open. dismiss resets it to null.
     */
    private PopupWindow window;

    public ChatInputProvider(android.app.Activity activity, android.view.View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    /** Opens the chat input with the given text. */
    public void start(String text, boolean isPrivate) {
        // Closes any earlier popup first, so two calls to start leave one window.
        dismiss();
        View view = LayoutInflater.from(activity).inflate(R.layout.hwmconf_chat_input_layout, null);
        PrivateChatTarget target = PrivateChatManager.INSTANCE.getPrivateChatTarget();
        // Private when the caller asks or when the current target is a private-chat target.
        // Example: isPrivate true with no private target gives "to", the everyone label, then the
        // private label.
        boolean toPrivate = isPrivate || ChatTargetUtil.isPrivateChatTarget(target);
        ((TextView) view.findViewById(R.id.hwmconf_chat_input_target)).setText(activity.getString(R.string.hwmconf_chat_to)
            + " " + (ChatTargetUtil.isPrivateChatTarget(target) ? target.getName()
            : activity.getString(R.string.hwmconf_chat_everyone))
            + (toPrivate ? " " + activity.getString(R.string.hwmconf_chat_private) : ""));
        EditText input = view.findViewById(R.id.hwmconf_chat_input_edit);
        input.setText(text);
        // The text is read at tap time, so edits made after start are what gets sent.
        view.findViewById(R.id.hwmconf_chat_input_send).setOnClickListener(v -> send(input.getText().toString()));
        // A focusable popup lets the EditText take keyboard input.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // ADJUST_RESIZE makes the window resize for the soft keyboard, so the input row stays
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        input.requestFocus();
    }

    private void send(String text) {
        PrivateChatTarget target = PrivateChatManager.INSTANCE.getPrivateChatTarget();
        // Blank text or a target outside the permission check returns silently and leaves the
        // popup open.
        if (text.trim().isEmpty() || !PrivateChatManager.INSTANCE.isValidityTargetInPermission(target)) {
            return;
        }
        // An invalid target shows a toast and keeps the popup and its text.
        if (ChatTargetUtil.isTargetInvalid(target)) {
            Toast.makeText(activity, R.string.hwmconf_private_chat_fail_toast, Toast.LENGTH_SHORT).show();
            return;
        }
        // dismiss is passed to ChatPresenter as the callback, and the popup is not closed here.
        ChatPresenter.send(text, this::dismiss);
    }

    /**
     * Safe to call repeatedly: once window is null, further calls do nothing.
     */
    public void dismiss() {
        if (window != null) {
            window.dismiss();
            window = null;
        }
    }

    public boolean isShowing() {
        return window != null && window.isShowing();
    }
}
