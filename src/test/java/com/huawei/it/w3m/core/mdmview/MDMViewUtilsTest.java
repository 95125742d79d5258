/*
 * Tests how file, URL and setting helpers behave with the data leakage policy off and on.
 * leakagePrevention makes the two features in FEATURES visible in the module registry. It then
 * saves cloud settings that switch leakage prevention on, plus any extra switches, and tearDown
 * hides both features again. Most checks inspect the next intent the app started, sometimes
 * building the preview activity from it to read its views. Background saves are polled while the
 * main looper is drained.
 */
package com.huawei.it.w3m.core.mdmview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.it.w3m.core.module.entity.LegoCombo;
import com.huawei.works.mdm.R;

import huawei.w3.HomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.CloudSettingListener;
import unnamed.ModuleRegistry;

@RunWith(RobolectricTestRunner.class)
public class MDMViewUtilsTest {
    /**
     * Module ids made visible by leakagePrevention and hidden again in tearDown.
     */
    private static final String[] FEATURES = {"welink.mdm-data", "welink.wps"};

    private final Application app = RuntimeEnvironment.getApplication();
    private HomeActivity home;

    @Before
    public void setUp() {
        // A started activity serves as the context for calls that launch screens or show dialogs.
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    @After
    public void tearDown() {
        for (String id : FEATURES) {
            LegoCombo.Module module = new LegoCombo.Module(id);
            module.setHidden(true);
            ModuleRegistry.getInstance().register(module);
        }
    }

    /**
     * Writes the text as UTF-8 under the app files dir, replacing any earlier content, and returns
     * the file's path.
     */
    private String file(String name, String text) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    /** Turns on the data-leakage policy with the given cloud switches (key=value). */
    private static void leakagePrevention(String... switches) throws Exception {
        for (String id : FEATURES) {
            ModuleRegistry.getInstance().register(new LegoCombo.Module(id));
        }
        // The leakage_prevention entry with value "1" always comes first, and each extra switch
        // adds one entry after it.
        JSONArray settings = new JSONArray().put(new JSONObject().put("key", "leakage_prevention")
                .put("value", "1"));
        for (String s : switches) {
            // Each switch is split on "=", so "file_check=1" gives key file_check and value 1. A
            // switch with no "=" throws ArrayIndexOutOfBoundsException, and anything after a
            // second "=" is dropped.
            settings.put(new JSONObject().put("key", s.split("=")[0]).put("value", s.split("=")[1]));
        }
        // The listener ignores both outcomes; the tests observe the settings only through the
        // helpers' behaviour.
        AccountManager.getInstance().saveCloudSettings("40", settings, new CloudSettingListener() {
            @Override
            public void onSuccess(String type, JSONArray array) {
            }

            @Override
            public void onFail(String type, JSONArray array) {
            }
        });
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void openLocalFileChoosesTheAppBySuffixAndPolicy() throws Exception {
        // With the policy off, a text file goes to the system viewer as ACTION_VIEW with type
        // text/plain and a content URI.
        MDMViewUtils.openLocalFile(home, file("notes.txt", "hello"), null);
        Intent system = next();
        assertEquals(Intent.ACTION_VIEW, system.getAction());
        assertEquals("text/plain", system.getType());
        assertEquals("content", system.getData().getScheme());

        leakagePrevention();
        // With the policy on, a .docx is sent to the office app package, using a copy under
        // mdm_plain rather than the original path.
        MDMViewUtils.openLocalFile(home, file("report.docx", "doc"), null);
        Intent wps = next();
        assertEquals("cn.wps.moffice_eng", wps.getPackage());
        assertTrue(wps.getData().getPath().endsWith("mdm_plain/report.docx"));

        // A 6x4 red JPEG: images open in the in-app preview, whose image view must show a bitmap
        // of the same size.
        Bitmap picture = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        File scan = new File(app.getFilesDir(), "scan.jpg");
        try (FileOutputStream out = new FileOutputStream(scan)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MDMViewUtils.openLocalFile(home, scan.getPath(), null);
        Intent viewer = next();
        assertEquals(PreviewFileActivity.class.getName(), viewer.getComponent().getClassName());
        PreviewFileActivity preview = Robolectric.buildActivity(PreviewFileActivity.class, viewer).setup().get();
        assertEquals("scan.jpg", ((TextView) preview.findViewById(R.id.mdm_preview_name)).getText().toString());
        ImageView shown = preview.findViewById(R.id.mdm_preview_image);
        assertEquals(View.VISIBLE, shown.getVisibility());
        Bitmap seen = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        assertEquals(6, seen.getWidth());
        assertEquals(4, seen.getHeight());

        // Mail files are routed to the mail module. With no page registered for that route, the
        // router only logs the miss.
        MDMViewUtils.openLocalFile(home, file("inbox.eml", "mail"), null);
        assertTrue(new String(Files.readAllBytes(new File(app.getFilesDir(), "log/welink.log").toPath()),
                StandardCharsets.UTF_8).contains("no page registered for route ui://welink.mail/openmail?filePath="));
    }

    @Test
    public void sandboxShareAndOpenSupportFollowTheCloudSwitches() throws Exception {
        // With file_check and img_file_enable on, images and vcf cards go to the sandbox, but
        // video and files with no suffix do not. Video can still be opened, while executables and
        // an empty path cannot.
        leakagePrevention("file_check=1", "img_file_enable=1");
        assertTrue(MDMViewUtils.isSandBoxShare("/x/a.png"));
        assertFalse(MDMViewUtils.isSandBoxShare("/x/a.mp4"));
        assertTrue(MDMViewUtils.isSandBoxShare("/x/contact.vcf"));
        assertFalse(MDMViewUtils.isSandBoxShare("/x/noSuffix"));
        assertTrue(MDMViewUtils.isSupportedOpenFile("/x/a.mp4"));
        assertFalse(MDMViewUtils.isSupportedOpenFile("/x/a.exe"));
        assertFalse(MDMViewUtils.isSupportedOpenFile(""));
    }

    @Test
    public void saveFileInBackgroundThenListenerAndToast() throws Exception {
        // With storage permissions granted, the save runs directly in the background instead of
        // going through the preview screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> results = new ArrayList<>();
        MDMViewUtils.saveFileToLocal(home, file("notes.txt", "hello"),
                (ok, message) -> results.add(ok + " " + message));
        // Polls up to 500 times 10 ms while draining the main looper, where the listener and the
        // toast run.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("[true save success]", results.toString());
        assertEquals("File saved as notes.txt", ShadowToast.getTextOfLatestToast());
        // The copy is written to the public Downloads folder under the original file name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "notes.txt");
        assertEquals("hello", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));

        leakagePrevention();
        results.clear();
        // Under the policy a .docx save is refused at once: the listener has already fired when
        // checked, with no polling.
        MDMViewUtils.saveFileToLocal(home, file("secret.docx", "x"), (ok, message) -> results.add(ok + " " + message));
        assertEquals("[false Forbid data transfer]", results.toString());
        assertEquals("Company policy forbids taking this file out of the app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWithoutPermissionAndShareGoThroughThePreviewScreen() throws Exception {
        String path = file("notes.txt", "hello");
        // Without storage permission, the save opens the preview screen with openType "save"; a
        // null listener is accepted.
        MDMViewUtils.saveFileToLocal(home, path, null);
        Intent save = next();
        assertEquals("save", save.getStringExtra("openType"));

        MDMViewUtils.sharedFileToOtherApps(home, path);
        // Sharing also goes through the preview. Its action button starts a system chooser that
        // wraps an ACTION_SEND carrying the file as a stream.
        PreviewFileActivity preview = Robolectric.buildActivity(PreviewFileActivity.class, next()).setup().get();
        assertEquals("hello", ((TextView) preview.findViewById(R.id.mdm_preview_content)).getText().toString());
        preview.findViewById(R.id.mdm_preview_action).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void presentationWithoutWpsOffersTheMarket() throws Exception {
        leakagePrevention();
        // Under the policy and with no office app installed, a dialog offers to install it. The
        // positive button opens the market page for its package.
        MDMViewUtils.openLocalFile(home, file("deck.pptx", "ppt"), null);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Install the office app to open this file?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=cn.wps.moffice_eng", next().getData().toString());
    }

    @Test
    public void openUrlAndWebApp() {
        // openUrl passes the URL through unchanged as the intent data.
        MDMViewUtils.openUrl(home, "https://example.com/a", "A", 0, false, false);
        assertEquals("https://example.com/a", next().getData().toString());
        MDMViewUtils.openWebApp(home, "app1", "App", "https://example.com/app", "2", "x=1");
        // openWebApp appends appId, version and the extra query in that order, after "?" and
        // joined with "&".
        assertEquals("https://example.com/app?appId=app1&version=2&x=1", next().getData().toString());
    }

    @Test
    public void securityLockSettingSavedToTheCloudSettings() throws Exception {
        // The booleans are stored as "1" or "0" strings under the cloud_settings preferences.
        MDMViewUtils.saveCloudSetting(false, true, false, true, "1234");
        SharedPreferences store = app.getSharedPreferences("cloud_settings", Context.MODE_PRIVATE);
        assertEquals("1", store.getString("security_lock_status", null));
        assertEquals("0", store.getString("security_lock_protection_status", null));
        assertEquals("1", store.getString("security_chat_status", null));
        // security_pwd is a JSON array of four entries. The first holds the password as two Base64
        // parts joined by ":", the second has an empty password, and the fourth has type "4".
        JSONArray pwds = new JSONArray(store.getString("security_pwd", null));
        assertEquals(4, pwds.length());
        assertTrue(pwds.getJSONObject(0).getString("appScreenPassword").matches("[A-Za-z0-9+/=]+:[A-Za-z0-9+/=]+"));
        assertEquals("", pwds.getJSONObject(1).getString("appScreenPassword"));
        assertEquals("4", pwds.getJSONObject(3).getString("appScreenType"));
    }

    @Test
    public void presentationWithWpsUnderLeakagePreventionOpensInTheSandbox() throws Exception {
        // A fake installed office app package. With it present and the policy on, the presentation
        // opens in the in-app preview instead of the install dialog.
        android.content.pm.PackageInfo wps = new android.content.pm.PackageInfo();
        wps.packageName = "cn.wps.moffice_eng";
        shadowOf(app.getPackageManager()).installPackage(wps);
        leakagePrevention();
        MDMViewUtils.openLocalFile(home, file("deck.pptx", "ppt"), null);
        assertEquals(PreviewFileActivity.class.getName(), next().getComponent().getClassName());
    }
}
