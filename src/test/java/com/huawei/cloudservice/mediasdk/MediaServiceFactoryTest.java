/*
 * Robolectric tests of the media service factory singleton and the shared MediaDataWrapper state
 * it fills. The first test checks what the app's own start already set up, then creates, looks up
 * and deletes a conference service and reads its settings string. The second checks that the
 * engine's refresh request re-reads the access token, and the third reinitialises with a context
 * that lacks external storage. Because the factory and the wrapper outlive each test, the third
 * test restores the normal init in a finally block.
 */
package com.huawei.cloudservice.mediasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;
import com.huawei.cloudservice.mediasdk.common.api.LocalUserInfoProvider;
import com.huawei.cloudservice.mediasdk.common.entry.ServiceInfo;
import com.huawei.cloudservice.mediasdk.service.ConferenceService;
import com.huawei.cloudservice.mediasdk.service.ConferenceServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MediaServiceFactoryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStartInitsTheMediaSdkAndMakesConferenceServices() {
        // There is no init call here: the assertions depend on the application start having
        // already run it.
        MediaServiceFactory factory = MediaServiceFactory.getInstance();
        // the app's start ran init: context, user, a device id kept for later starts, assets copied out
        assertSame(app, MediaDataWrapper.getInstance().getContext());
        assertNotNull(factory.getUserInfoProvider());
        String deviceId = MediaDataWrapper.getInstance().getDeviceId();
        assertEquals(deviceId, app.getSharedPreferences("mediasdk_device", Context.MODE_PRIVATE)
            .getString("deviceId", ""));
        assertEquals(32, deviceId.length());
        assertTrue(new File(app.getCacheDir(), "cacert.pem").length() > 0);
        assertTrue(new File(app.getCacheDir(), "nk-grs/grs_sdk_global_route_config_mediasdk.json").exists());
        assertEquals(app.getPackageName(), factory.getConfig().get("appId"));
        assertEquals(deviceId, factory.getConfig().get("deviceId"));

        // Creating a service registers it under "conf-1" and makes that the wrapper's current
        // service id.
        ConferenceService service = factory.newConfService(new ServiceInfo("conf-1", "", true));
        assertSame(service, factory.getConfService("conf-1"));
        assertEquals("conf-1", MediaDataWrapper.getInstance().getServiceId());
        String settings = factory.getServiceSettings(((ConferenceServiceImpl) service).getNativeHandle());
        // The contains checks keep the test independent of key order, and the settings text is
        // used as the failure message; values are quoted strings, even "true".
        assertTrue(settings, settings.contains("\"serviceName\":\"Conference\"")
            && settings.contains("\"serviceId\":\"conf-1\"") && settings.contains("\"enableHaReport\":\"true\""));
        factory.delConfService("conf-1");
        assertNull(factory.getConfService("conf-1"));
        // A null id gives null rather than an exception.
        assertNull(factory.getConfService(null));
        assertNotNull(factory.getPreviewService(app));
    }

    @Test
    public void engineAskingForFreshCredentialsReappliesTheUser() {
        MediaServiceFactory factory = MediaServiceFactory.getInstance();
        com.huawei.it.w3m.core.mdm.utils.MDMShareStorageUtils.setAccessToken("token-2");
        // The refresh callback must pull the new token from shared storage into the config.
        factory.getConfig().requestRefreshAuthInfo();
        assertEquals("token-2", factory.getConfig().get("accessToken"));
    }

    @Test
    public void initWithoutExternalStorageKeepsTheLogInTheAppsOwnFiles() {
        MediaServiceFactory factory = MediaServiceFactory.getInstance();
        LocalUserInfoProvider user = factory.getUserInfoProvider();
        // Wraps the app so that getExternalFilesDir returns null, as on a device without external
        // storage.
        Context noExternalStorage = new ContextWrapper(app) {
            @Override
            public File getExternalFilesDir(String type) {
                return null;
            }
        };
        try {
            factory.init(noExternalStorage, app.getPackageName(), user, 0);
            assertTrue(new File(app.getFilesDir(), "mediasdk").isDirectory());
        } finally {
            // Running init again with the real application restores the shared factory, whatever
            // the assertion did.
            factory.init(app, app.getPackageName(), user, 0);
        }
    }
}
