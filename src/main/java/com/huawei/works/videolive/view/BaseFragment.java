/*
 * Base fragment for the live module. onCreateView inflates the layout from getContentView into
 * root, and onViewCreated then calls init, so subclasses can use findView from init onward. The
 * framework callbacks become hooks that do nothing here: permission results become two booleans
 * for permissionResult, configuration changes become screenChanged, and cutout insets become
 * setCutoutPadding. onDestroyView calls readyToRelease before release. findView needs root set,
 * while setContentPadding skips the call when root is still null.
 */
package com.huawei.works.videolive.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The live module's fragment: it inflates getContentView() and runs init(); it passes rotations (screenChanged), the
 * display cutout (setCutoutPadding) and its end (readyToRelease, then release) to the page.
 */
public class BaseFragment extends Fragment implements View.OnApplyWindowInsetsListener {
    private View root;

    /**
     * Subclasses must return a real layout id, because inflate cannot resolve the 0 returned here.
     */
    protected int getContentView() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(getContentView(), container, false);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    protected void init() {
    }

    protected View findView(int id) {
        return root.findViewById(id);
    }

    protected FragmentActivity getHostActivity() {
        return getActivity();
    }

    protected void setContentPadding(int left, int top, int right, int bottom) {
        if (root != null) {
            root.setPadding(left, top, right, bottom);
        }
    }

    /** @return whether the fragment took the back press */
    public boolean backPressed() {
        return false;
    }

    protected void permissionResult(boolean isMicOpen, boolean hasTelPermission) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        boolean mic = false;
        boolean tel = false;
        // Walks both arrays only up to the shorter length. A flag turns true if its permission
        // appears with a granted result at any index, and both flags stay false when the arrays
        // are empty.
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            boolean granted = results[i] == android.content.pm.PackageManager.PERMISSION_GRANTED;
            mic |= granted && android.Manifest.permission.RECORD_AUDIO.equals(permissions[i]);
            tel |= granted && android.Manifest.permission.READ_PHONE_STATE.equals(permissions[i]);
        }
        permissionResult(mic, tel);
    }

    protected void readyToRelease() {
    }

    public void release() {
    }

    /** @return the player taken out of the page for a float window, or null */
    public View removeViewAsFloatWindow() {
        return null;
    }

    public void screenChanged(boolean isPortrait, boolean isReverse) {
    }

    public void setCutoutPadding(int left, int top, int right, int bottom) {
    }

    public void networkChanged(int state) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only landscape counts as not portrait, so undefined or square orientations report
        // portrait. isReverse is always false from this path.
        screenChanged(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE, false);
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        DisplayCutout cutout = insets.getDisplayCutout();
        if (cutout != null) {
            setCutoutPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(),
                    cutout.getSafeInsetBottom());
        }
        return insets;
    }

    @Override
    public void onDestroyView() {
        readyToRelease();
        // The release hooks run before super.onDestroyView, while the view hierarchy still exists.
        release();
        super.onDestroyView();
    }
}
