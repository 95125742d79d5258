/*
 * Robolectric tests for the in-meeting toolbar lists that ConfVideoToolbarHandle builds: the main
 * toolbar, its "more" list and its settings list, plus a walk through real dialogs from the
 * toolbar down to a settings entry. Two shared switches shape the lists: screen sharing in
 * TupConfig and limited mode in AppInfoAdapter. The first test flips both, and tearDown puts them
 * back. The second test reaches the in-meeting page through a URL route from the home activity. It
 * then picks dialog rows by menu id, so each list the handle builds must keep the order the
 * dialogs show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.conference.adapter.AppInfoAdapter;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ShareMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.InviteMoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmconf.presentation.view.activity.InMeetingActivity;
import com.huawei.hwmmobileconfui.R;
import com.huawei.preconfui.service.UrlRouter;

import huawei.w3.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfVideoToolbarHandleTest {
    /**
     * Robolectric's application serves as the context for menu clicks, as the source of started
     * intents and as the owner of the files directory holding the log.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Both switches outlive a test, and the first test leaves limited mode on and sharing off.
     * Without this reset, the sizes asserted in other tests would depend on the order the tests
     * run in.
     */
    @After
    public void tearDown() {
        AppInfoAdapter.setLimitedMode(false);
        TupConfig.setNeedScreenShare(true);
    }

    /**
     * Linear search by getId that returns the first match. A missing id fails with the id in the
     * message instead of a later NullPointerException.
     */
    private static IConfMenu find(List<IConfMenu> menus, int id) {
        for (IConfMenu menu : menus) {
            if (menu.getId() == id) {
                return menu;
            }
        }
        throw new AssertionError("no menu " + id);
    }

    @Test
    public void toolbarMenusFollowTheModesAndSettingsItemsOpenTheirPages() {
        ConfVideoToolbarHandle handle = new ConfVideoToolbarHandle();
        // With the defaults (sharing on, limited mode off) the toolbar has five items, with the
        // share menu at index 2. Turning sharing off drops it to four, so each call rebuilds the
        // list from the current settings.
        assertEquals(5, handle.buildMenuItems().size());
        assertTrue(handle.buildMenuItems().get(2) instanceof ShareMenu);
        TupConfig.setNeedScreenShare(false);
        assertEquals(4, handle.buildMenuItems().size());

        assertTrue(handle.buildMoreMenuItems().get(3) instanceof InviteMoreMenu);
        // Limited mode takes the invite entry away from index 3 of the more list, while
        // CustomSettingMenu stays last.
        AppInfoAdapter.setLimitedMode(true);
        List<IConfMenu> limited = handle.buildMoreMenuItems();
        assertFalse(limited.get(3) instanceof InviteMoreMenu);
        assertTrue(limited.get(limited.size() - 1) instanceof CustomSettingMenu);

        // Built while limited mode is still on, which is why the third group below has 7 children
        // rather than the full set.
        List<IConfMenu> settings = handle.buildSettingMenuItems();
        assertEquals(4, settings.size());
        MenuContainer audioVideo = (MenuContainer) settings.get(0);
        assertEquals(R.string.hwmconf_setting_audio_video, audioVideo.getTextRes());
        assertEquals(8, audioVideo.getChildren().size());
        SwitchMenu beauty = (SwitchMenu) find(audioVideo.getChildren(), R.id.hwmconf_confsetting_beauty);
        // One click on the beauty switch leaves it unchecked, so the test expects it to start
        // checked.
        beauty.onClick(app);
        assertFalse(beauty.isChecked());
        // limited mode leaves out the local record permission
        assertEquals(7, ((MenuContainer) settings.get(2)).getChildren().size());
    }

    /**
     * Finds the menu's index in the built list and clicks the row at that index in the latest
     * AlertDialog. This only works while a dialog is showing and its rows follow the list's order.
     */
    private static void choose(List<IConfMenu> menus, int id) {
        for (int i = 0; i < menus.size(); i++) {
            if (menus.get(i).getId() == id) {
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no menu " + id);
    }

    @Test
    public void toolbarMoreMenuOpensSettingsAndTheCameraDirectionRouteIsLogged() throws Exception {
        // The router starts InMeetingActivity with an intent. That intent is taken from the shadow
        // application and used to build the page, so the page gets whatever extras the route put
        // in.
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, "cloudlink://hwmeeting/conf?action=inmeeting");
        InMeetingActivity page = Robolectric.buildActivity(InMeetingActivity.class,
            shadowOf(app).getNextStartedActivity()).setup().get();
        ConfVideoToolbarHandle handle = new ConfVideoToolbarHandle();
        // Each click opens the next dialog, so these calls must run in this order: more menu,
        // setting, audio/video, camera direction.
        page.findViewById(R.id.hwmconf_inmeeting_menu_more).performClick();
        choose(handle.buildMoreMenuItems(), R.id.hwmconf_inmeeting_menu_setting);
        choose(handle.buildSettingMenuItems(), R.id.hwmconf_setting_menu_audio_video);
        // A fresh settings list supplies the container's children. Their order must match the rows
        // of the audio/video dialog now open.
        MenuContainer audioVideo = (MenuContainer) find(handle.buildSettingMenuItems(), R.id.hwmconf_setting_menu_audio_video);
        choose(audioVideo.getChildren(), R.id.hwmconf_confsetting_camera_direction);
        // The camera direction route has no page behind it: nothing starts, and the router's
        // message lands in log/welink.log under the files directory.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(new String(Files.readAllBytes(new File(app.getFilesDir(), "log/welink.log").toPath()),
            StandardCharsets.UTF_8).contains("no page registered for route cloudlink://hwmeeting/cameradirection"));
    }
}
