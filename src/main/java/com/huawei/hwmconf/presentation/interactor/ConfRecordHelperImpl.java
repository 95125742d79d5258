/*
 * Builds the recording prompts of a meeting and carries out the button choices. Each show call
 * first stores the meeting id in mConfId, then builds a non-cancelable dialog with a disagree
 * button at position 0 and an agree button at position 1. The listener classes call back into the
 * static helpers with this helper; those helpers read mConfId to report the click, start the
 * recording or leave the meeting. A show call must therefore come before any button action, and a
 * later show call replaces the id that earlier dialogs' buttons act on.
 */
package com.huawei.hwmconf.presentation.interactor;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmlogger.HCLog;
import com.huawei.hwmmobileconfui.R;
import com.huawei.hwmsdk.NativeSDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The recording prompts of a meeting. When someone else records, the attendee agrees (the consent
 * is kept for this meeting) or disagrees and leaves; before recording oneself, the user confirms or
 * cancels. The buttons are the ConfRecordHelperImpl$NN listeners.
 */
public class ConfRecordHelperImpl {
    private static final String TAG = "ConfRecordHelperImpl";

    /**
     * The screen that owns the prompts; it supplies their strings, views and windows.
     */
    private final Activity mActivity;

    /**
     * Shared by every dialog of this helper; it is overwritten by each show call and may be null
     * when the caller passes none.
     */
    private String mConfId;

    public ConfRecordHelperImpl(Activity activity) {
        mActivity = activity;
    }

    /**
     * Someone else records the meeting confId: disagree leaves the meeting, agree keeps the consent.
     */
    public Dialog showRecordConsentDialog(String confId) {
        mConfId = confId;
        return showDialog(mActivity.getString(R.string.hwmconf_record_consent_other),
            new ConfRecordHelperImpl$13(this), new ConfRecordHelperImpl$14(this));
    }

    /**
     * The user is about to record the meeting confId: cancel or start the recording.
     */
    public Dialog showStartRecordDialog(String confId) {
        mConfId = confId;
        return showDialog(mActivity.getString(R.string.hwmconf_record_consent_self),
            new ConfRecordHelperImpl$10(this), new ConfRecordHelperImpl$11(this));
    }

    /**
     * Both prompts share this layout, so the left and right buttons always read disagree and
     * agree, whatever the message.
     */
    private Dialog showDialog(String message, ButtonParams.OnDialogButtonClick left,
        ButtonParams.OnDialogButtonClick right) {
        Dialog dialog = new Dialog(mActivity);
        LinearLayout layout = new LinearLayout(mActivity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(mActivity);
        text.setId(R.id.hwmconf_record_dialog_message);
        text.setText(message);
        layout.addView(text);
        Button disagree = new Button(mActivity);
        disagree.setId(R.id.hwmconf_record_dialog_left);
        disagree.setText(R.string.hwmconf_record_disagree);
        // The listener receives the dialog, so it can dismiss it, plus the button and its
        // position, 0 for left and 1 for right.
        disagree.setOnClickListener(v -> left.onClick(dialog, disagree, 0));
        layout.addView(disagree);
        Button agree = new Button(mActivity);
        agree.setId(R.id.hwmconf_record_dialog_right);
        agree.setText(R.string.hwmconf_record_agree);
        agree.setOnClickListener(v -> right.onClick(dialog, agree, 1));
        layout.addView(agree);
        dialog.setContentView(layout);
        // Back presses and outside taps cannot close the prompt, so the user must choose one of
        // the two buttons.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * Package-level accessor so the listener classes can read the id stored by the last show call.
     */
    static String getConfId(ConfRecordHelperImpl helper) {
        return helper.mConfId;
    }

    /**
     * Dismisses only a dialog that is still showing, so a second click or an already closed dialog
     * is harmless.
     */
    static void dismissDialog(ConfRecordHelperImpl helper, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    static void addUTUiUserClick(ConfRecordHelperImpl helper, String page, String action) {
        JSONObject args = new JSONObject();
        try {
            // The report's arguments carry the stored meeting id.
            args.put("confId", helper.mConfId);
        } catch (JSONException e) {
            // A JSON failure is only logged, and the click is still reported, with the arguments
            // as they stand.
            HCLog.error(TAG, "addUTUiUserClick " + e.toString());
        }
        Foundation.getUTHandle().addUTUiUserClick(page, action, args);
    }

    static void startRecord(ConfRecordHelperImpl helper) {
        HCLog.info(TAG, "start record " + helper.mConfId);
        // Starts recording the stored meeting through the SDK's conference control.
        NativeSDK.getConfCtrlApi().startRecord(helper.mConfId);
    }

    static void leaveConf(ConfRecordHelperImpl helper) {
        HCLog.info(TAG, "disagree record, leave " + helper.mConfId);
        // Leaves the stored meeting; this is the disagree path of the consent prompt.
        NativeSDK.getConfCtrlApi().leaveConf(helper.mConfId);
    }
}
