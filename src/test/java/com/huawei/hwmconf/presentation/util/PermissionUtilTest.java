/*
 * Tests of PermissionUtil and the activity's permission selector, read through the permission
 * requests Robolectric records. A request is answered by calling onRequestPermissionsResult by
 * hand, and each callback adds "grant" or "deny" to a list. JUnit creates a fresh instance for
 * each test, so the answers list starts empty every time.
 */
package com.huawei.hwmconf.presentation.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;

import com.huawei.clpermission.BottomController;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectionCallback;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {
    /**
     * Answers collected by the listener, in the order the callbacks fired.
     */
    private final List<String> answers = new ArrayList<>();

    /**
     * Shared listener that turns each onGrant or onDeny into an entry in answers.
     */
    private final BottomController listener = new BottomController() {
        @Override
        public void onGrant() {
            answers.add("grant");
        }

        @Override
        public void onDeny() {
            answers.add("deny");
        }
    };

    /**
     * Builds an InMeetingActivity that has gone through its lifecycle setup, ready to receive
     * permission requests.
     */
    private InMeetingActivity meeting() {
        return Robolectric.buildActivity(InMeetingActivity.class).setup().get();
    }

    @Test
    public void cameraRequestAnsweredByTheUser() {
        InMeetingActivity activity = meeting();
        // The "CAMERA_PERMISSION" key makes PermissionUtil request CAMERA with request code 101,
        // as the next two asserts show.
        PermissionUtil.checkAndRequestPermission(activity, "CAMERA_PERMISSION", true, listener);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
        // Result -1 is PERMISSION_DENIED, which yields "deny".
        activity.onRequestPermissionsResult(101, request.requestedPermissions, new int[]{-1});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Once the shadow application holds CAMERA, a second check reports "grant", giving the
        // order deny then grant.
        PermissionUtil.checkAndRequestPermission(activity, "CAMERA_PERMISSION", true, listener);
        assertEquals(List.of("deny", "grant"), answers);
    }

    @Test
    public void microphoneRequestWaitsForTheUsersAnswer() {
        InMeetingActivity activity = meeting();
        activity.showSelector(new String[]{Manifest.permission.RECORD_AUDIO}, new SelectionCallback() {
            @Override
            public void onGranted() {
                answers.add("grant");
            }

            @Override
            public void onDenied(List<String> denied) {
                answers.add("deny");
            }
        });
        // Nothing is reported until the permission result arrives.
        assertEquals(List.of(), answers);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
        // Both the shadow's permission state and the result code (0, PERMISSION_GRANTED) say
        // granted, so the callback sees one consistent answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(List.of("grant"), answers);
    }

    @Test
    public void phoneStateIsRequestedWhenTheManifestDeclaresIt() {
        InMeetingActivity activity = meeting();
        // An empty Bundle is passed along with the request; the asserts only cover the requested
        // permission and the callback.
        PermissionUtil.requestPhoneStatePermission(activity, new Bundle(), listener);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(List.of("grant"), answers);
    }
}
