/*
 * Gives the calendar screens one loading dialog, made on first use, that is shown only while the
 * screen is usable and is dismissed on destroy. It also hides the action bar when the layout
 * carries its own head bar.
 */
package com.huawei.welink.calendar.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The calendar's screens: a loading dialog, whether the screen can still be used, the head bar.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog loadingDialog;

    /**
     * A screen with the calendar's own head bar (tv_head_middle) shows no action bar.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs in onPostCreate, after subclasses have set their content in onCreate, so the lookup
        // sees the final layout.
        if (findViewById(com.huawei.welink.calendar.R.id.tv_head_middle) != null && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    public void showLoadingDlg() {
        if (isUIUnavailable()) {
            return;
        }
        // One dialog is made and then reused; the user cannot cancel it, so each show needs a
        // matching dismissLoadingDlg.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void dismissLoadingDlg() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public boolean isUIUnavailable() {
        return isFinishing() || isDestroyed();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not left attached to a
        // destroyed screen.
        dismissLoadingDlg();
        super.onDestroy();
    }

    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void hotfixCallSuper__onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Calls the framework onDestroy directly and skips the dialog dismissal done in this class's
     * override.
     */
    public void hotfixCallSuper__onDestroy() {
        super.onDestroy();
    }
}
