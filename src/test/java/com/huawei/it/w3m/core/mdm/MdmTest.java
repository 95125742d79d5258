/*
 * Covers device management wiring: routed security screens, shared account storage, the actions
 * run after login, and the service locator filled when device management starts. Screens are
 * reached through the URL router from a started home activity. The started intent is then resolved
 * and built into a real activity. Login side effects are checked through the shared store and the
 * app log file. tearDown registers the device management module again as hidden, undoing the
 * visible registration made in the login test.
 */
package com.huawei.it.w3m.core.mdm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.chipmdm.ChipTestActivity;
import com.huawei.chipmdm.WeChipMDMUtil;
import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils;
import com.huawei.it.w3m.core.mdm.utils.MDMUtils;
import com.huawei.it.w3m.core.module.entity.LegoCombo;
import com.huawei.it.w3m.core.weaccess.WeAccessInfoActivity;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.works.mdm.R;

import huawei.w3.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import unnamed.AccountManager;
import unnamed.ModuleRegistry;
import unnamed.SharedStore;
import unnamed.WeaccessGateway;

@RunWith(RobolectricTestRunner.class)
public class MdmTest {
    /** A gateway certificate that expired on 2020-01-31. */
    private static final String EXPIRED_CERT = "MIIBRTCB7KADAgECAgkA6R9iAKeynWwwCgYIKoZIzj0EAwIwFzEVMBMGA1UEAxMM"
            + "Z2F0ZXdheS50ZXN0MB4XDTIwMDEwMTE4MTAyN1oXDTIwMDEzMTE4MTAyN1owFzEVMBMGA1UEAxMMZ2F0ZXdheS50ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcD"
            + "QgAEhaQV4bk8WBal1lVRfD7PFEqSC3RHk+RJ5MqM3OfAdcm1LM+y8Y+xqpb5AfNUNAi7ChaNpWh2Mr28ah9GQi7mAaMhMB8wHQYDVR0O"
            + "BBYEFN0NEAYccxLA86d2+NeJvobRS2ZWMAoGCCqGSM49BAMCA0gAMEUCIQCVt3zC8uiWbv1UN+u7D2omyAhhwAz87j3Kj8BNeqaDnAIg"
            + "Z05bNpCo+KcxRDEmOT/OwKl/PDU8xUbfAbNf4QyRtt4=";

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        LegoCombo.Module mdm = new LegoCombo.Module("welink.mdm");
        mdm.setHidden(true);
        ModuleRegistry.getInstance().register(mdm);
    }

    /**
     * Reads the whole app log as UTF-8; this throws if no log file has been written yet.
     */
    private String log() throws Exception {
        return new String(Files.readAllBytes(new File(app.getFilesDir(), "log/welink.log").toPath()),
                StandardCharsets.UTF_8);
    }

    /**
     * Resolves the intent the router started to its activity class through the package manager. It
     * then builds that activity with the same intent, so the screen sees the route's extras.
     */
    private Activity openRoute(String route) throws Exception {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        UrlRouter.openUrl(home, route);
        // getNextStartedActivity returns null when nothing was started, so a route that opens no
        // screen fails on the next line with a NullPointerException.
        Intent next = shadowOf(app).getNextStartedActivity();
        Class<? extends Activity> page = Class.forName(next.resolveActivity(app.getPackageManager()).getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(page, next).setup().get();
    }

    private static String text(Activity screen) {
        // Assumes the screen's content view has a TextView as its first child.
        return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    @Test
    public void rootWarningSwallowsBackAndTapExits() throws Exception {
        Activity root = openRoute("ui://welink.security/mdmSystemRoot");
        assertTrue(root instanceof MdmSystemRootActivity);
        // onKeyDown returning true means the back key was consumed, and the screen must stay open.
        assertTrue(root.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(root.isFinishing());
        // Tapping the root layout is what closes the warning.
        root.findViewById(R.id.relative).performClick();
        assertTrue(root.isFinishing());
    }

    @Test
    public void testScreenOpensChipAndWeAccessScreens() throws Exception {
        Activity test = openRoute("ui://welink.security/mdmTest");
        test.findViewById(R.id.btnChip).performClick();
        Intent chip = shadowOf(app).getNextStartedActivity();
        assertEquals(ChipTestActivity.class.getName(), chip.getComponent().getClassName());
        Activity chipScreen = Robolectric.buildActivity(ChipTestActivity.class, chip).setup().get();
        // With no chip present and no bound account, the chip screen reports both in one line.
        assertEquals("Chip MDM: no chip. Bound account: none", text(chipScreen));
        test.findViewById(R.id.btnWeAccess).performClick();
        assertEquals(WeAccessInfoActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shareStorageKeepsAccountPasswordTokensNameAndDeviceId() {
        MDMShareStorageUtils.setMDMAccount("alice@corp.example");
        MDMShareStorageUtils.setMDMPassword("pw1");
        MDMShareStorageUtils.setMDMRSAMCloudPassword("a b+c");
        MDMShareStorageUtils.setDisplayLoginName("Alice");
        MDMShareStorageUtils.setAccessToken("at-1");
        // An empty access token must not overwrite the stored one; the getter below still returns
        // "at-1".
        MDMShareStorageUtils.setAccessToken("");
        MDMShareStorageUtils.setRefreshToken("rt-1");
        MDMShareStorageUtils.setIMUserToken("im-1");
        MDMShareStorageUtils.setCryptToken("ct-1");
        MDMShareStorageUtils.setMDMDeviceId("dev-9");
        assertEquals("alice@corp.example", MDMShareStorageUtils.getMDMAccount());
        assertEquals("pw1", MDMShareStorageUtils.getMDMPassword());
        assertEquals("a b+c", MDMShareStorageUtils.getMDMRSAMCloudPassword());
        // The cloud password is stored form-URL-encoded: a space becomes "+" and "+" becomes
        // "%2B", so "a b+c" is kept as "a+b%2Bc" while the getter returns the decoded value.
        assertEquals("a+b%2Bc", SharedStore.getInstance(app).getString(AccountManager.getInstance().getWelinkGroup(),
                "HW_W3_RSA_MCLOUD_PASSWORD"));
        assertEquals("Alice", MDMShareStorageUtils.getDisplayLoginName());
        assertEquals("at-1", MDMShareStorageUtils.getAccessToken());
        assertEquals("rt-1", MDMShareStorageUtils.getRefreshToken());
        assertEquals("im-1", MDMShareStorageUtils.getIMUserToken());
        assertEquals("ct-1", MDMShareStorageUtils.getCryptToken());
        assertEquals("dev-9", MDMShareStorageUtils.getMDMDeviceId());
    }

    @Test
    public void loginRunsPostLoginActionsAndFetchesTokenAfterWeAccess() throws Exception {
        File config = new File(app.getFilesDir(), "mdm/sdk.properties");
        config.getParentFile().mkdirs();
        // The SDK properties file supplies the device token and policy that login is expected to
        // copy into the shared store.
        Files.write(config.toPath(), "deviceToken=tok-1\npolicy={\"camera\":0}\n".getBytes(StandardCharsets.UTF_8));
        // Tenant id T1 is expected to reappear in the certificate-expiry log line.
        CloudLoginManager.getInstance().getLoginData().edit().putString("tenantId", "T1").commit();
        // The module is made visible so that login runs the device management steps; tearDown
        // hides it again.
        ModuleRegistry.getInstance().register(new LegoCombo.Module("welink.mdm"));

        CloudLoginManager.getInstance().onLoginSuccess("alice");

        String group = AccountManager.getInstance().getWelinkGroup();
        // Login work finishes off the test thread. Polling for the policy key, up to 500 times 10
        // ms, gives it time before the reads below.
        for (int i = 0; i < 500 && SharedStore.getInstance(app).getString(group, SharedStore.KEY_POLICY) == null; i++) {
            Thread.sleep(10);
        }
        assertEquals("tok-1", SharedStore.getInstance(app).getString(group, SharedStore.KEY_DEVICE_TOKEN));
        assertEquals("{\"camera\":0}", SharedStore.getInstance(app).getString(group, SharedStore.KEY_POLICY));
        assertEquals("alice", WeChipMDMUtil.getBoundAccount(app));
        assertEquals("alice", Mdm.getWeAccess().getAccount());
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(Base64.decode(EXPIRED_CERT, Base64.DEFAULT)));
        // The fixed certificate has already expired, so handing it to the gateway is expected to
        // log an expiry line with the tenant and the certificate subject.
        WeaccessGateway.onCertificateChain(new X509Certificate[] {cert});
        String log = log();
        assertTrue(log.contains("Wi-Fi config status not fetched"));
        assertTrue(log.contains("mail login skipped: no mail account or server set"));
        // The calendar init route must have a handler, so the log must not report it as missing.
        assertFalse(log.contains("no method registered for route method://welink.calendar/initCalendarModule"));
        assertTrue(log.contains("gateway certificate expired, tenant T1: CN=gateway.test"));
        assertTrue(log.contains("usage log not uploaded"));
    }

    @Test
    public void startFillsTheDeviceManagementLocator() {
        // Before any login the locator holds defaults: chip off, WeAccess not logged in, and no
        // device token.
        assertFalse(Mdm.getWeChipMdm().isChipEnabled());
        assertNotNull(Mdm.getCaSkfMdm());
        assertFalse(Mdm.getWeAccess().isLoggedIn());
        assertNull(Mdm.getApi().getDeviceToken());
        MDMUtils.registerMailLoginAction("bob");
        // The check pins the generated name of an anonymous class in MDMUtils, so adding or
        // reordering anonymous classes there changes the expected "$3".
        assertEquals("com.huawei.it.w3m.core.mdm.utils.MDMUtils$3", Mdm.getAction().getClass().getName());
    }
}
