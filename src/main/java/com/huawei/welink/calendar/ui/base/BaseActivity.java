package com.huawei.welink.calendar.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The calendar's screens: a loading dialog, and whether the screen can still be used.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog loadingDialog;

    public void showLoadingDlg() {
        if (isUIUnavailable()) {
            return;
        }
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
        dismissLoadingDlg();
        super.onDestroy();
    }

    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void hotfixCallSuper__onBackPressed() {
        super.onBackPressed();
    }

    public void hotfixCallSuper__onDestroy() {
        super.onDestroy();
    }
}
