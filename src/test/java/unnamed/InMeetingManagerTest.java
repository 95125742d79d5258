package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.huawei.cloudservice.mediasdk.MediaServiceFactory;
import com.huawei.cloudservice.mediasdk.common.entry.ServiceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.preconfui.service.UrlRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import huawei.w3.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class InMeetingManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void inMeetingScreenIsTheManagersViewAndJoinsTheConferenceOfItsService() {
        MediaServiceFactory.getInstance().newConfService(new ServiceInfo("conf-svc", "", true));
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        Intent intent = shadowOf(app).getNextStartedActivity()
            .putExtra("conference_id", "900100")
            .putExtra("service_id", "conf-svc");
        Activity page = Robolectric.buildActivity(InMeetingActivity.class, intent).setup().get();

        InMeetingManager manager = InMeetingManager.getInstance();
        assertSame(page, manager.getInMeetingView());
        // the conference is looked up, initialised with the listeners, then joined
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.getConference());
        assertSame(manager.getConference(), ConferenceDataManager.getInstance().getConference());
        assertTrue(ConfState.getInstance().isInConference());
        ConfUserInfo self = ConferenceDataManager.getInstance().getSelfUserInfo();
        assertNotNull(self);
        assertEquals(manager.getConference().getConferenceInfo().getMyUserId(), self.getUserId());
    }
}
