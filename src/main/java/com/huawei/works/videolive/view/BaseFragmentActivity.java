/*
 * Activity base for the live module. It records and applies the full-screen window flag, and it
 * offers the back press to each attached BaseFragment before the default handling.
 */
package com.huawei.works.videolive.view;

import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The live module's activity: full screen on request, back offered to its fragment first.
 */
public class BaseFragmentActivity extends AppCompatActivity {
    private boolean fullScreen;

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    @Override
    public void onBackPressed() {
        // The first BaseFragment whose backPressed returns true ends both the loop and the default
        // back handling. Fragments of other types are skipped.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).backPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
