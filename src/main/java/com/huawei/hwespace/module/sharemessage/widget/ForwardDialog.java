/*
 * A dialog that lists the forward targets, shows the digest and takes an optional extra message.
 * Send turns each non-empty text into an instant message for every target, digest first, then
 * saves and dispatches each one and dismisses the dialog. The show and hide methods for the areas
 * work only after onCreate has found the views.
 */
package com.huawei.hwespace.module.sharemessage.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hwespace.R;
import com.huawei.hwespace.function.ImFunc;
import com.huawei.hwespace.module.sharemessage.adapter.ForwardTargetAdapter;
import com.huawei.im.esdk.data.entity.InstantMessage;
import com.huawei.im.esdk.data.entity.RecentChatContact;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Confirms a forward: its targets, what is forwarded (the digest) and a message to add; send gives each target
 * the digest and the message.
 */
public class ForwardDialog extends Dialog {
    private final List<RecentChatContact> targets;

    private final String digest;

    private View digestArea;

    private View messageArea;

    public ForwardDialog(Context context, List<RecentChatContact> targets, String digest) {
        // The alert dialogs' theme gives it their width.
        super(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // Copied so that later changes to the caller's list do not change who receives the
        // messages.
        this.targets = new ArrayList<>(targets);
        this.digest = digest;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_forward_dialog);
        ViewGroup targetArea = findViewById(R.id.forward_targets_ll);
        // Tags the target area with this dialog, so code that holds the area can reach the dialog.
        targetArea.setTag(R.id.im_dialogKey, this);
        new ForwardTargetAdapter(getContext()).inflate(targets, targetArea, digest);
        digestArea = findViewById(R.id.digest_tv);
        ((TextView) digestArea).setText(digest);
        messageArea = findViewById(R.id.message_et);
        findViewById(R.id.cancel_btn).setOnClickListener(v -> dismiss());
        findViewById(R.id.send_btn).setOnClickListener(v -> send());
    }

    private void send() {
        // Trimmed, so a message made only of spaces is not sent.
        String message = ((EditText) messageArea).getText().toString().trim();
        for (RecentChatContact target : targets) {
            // A null or empty digest is skipped. With both texts present, each target gets two
            // messages, digest first.
            if (digest != null && !digest.isEmpty()) {
                sendTo(target, digest);
            }
            if (!message.isEmpty()) {
                sendTo(target, message);
            }
        }
        dismiss();
    }

    private void sendTo(RecentChatContact target, String content) {
        InstantMessage msg = new InstantMessage();
        msg.setToId(target.getTarget());
        msg.setContent(content);
        msg.setStatus("0101");
        // The target's type goes into the message; ForwardActivity sets 1 for a contact and 2 for
        // a group.
        msg.setMsgType(target.getType());
        msg.setTimestamp(new Timestamp(System.currentTimeMillis()));
        // Each message is saved before it is dispatched.
        ImFunc.getInstance().saveMessage(msg, 1);
        ImFunc.getInstance().dispatchMessage(msg, false);
    }

    public void showDigestArea() {
        // digestArea is null until onCreate runs, so these four methods need the dialog to have
        // been shown.
        digestArea.setVisibility(View.VISIBLE);
    }

    public void hideDigestArea() {
        digestArea.setVisibility(View.GONE);
    }

    public void showMessageArea() {
        messageArea.setVisibility(View.VISIBLE);
    }

    public void hideMessageArea() {
        messageArea.setVisibility(View.GONE);
    }
}
