/*
 * Base activity for the meeting pages. onCreate runs the page hooks in a fixed order, and dialogs
 * registered with addAutoDismissDialogOnDestroy are dismissed when the page is destroyed.
 * confirmAlertDialog with a cancel button label builds a real AlertDialog and registers it.
 * Permission results are forwarded to PermissionRequester. Subclasses supply the layout through
 * bindLayout and fill in the hooks they need.
 */
package com.huawei.hwmconf.presentation.view.activity;

/**
 * The meeting pages' base: creates the page from its layout (bindLayout, initView, setPresenter,
 * restoreView, initData) and tears it down through destroy.
 */
public abstract class InMeetingBaseActivity extends androidx.appcompat.app.AppCompatActivity {
    public void confirmAlertDialog(java.lang.String p0, boolean p1, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p2) {
    }
    public void confirmAlertDialog(java.lang.String p0, int p1, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p2) {
    }
    public void confirmAlertDialog(java.lang.String p0, java.lang.String p1, boolean p2, int p3, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p4) {
    }
    /** A dialog with the tips as title, the content as message, a cancel button and an OK button. */
    public android.app.Dialog confirmAlertDialog(String tips, String content, String cancelBtn, int resIdOfOkBtn,
            com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick listener) {
        // Both buttons start with a null listener, so the platform would dismiss the dialog on
        // either tap. The positive button's handler is replaced below.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this).setTitle(tips).setMessage(content)
            .setNegativeButton(cancelBtn, null).setPositiveButton(resIdOfOkBtn, null).create();
        // Buttons can be looked up once the dialog is shown, so the OK handler is set in the show
        // listener. Replacing the button's click listener also removes the automatic dismiss, so
        // OK leaves the dialog open until the listener closes it. The listener receives the
        // dialog, the positive button and AlertDialog.BUTTON_POSITIVE.
        dialog.setOnShowListener(d -> dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
            listener.onClick(dialog, dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE), android.app.AlertDialog.BUTTON_POSITIVE)));
        dialog.show();
        // Registering after show lets destroy close the dialog if the page ends while it is still
        // up.
        addAutoDismissDialogOnDestroy(dialog);
        return dialog;
    }
    public void hideSoftInput() {
        // The keyboard is hidden through the window token of the focused view. With no focused
        // view, the method does nothing.
        android.view.View focus = getCurrentFocus();
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
    public android.app.Dialog showBaseTitleDialog(java.lang.String p0, java.lang.String p1, java.lang.String p2, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p3, java.lang.String p4, com.huawei.hwmcommonui.ui.popup.dialog.base.ButtonParams.OnDialogButtonClick p5) {
        return null;
    }
    public void showConfExceptionEndDialog(com.huawei.hwmsdk.enums.SDKERR p0) {
    }
    /**
     * Dialogs that destroy dismisses. Entries stay in the list after a dialog closes by itself and
     * are removed only when destroy clears the list.
     */
    private final java.util.List<android.app.Dialog> autoDismissDialogs = new java.util.ArrayList<>();

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Orientation is requested before the layout is set.
        setRequestedOrientation(getScreenOrientation());
        // savedInstanceState is null on a fresh start and holds the saved state when the page is
        // recreated. The same bundle reaches restoreView after setPresenter.
        callOnCreate(savedInstanceState);
        setContentView(bindLayout());
        initView();
        setPresenter();
        restoreView(savedInstanceState);
        initData();
    }

    @Override
    protected void onDestroy() {
        // destroy runs before super.onDestroy, so the registered dialogs close while the activity
        // window still exists.
        destroy();
        super.onDestroy();
    }

    /**
     * Layout resource id that onCreate passes to setContentView.
     */
    public abstract int bindLayout();

    protected void callOnCreate(android.os.Bundle savedInstanceState) {
    }

    protected int getScreenOrientation() {
        return android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    protected void initView() {
    }

    public void setPresenter() {
    }

    public void restoreView(android.os.Bundle savedInstanceState) {
    }

    public void initData() {
    }

    /**
     * Only dialogs still showing are dismissed. A subclass that overrides destroy must call this
     * version, or its registered dialogs stay open.
     */
    public void destroy() {
        for (android.app.Dialog dialog : autoDismissDialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        autoDismissDialogs.clear();
    }

    public android.app.Activity getActivity() {
        return this;
    }

    public void setScreenOrientation(int orientation) {
        setRequestedOrientation(orientation);
    }

    /**
     * A null dialog is ignored. Adding the same dialog twice lists it twice, but destroy dismisses
     * it once, because isShowing is false on the second pass.
     */
    public void addAutoDismissDialogOnDestroy(android.app.Dialog dialog) {
        if (dialog != null) {
            autoDismissDialogs.add(dialog);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The base handling runs first, then the same arrays go to PermissionRequester.
        com.huawei.clpermission.PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
