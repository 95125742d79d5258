package com.huawei.hwmconf.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.huawei.hwmmobileconfui.R;
import com.huawei.preconfui.service.UrlRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import huawei.w3.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class InMeetingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private InMeetingActivity openFromHome() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(InMeetingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(InMeetingActivity.class, intent).setup().get();
    }

    @Test
    public void routeOpensMeetingWithToolbar() {
        InMeetingActivity activity = openFromHome();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.conf_toolbar).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.webinar_toolbar).getVisibility());
    }
}
