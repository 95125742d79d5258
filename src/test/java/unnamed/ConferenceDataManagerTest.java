/*
 * Tests for the ConferenceDataManager singleton: installing a Conference, ordering its users,
 * counting terminals, building the CDN push layout, and leaving. The singleton is shared by every
 * test, so tearDown leaves any conference (without ending it for all) and the next test starts
 * empty. Users go in through the conference's user operator with combined ids of the form userId +
 * "@dev".
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.huawei.cloudservice.mediasdk.capability.entry.LiveCdnViewParam;
import com.huawei.cloudservice.mediasdk.conference.api.Conference;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConferenceDataManagerTest {
    private final ConferenceDataManager manager = ConferenceDataManager.getInstance();

    @After
    public void tearDown() {
        manager.leaveConference(false);
    }

    /**
     * Stores the user under device "dev" and returns it. Tests then change flags on the returned
     * object, so the later asserts rely on the operator keeping this same object.
     */
    private static ConfUserInfo user(Conference conference, String userId, String name, int joinIndex) {
        ConfUserInfo user = new ConfUserInfo(userId + "@dev", userId, name);
        user.setJoinIndex(joinIndex);
        conference.getUserOperator().putUser(user, "dev");
        return user;
    }

    @Test
    public void joinedConferenceOrdersItsUsersPushesItsVideoAndIsLeft() {
        ConferenceInfo info = new ConferenceInfo();
        info.setMyUserId("me");
        info.setChairmanCombinedId("chair@dev");
        Conference conference = new Conference(7L, info);
        conference.getConferenceStateInfo().setChairmanCombinedId("chair@dev");
        manager.setConference(conference);

        ConfUserInfo zoe = user(conference, "zoe", "Zoe", 1);
        ConfUserInfo amy = user(conference, "amy", "Amy", 2);
        ConfUserInfo bob = user(conference, "bob", "Bob", 3);
        bob.setEnableMic(true);
        ConfUserInfo hand = user(conference, "hand", "Hand", 4);
        hand.setRaiseHanded(true);
        ConfUserInfo chair = user(conference, "chair", "Chair", 5);
        // self and chair first, then raised hands, then open mics, then names
        List<String> order = new ArrayList<>();
        for (ConfUserInfo u : manager.sortConfUsers(manager.getUserList())) {
            order.add(u.getUserId());
        }
        // Zoe joined first but sorts after Amy by name. The chairman leads, Hand is ahead for a
        // raised hand, and Bob comes next for an open mic. "me" has no user entry, so no self
        // appears.
        assertEquals(Arrays.asList("chair", "hand", "bob", "amy", "zoe"), order);
        assertEquals(5, manager.getTerminalCount());

        // the CDN push lays the share full size, the speaker small, and lists the other voices
        manager.setVideoUser("bob@dev", true);
        // Bob's camera and a shared screen go on video, and Amy is audio only. The push puts the
        // share first at width 1280, Bob at width 300, and Amy third by combined id.
        manager.setVideoUser("share@dev", true);
        manager.addAudioUser("amy@dev", false);
        LiveCdnViewParam param = manager.buildCdnPushParam();
        List<LiveCdnViewParam.MsTranscodingUser> users = param.getVideoOption().getUsers();
        assertEquals(3, users.size());
        assertTrue(users.get(0).isScreenShare());
        assertEquals(1280, users.get(0).getWidth());
        assertEquals(300, users.get(1).getWidth());
        assertEquals("amy@dev", users.get(2).getCombineId());
        assertEquals(1, param.getAudioOption().getAudioMixMode());

        // Leaving with true marks the conference as left and ended for all, clears the manager's
        // conference and resets the terminal count to 0.
        manager.leaveConference(true);
        assertTrue(conference.isLeft() && conference.isEndForAll());
        assertNull(manager.getConference());
        assertEquals(0, manager.getTerminalCount());
    }

    @Test
    public void chairmanWhoSharedAndStoppedStaysOnTheCdnPush() {
        ConferenceInfo info = new ConferenceInfo();
        info.setMyUserId("me");
        Conference conference = new Conference(8L, info);
        conference.getConferenceStateInfo().setChairmanCombinedId("chair@dev");
        manager.setConference(conference);
        user(conference, "chair", "Chair", 1);

        // self not in front, nothing shared: the chairman is on the stream, then shares (a second entry) and
        // stops before the push is rebuilt
        ConfState.getInstance().setSelfPrimary(false);
        manager.refreshVideoUsers();
        manager.setVideoUser("chair@dev", true);
        List<LiveCdnViewParam.MsTranscodingUser> users = manager.buildCdnPushParam().getVideoOption().getUsers();
        // The chairman's two video entries become one on the push, shown at the full width of
        // 1280.
        assertEquals(1, users.size());
        assertEquals("chair@dev", users.get(0).getCombineId());
        assertEquals(1280, users.get(0).getWidth());
    }
}
