/*
 * Keeps the landscape input's state in fields so it can be set before the dialog exists: listener,
 * text, send state, danmaku check, watch count and focus request. onCreateDialog builds a fresh
 * LiveInputLandView from those fields each time. Each setter also pushes its value to the current
 * view when there is one, and dismissal is passed to the listener's dismissed callback.
 */
package com.huawei.works.videolive.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.huawei.works.videolive.R;
import com.huawei.works.videolive.widget.emoji.LiveInputLandView;

/**
 * The landscape comment input as a dialog over the video; isDialogShowing and isShowing tell whether it is shown, setSendEnabled enables
 * sending.
 */
public class InputPcLandDialog extends DialogFragment {
    private final int liveType;
    private LiveInputLandView.LandInputListener listener;
    private LiveInputLandView inputView;
    private CharSequence inputText = "";
    private boolean requestFocus;
    private boolean commentMode = true;
    private boolean sendEnabled = true;
    private int watchCount;

    public InputPcLandDialog(int liveType) {
        this.liveType = liveType;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        inputView = new LiveInputLandView(requireContext());
        inputView.setListener(listener);
        // The view is recreated with every dialog, so the stored fields restore what the previous
        // view showed.
        inputView.setText(inputText);
        inputView.send.setEnabled(sendEnabled);
        inputView.danmu.setChecked(commentMode);
        dialog.setContentView(inputView);
        dialog.setTitle(requireContext().getString(R.string.live_watch_count, watchCount));
        // The focus request only asks the window to show the soft keyboard, so it has to be set
        // before the dialog is created to take effect.
        if (requestFocus && dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.dismissed();
            }
        });
        return dialog;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setInputListener(LiveInputLandView.LandInputListener listener) {
        this.listener = listener;
        if (inputView != null) {
            inputView.setListener(listener);
        }
    }

    public boolean isDialogShowing() {
        // Returns false before the dialog is created and after it is gone.
        return getDialog() != null && getDialog().isShowing();
    }

    public boolean isShowing() {
        return isDialogShowing();
    }

    public void setSendEnabled(boolean enabled) {
        sendEnabled = enabled;
        if (inputView != null) {
            inputView.send.setEnabled(enabled);
        }
    }

    public void setRequestFocus(boolean requestFocus) {
        this.requestFocus = requestFocus;
    }

    public void setInputText(CharSequence text) {
        // Null is stored as an empty string, so the view never receives null.
        inputText = text == null ? "" : text;
        if (inputView != null) {
            inputView.setText(inputText);
        }
    }

    public void setCommentMode(boolean comment) {
        commentMode = comment;
        if (inputView != null) {
            inputView.danmu.setChecked(comment);
        }
    }

    public void setWatchCount(int count) {
        watchCount = count;
        // Before the dialog exists, only the field changes, and the title picks it up at the next
        // onCreateDialog.
        if (getDialog() != null) {
            getDialog().setTitle(requireContext().getString(R.string.live_watch_count, count));
        }
    }
}
