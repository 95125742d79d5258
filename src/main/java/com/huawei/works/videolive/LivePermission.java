/*
 * Checks whether the app may record audio and, when it may not, starts the system permission
 * request in the same call.
 */
package com.huawei.works.videolive;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class LivePermission {
    private LivePermission() {
    }

    /** @return whether the microphone may be used; if not, it is asked for */
    public static boolean hasMicPermission(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The result goes to the activity's onRequestPermissionsResult with request code 1. Until
        // then this call returns false, so callers must try again after the user answers.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        return false;
    }
}
