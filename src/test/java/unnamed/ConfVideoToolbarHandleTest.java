package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.cloudlink.tup.TupConfig;
import com.huawei.conference.adapter.AppInfoAdapter;
import com.huawei.hwmconf.presentation.dependency.menu.IConfMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.ShareMenu;
import com.huawei.hwmconf.presentation.dependency.menu.buildin.more.InviteMoreMenu;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.MenuContainer;
import com.huawei.hwmconf.presentation.dependency.menu.v2.type.SwitchMenu;
import com.huawei.hwmmobileconfui.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfVideoToolbarHandleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        AppInfoAdapter.setLimitedMode(false);
        TupConfig.setNeedScreenShare(true);
    }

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
        assertEquals(5, handle.buildMenuItems().size());
        assertTrue(handle.buildMenuItems().get(2) instanceof ShareMenu);
        TupConfig.setNeedScreenShare(false);
        assertEquals(4, handle.buildMenuItems().size());

        assertTrue(handle.buildMoreMenuItems().get(3) instanceof InviteMoreMenu);
        AppInfoAdapter.setLimitedMode(true);
        List<IConfMenu> limited = handle.buildMoreMenuItems();
        assertFalse(limited.get(3) instanceof InviteMoreMenu);
        assertTrue(limited.get(limited.size() - 1) instanceof CustomSettingMenu);

        List<IConfMenu> settings = handle.buildSettingMenuItems();
        assertEquals(4, settings.size());
        MenuContainer audioVideo = (MenuContainer) settings.get(0);
        assertEquals(R.string.hwmconf_setting_audio_video, audioVideo.getTextRes());
        assertEquals(8, audioVideo.getChildren().size());
        SwitchMenu beauty = (SwitchMenu) find(audioVideo.getChildren(), R.id.hwmconf_confsetting_beauty);
        beauty.onClick(app);
        assertFalse(beauty.isChecked());
        // limited mode leaves out the local record permission
        assertEquals(7, ((MenuContainer) settings.get(2)).getChildren().size());

        String url = "cloudlink://hwmeeting/cameradirection";
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("cloudlink");
        filter.addDataAuthority("hwmeeting", null);
        ComponentName page = new ComponentName(app, "huawei.w3.CameraDirectionPage");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);
        find(audioVideo.getChildren(), R.id.hwmconf_confsetting_camera_direction).onClick(app);
        assertEquals(url, shadowOf(app).getNextStartedActivity().getDataString());
    }
}
