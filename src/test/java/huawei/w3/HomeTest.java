/*
 * Runs the app under Robolectric and checks startup logging, the home tab strip, module-driven tab
 * customization, the empty activity's status bar colour and the hotfix patch mechanism. The tests
 * share the application object and process-wide singletons such as the module registry and the
 * hotfix state. To limit what one test leaves for the next, tearDown deletes the patch file,
 * reloads the hotfix state and registers freshly built modules for three ids, including the two
 * that moduleRegistryCustomizesTabs changes.
 */
package huawei.w3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.core.module.entity.LegoCombo;
import com.huawei.welink.hotfix.common.PatchRedirect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import unnamed.ModuleRegistry;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The Robolectric application; appStartsWithLogAndTimberTree checks that it is the very object
     * W3App.getInstance() returns.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The file is deleted before the reload so that the reload reads no patch; in the opposite
        // order the patch would be loaded again.
        new File(app.getFilesDir(), "hotfix/patch.properties").delete();
        W3App.getInstance().reloadHotfix();
        for (String id : new String[] {"welink.mail", "welink.store", "welink.knowledge"}) {
            ModuleRegistry.getInstance().register(new LegoCombo.Module(id));
        }
    }

    /**
     * Reads the whole app log file as UTF-8. It throws if the app has not yet created
     * log/welink.log under the files directory.
     */
    private String log() throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), "log/welink.log").toPath()),
                StandardCharsets.UTF_8);
    }

    /**
     * Collects the tab strip's child texts in display order; a child that is not a TextView makes
     * the cast throw.
     */
    private static List<String> titles(HomeActivity home) {
        LinearLayout tabs = home.findViewById(R.id.welink_home_tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void appStartsWithLogAndTimberTree() throws Exception {
        // Uses == so that the same instance is required, not merely an equal one.
        assertTrue(W3App.getInstance() == app);
        assertTrue(CloudLoginManager.getInstance().isAutoLoginEnabled());
        // The second assertion below expects this tagged line in the app's own log file, so a
        // Timber tree must be planted at startup that writes there.
        Timber.tag("Net").i("hello");
        String log = log();
        assertTrue(log.contains("I/W3App: [method: attachBaseContext] W3App start."));
        assertTrue(log.contains("I/Net(4): hello"));
    }

    @Test
    public void homeShowsFiveTabsAndOpensRoute() throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // Default order with no registry customization; the first tab starts selected.
        assertEquals(List.of("Messages", "Email", "Contacts", "Work", "Knowledge"), titles(home));
        LinearLayout tabs = home.findViewById(R.id.welink_home_tabs);
        assertTrue(tabs.getChildAt(0).isSelected());
        // Clicking the second tab both moves the selection and starts an activity; the recorded
        // intent must resolve to the mail compose activity.
        tabs.getChildAt(1).performClick();
        assertTrue(tabs.getChildAt(1).isSelected() && !tabs.getChildAt(0).isSelected());
        android.content.Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals("com.huawei.welink.mail.sender.WriteMailActivity",
                app.getPackageManager().resolveActivity(mail, 0).activityInfo.name);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void everyTabTitleFitsItsTab() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        LinearLayout tabs = home.findViewById(R.id.welink_home_tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            // The usable width is the tab width minus the compound paddings, which cover padding
            // plus any drawables; for example a 200 px tab with 16 px on each side leaves 168. The
            // failure message reports the title and that width.
            int room = tab.getWidth() - tab.getCompoundPaddingLeft() - tab.getCompoundPaddingRight();
            assertTrue(tab.getText() + " in " + room, tab.getPaint().measureText(tab.getText().toString()) <= room);
        }
    }

    @Test
    public void moduleRegistryCustomizesTabs() {
        // The store module is renamed "Apps", given a custom order and made the boot tab. The
        // expected titles show it moving from after Contacts to before it, at index 2.
        LegoCombo.Module work = new LegoCombo.Module("welink.store");
        work.setCustomOrderEnabled(true);
        work.setCustomOrder(1);
        work.setCustomEnName("Apps");
        work.setDefaultBootTab(true);
        ModuleRegistry.getInstance().register(work);
        LegoCombo.Module knowledge = new LegoCombo.Module("welink.knowledge");
        knowledge.setCustomEnabled(true);
        // The URL has query characters so that the assertion below can show it percent-encoded
        // into the thirdurl parameter: ':' becomes %3A, '/' %2F, '?' %3F, '=' %3D and '&' %26.
        knowledge.setCustomUrl("https://kb.example/x?y=1&z=2");
        ModuleRegistry.getInstance().register(knowledge);

        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        assertEquals(List.of("Messages", "Email", "Apps", "Contacts", "Knowledge"), titles(home));
        LinearLayout tabs = home.findViewById(R.id.welink_home_tabs);
        // Because store is the default boot tab, index 2 is selected instead of the first tab.
        assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(0).isSelected());
        WeLinkTabStrategyCloud strategy = new WeLinkTabStrategyCloud();
        strategy.initTabData();
        assertEquals("ui://welink.knowledge/knowledge?thirdurl=https%3A%2F%2Fkb.example%2Fx%3Fy%3D1%26z%3D2",
                strategy.getWeTab("welink.knowledge").srcUrl);
        // An empty id matches no tab and yields null.
        assertNull(strategy.getWeTab(""));
    }

    @Test
    public void emptyActivityOpens() {
        EmptyActivity activity = Robolectric.setupActivity(EmptyActivity.class);
        assertEquals(Color.parseColor("#F9F9F9"), activity.getWindow().getStatusBarColor());
    }

    /**
     * Patch object the hotfix loader finds through its binary class name, which for a nested class
     * looks like HomeTest$StartTimePatch. isSupport accepts only the signature
     * getAttachBaseContextStartTime(), and accessDispatch answers any dispatched call with the
     * boxed value 42L.
     */
    public static class StartTimePatch implements PatchRedirect {
        @Override
        public boolean isSupport(String methodSignature, Object[] args) {
            return "getAttachBaseContextStartTime()".equals(methodSignature);
        }

        @Override
        public Object accessDispatch(String methodSignature, Object[] args) {
            return 42L;
        }
    }

    @Test
    public void hotfixPatchTakesOverMethodUntilReload() throws Exception {
        // The unpatched value is recorded so that the test can prove it returns after the patch
        // file is removed.
        long original = W3App.getInstance().getAttachBaseContextStartTime();
        File patches = new File(app.getFilesDir(), "hotfix/patch.properties");
        // The hotfix directory may not exist yet, so it is created before the write.
        patches.getParentFile().mkdirs();
        // The file holds a single properties line mapping the patch key to this test's patch
        // class.
        Files.write(patches.toPath(), ("huawei_w3_W3App$PatchRedirect=" + StartTimePatch.class.getName())
                .getBytes(StandardCharsets.UTF_8));
        W3App.getInstance().reloadHotfix();
        assertEquals(42L, W3App.getInstance().getAttachBaseContextStartTime());
        // Deleting the file alone is not enough: the reload is what drops the patch, after which
        // the original value must come back.
        patches.delete();
        W3App.getInstance().reloadHotfix();
        assertEquals(original, W3App.getInstance().getAttachBaseContextStartTime());
    }
}
