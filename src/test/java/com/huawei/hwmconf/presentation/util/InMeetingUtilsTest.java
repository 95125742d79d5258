package com.huawei.hwmconf.presentation.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.preconfui.service.UrlRouter;

import huawei.w3.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InMeetingUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void leavePopupShowsItsTitleAndItemsAndTellsTheChoice() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        ActivityController<InMeetingActivity> controller =
            Robolectric.buildActivity(InMeetingActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        PopWindowItem leave = new PopWindowItem(controller.get(), "Leave the meeting");
        List<String> chosen = new ArrayList<>();
        controller.get().showLeavePopupWindow(List.of(leave), "Leave now?", true,
            (item, position) -> chosen.add(item.getText() + " " + position));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("Leave now?",
            ((TextView) popup.getContentView().findViewById(android.R.id.title)).getText().toString());
        assertEquals("Cancel",
            ((TextView) popup.getContentView().findViewById(android.R.id.button2)).getText().toString());
        TextView row = (TextView) ((android.view.ViewGroup) popup.getContentView()).getChildAt(1);
        assertEquals("Leave the meeting", row.getText().toString());
        row.performClick();
        assertEquals(List.of("Leave the meeting 0"), chosen);
        assertFalse(popup.isShowing());
        controller.pause().stop().destroy();
    }
}
