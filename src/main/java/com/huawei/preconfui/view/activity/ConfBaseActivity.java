/*
 * Base activity for conference screens that fulfils the BaseView2 view contract. Its init hooks
 * only log, and subclasses override the ones they need. Its dialog and toast helpers delegate to
 * DialogManager, ToastManager and DialogBuilder. It holds at most one loading dialog and one share
 * menu at a time. finish hides the soft keyboard and plays a closing animation.
 */
package com.huawei.preconfui.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.R;
import com.huawei.preconfui.model.ConfInfo;
import com.huawei.preconfui.model.enumbean.ShareTypeEnum;
import com.huawei.preconfui.utils.ListUtils2;
import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.view.BaseView2;

import java.util.List;

import unnamed.ShareMenuListeners;
import unnamed.ShareItemFactory;
import unnamed.ShareMenu;
import unnamed.ShareItem;
import unnamed.ToastManager;
import unnamed.LoadingDialog;
import unnamed.ConfirmCallback;
import unnamed.DialogBuilder;
import unnamed.DialogManager;

public abstract class ConfBaseActivity extends BaseActivity implements BaseView2 {

    /**
     * Replaced on every shareConfInfo call and dismissed in onStop; the reference is kept after
     * that dismissal.
     */
    private ShareMenu shareMenu;
    private LoadingDialog loadingDialog;

    @Override
    public void initData() {
        LogUI.w("ConfBaseActivity", " initData ");
    }

    @Override
    public void initNavigation() {
        LogUI.w("ConfBaseActivity", " initNavigation ");
    }

    @Override
    public void initParamsFromIntent(Bundle savedInstanceState) {
        LogUI.w("ConfBaseActivity", " initParamsFromIntent ");
    }

    @Override
    public void initView() {
        LogUI.w("ConfBaseActivity", " initView ");
    }

    @Override
    public void setPresenter() {
        LogUI.w("ConfBaseActivity", " setPresenter ");
    }

    public void setScreenOrientation(int orientation) {
        LogUI.w("ConfBaseActivity", "setScreenOrientation orientation: " + orientation);
        setRequestedOrientation(orientation);
    }

    @Override
    public void finish() {
        hideSoftInput();
        super.finish();
        overridePendingTransition(R.anim.preconfui_close_enter_anim, R.anim.preconfui_close_exit_anim);
    }

    @Override
    public void showLoadingDialog() {
        // Each call dismisses any earlier dialog before creating a new one, so hideLoadingDialog
        // dismisses the one on screen.
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(true);
        loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Dismissing a dialog whose window is no longer attached can throw
        // IllegalArgumentException, which is logged and ignored. The field is not cleared
        // afterwards.
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                LogUI.w("ConfBaseActivity", " hideLoadingDialog " + e.toString());
            }
        }
    }

    @Override
    public void showToast(String msg, int duration, int gravity) {
        // Posts to the UI thread so callers on any thread can use it. The duration argument is
        // passed to setType, while setDuration always gets 0.
        runOnUiThread(() -> ToastManager.get().with(AppContext.get()).setText(msg).setClickable(false).setCallback(null)
                .setDuration(0).setType(duration).setGravity(gravity).show());
    }

    @Override
    public void showMessageDialog(String message, ConfirmCallback callback) {
        showSingleButtonDialog(message, callback);
    }

    @Override
    public void showChoiceDialog(String title, String message, ConfirmCallback negativeCallback, String confirmTitle,
            ConfirmCallback callback) {
        // The title becomes the hint and the message becomes the tips of a full dialog whose main
        // message is empty.
        showFullDialog("", title, message, negativeCallback, confirmTitle, callback);
    }

    public Dialog showTypedDialog(String message, String confirmTitle, final int type, ConfirmCallback callback) {
        return DialogManager.showDialogWithType(message, confirmTitle, type, callback, this);
    }

    @Override
    public void showTwoButtonDialog(String confirmTitle, String title, ConfirmCallback callback) {
        // confirmTitle is shown as the message and title as the confirm button text, with no
        // negative callback.
        showFullDialog(confirmTitle, "", "", null, title, callback);
    }

    public Dialog showSingleButtonDialog(String message, ConfirmCallback callback) {
        return DialogManager.showSingleButtonDialog(message, callback, this);
    }

    public void showCodeDialog(String message, int code, ConfirmCallback callback) {
        DialogManager.showDialogWithCode(message, code, callback, this);
    }

    public void showTwoChoiceDialog(String message, int codeInfo, String first, ConfirmCallback firstCallback,
            String second, ConfirmCallback secondCallback) {
        DialogManager.showTwoChoiceDialog(null, message, codeInfo, first, firstCallback, second, secondCallback, this);
    }

    public void showFullDialog(String message, String hint, String tips, ConfirmCallback negativeCallback,
            String confirmTitle, ConfirmCallback callback) {
        DialogManager.showFullDialog(message, hint, tips, negativeCallback, confirmTitle, callback, this);
    }

    @Override
    public void shareConfInfo(ConfInfo confInfo, ShareTypeEnum appType) {
        // The last argument tells the factory whether the conference type is "wiseCloud". Nothing
        // is shown when the list is empty.
        List<ShareItem> shareItemList = ShareItemFactory.buildShareItems(this, confInfo, appType,
                "wiseCloud".equals(confInfo.getType()));
        if (ListUtils2.isNotEmpty(shareItemList)) {
            // Any menu still open is dismissed before a new one is built, so only one share menu
            // exists at a time.
            if (shareMenu != null) {
                shareMenu.dismiss();
                shareMenu = null;
            }
            shareMenu = new ShareMenu(this);
            shareMenu.setItems(shareItemList);
            // The menu carries out the chosen item itself; nothing more is done here.
            shareMenu.setListener(new ShareMenuListeners.OnShareItemListener() {
                @Override
                public void onShareItemSelected(ShareItem item) {
                }
            });
            shareMenu.show();
        }

    }

    public void showStyledDialog(String message, String hint, String confirmBtnText, String tips,
            ConfirmCallback cancelCallback, ConfirmCallback confirmCallback) {
        // Shows a dialog with a cancel button and a confirm button. confirmBtnText is shown as the
        // hint text, not as a button label.
        new DialogBuilder(this).setTitle(message).setTitleSize(17).setTitleColor(R.color.preconfui_dialog_title_gray)
                .setTitleLineSpacing(20).setPadding(0, 0, 0, 20).setMessage(hint).setMessageSize(16)
                .setMessageLineSpacing(4).setMessageGravity(2)
                .addButton(getString(R.string.preconfui_dialog_cancle_btn_str), cancelCallback)
                .addButton(getString(R.string.preconfui_dialog_confirm_btn_str), confirmCallback).setHint(confirmBtnText)
                .setHintColor(R.color.preconfui_color_gray_999999).setHintSize(14).setTips(tips).setTipsTopMargin(8)
                .setTipsGravity(0).build().show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (shareMenu != null) {
            shareMenu.dismiss();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int bindLayout() {
        LogUI.w("ConfBaseActivity", " bindLayout ");
        // Returns 0 as a placeholder layout; subclasses that show a screen override it.
        return 0;
    }
}
