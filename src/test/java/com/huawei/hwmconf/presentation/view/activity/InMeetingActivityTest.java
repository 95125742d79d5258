package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.huawei.hwmconf.presentation.eventbus.InMeetingFinishEvent;
import com.huawei.hwmmobileconfui.R;
import com.huawei.preconfui.service.UrlRouter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import huawei.w3.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class InMeetingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<InMeetingActivity> openFromHome() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(InMeetingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InMeetingActivity.class, intent).setup();
    }

    @Test
    public void routeOpensMeetingWithToolbar() {
        ActivityController<InMeetingActivity> controller = openFromHome();
        InMeetingActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conf_toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.webinar_toolbar).getVisibility());
        Button camera = activity.findViewById(R.id.hwmconf_toolbar_camera);
        assertEquals("Start video", camera.getText().toString());
        assertEquals("Leave", ((Button) activity.findViewById(R.id.hwmconf_toolbar_leave)).getText().toString());
        activity.updateCameraBtn(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Stop video", camera.getText().toString());
        assertTrue(EventBus.getDefault().isRegistered(activity));
        EventBus.getDefault().post(new InMeetingFinishEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }
}
