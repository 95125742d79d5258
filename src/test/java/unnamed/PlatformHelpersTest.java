/*
 * Robolectric tests, each driving one app helper and checking what it produces: pixels, bytes,
 * strings, request headers, listener calls or views. Graphics run in native mode so that drawing,
 * compressing and reading bitmaps use real pixel data. Several tests change process-wide state:
 * Config, the AppLogger flag, the default locale, the ValueUtils scale, shared preferences and
 * ModuleRegistry. Only the logger flag and the mail module are put back, in finally blocks.
 * Threads and the main looper are synchronised explicitly, with a latch, with idleMainLooper, or
 * with a join loop that pumps the looper.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.os.Message;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.github.mikephil.charting.data.BarEntry;
import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.handler.NotificationStyle;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.huawei.it.w3m.core.login.CloudLoginManager;
import com.huawei.it.w3m.core.module.entity.LegoCombo;
import com.huawei.works.knowledge.core.config.Config;

import huawei.w3.HomeActivity;

import org.apache.poi.util.LittleEndianByteArrayInputStream;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import hwmhttp.wrapper.entity.UpFile;
import hwmhttp.wrapper.param.Method;
import hwmhttp.wrapper.param.RequestParam;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.Okio;

/**
 * Native graphics make Canvas drawing and setPixel change real pixels, which the pixel assertions
 * below read back with getPixel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlatformHelpersTest {

    @Test
    public void knowledgeLogSwitchFollowsTheWhiteListOrTheLogger() {
        // Config.init recomputes the static isLogSwitch on every call. The first account turns it
        // on by itself; the second turns it on only while the logger is enabled.
        Config.init("sampleuser@sampletenant");
        assertTrue(Config.isLogSwitch);
        Config.init("bob@tenant");
        assertFalse(Config.isLogSwitch);
        // The logger flag is process-wide, so the finally block switches it off again even when an
        // assertion fails.
        AppLogger.getInstance().setLogEnabled(true);
        try {
            Config.init("bob@tenant");
            assertTrue(Config.isLogSwitch);
        } finally {
            AppLogger.getInstance().setLogEnabled(false);
        }
    }

    @Test
    public void formulaTokensReadAndWriteTheirBytes() {
        // The record reads six little-endian payload bytes. When written, it emits one leading
        // byte and then the same six bytes in their original order, so getSize must return 7 for
        // the output array to fit.
        byte[] in = {0x34, 0x12, 0x78, 0x56, 0x34, 0x12};
        FixedRecord record = new FixedRecord(new LittleEndianByteArrayInputStream(in));
        byte[] out = new byte[record.getSize()];
        record.write(new LittleEndianByteArrayOutputStream(out, 0));
        assertArrayEquals(new byte[] {0x3C, 0x34, 0x12, 0x78, 0x56, 0x34, 0x12}, out);

        // The constant-type record has no payload: its size is 1 and it writes only its single
        // byte.
        byte[] op = new byte[ConstantTypeRecord.instance.getSize()];
        ConstantTypeRecord.instance.write(new LittleEndianByteArrayOutputStream(op, 0));
        assertArrayEquals(new byte[] {7}, op);
    }

    @Test
    public void animationPointIsReadInHundredthsAndScaled() throws Exception {
        // The reader is built over an Okio buffered source of UTF-8 bytes, the form the lottie
        // JsonReader.of factory accepts.
        JsonReader reader = JsonReader.of(Okio.buffer(Okio.source(
                new ByteArrayInputStream("[50, 25, 99]".getBytes(StandardCharsets.UTF_8)))));
        // Each coordinate is divided by 100 and multiplied by the scale: 50/100*2 = 1.0 and
        // 25/100*2 = 0.5. The third element, 99, shows up in neither coordinate.
        ScalablePoint point = PointFParser.INSTANCE.parse(reader, 2f);
        assertEquals(1.0f, point.x, 1e-6);
        assertEquals(0.5f, point.y, 1e-6);
    }

    @Test
    public void rotatedDrawableTurnsTheBitmapHalfWayToo() {
        // A 2x1 bitmap, red on the left and blue on the right. A 180-degree turn about its centre
        // must swap the two pixels.
        Bitmap source = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.RED);
        source.setPixel(1, 0, Color.BLUE);
        RecyclingRotateBitmapDrawable drawable = new RecyclingRotateBitmapDrawable(null, source, 180);
        drawable.setBounds(0, 0, 2, 1);
        Bitmap shown = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(shown));
        assertEquals(Color.BLUE, shown.getPixel(0, 0));
        assertEquals(Color.RED, shown.getPixel(1, 0));
    }

    @Test
    public void failuresReachTheListenerOnThePoolAndSuccessDoesNot() throws Exception {
        // The failure listener runs on a pool thread, so the latch is what lets the test wait for
        // it. The list is read only after the latch releases.
        CountDownLatch called = new CountDownLatch(1);
        List<Exception> seen = new ArrayList<>();
        TaskResult<String> failed = new TaskResult<>();
        failed.addOnFailureListener(e -> {
            seen.add(e);
            called.countDown();
        });
        IllegalStateException error = new IllegalStateException("offline");
        failed.setException(error);
        assertTrue(called.await(5, TimeUnit.SECONDS));
        assertSame(error, seen.get(0));

        // A listener added after success must never be called. The 50 ms sleep gives a wrongly
        // scheduled pool task time to run before the size is checked.
        TaskResult<String> ok = new TaskResult<>();
        ok.setResult();
        ok.addOnFailureListener(seen::add);
        Thread.sleep(50);
        assertEquals(1, seen.size());
    }

    @Test
    public void viewDataMessageReachesItsListenerAndIsCleared() {
        List<String> changes = new ArrayList<>();
        ViewDataMessage data = new ViewDataMessage();
        data.type = 3;
        data.data = "title";
        // The handler passes the message's type and data to the listener, so type 3 with "title"
        // produces the string "3:title".
        data.listener = (type, value) -> changes.add(type + ":" + value);
        Message msg = Message.obtain();
        msg.obj = data;
        new ViewDataHandler().handleMessage(msg);
        assertEquals("[3:title]", changes.toString());
        // After dispatch the handler sets msg.obj to null, so the message no longer holds the data
        // or its listener.
        assertNull(msg.obj);
    }

    @Test
    public void valuesScaleParseAndConvert() {
        // The scale factor and screen width set here are static, and every ValueUtils call below
        // uses them.
        ValueUtils.setScale(2f, 1080);
        // 2.5 times the scale of 2 is exactly 5.
        assertEquals(5, ValueUtils.roundScaled(2.5));
        // 375 maps to 540, which is half of the 1080 width passed to setScale.
        assertEquals(540, ValueUtils.scaleToPx(375));
        assertEquals(12, ValueUtils.parseIntCached("12"));
        // An unparseable string gives 0 instead of throwing.
        assertEquals(0, ValueUtils.parseIntCached("x"));
        assertTrue(ValueUtils.isDollarPlaceholder("${a}"));
        // A placeholder needs a non-empty name between the braces.
        assertFalse(ValueUtils.isDollarPlaceholder("${}"));
        // "3.9" becomes 3: the fraction is truncated, not rounded.
        assertEquals(Integer.valueOf(3), ValueUtils.toInteger("3.9"));
        // With the flag true, 600 is clamped down to 512, and 8 is normalised to 3 with the flag
        // false.
        assertEquals(512, ParamNormalizer.clampWindowSize(600, true));
        assertEquals(3, ParamNormalizer.normalizeType(8, false));
    }

    @Test
    public void datesShowYesterdayOrTheYear() {
        // A fixed English locale makes the "yesterday" label and the number formats predictable.
        // It stays the default for any tests that run later.
        Locale.setDefault(Locale.ENGLISH);
        Calendar yesterday = Calendar.getInstance();
        yesterday.set(Calendar.HOUR_OF_DAY, 9);
        yesterday.set(Calendar.MINUTE, 5);
        // Today at 09:05 minus 24 hours lands on yesterday at 09:05, which with mode 1 is shown as
        // the word plus the time.
        long time = yesterday.getTimeInMillis() - 24L * 3600 * 1000;
        assertEquals("yesterday 09:05", DateFormatUtils.formatRelativeTime(time, 1));
        // Calendar months are zero-based, so month 2 is March, giving "2020/03/04". The true flag
        // selects the form that includes the year.
        assertEquals("2020/03/04 09:05", DateFormatUtils.formatDateTime(
                new Calendar.Builder().setDate(2020, 2, 4).setTimeOfDay(9, 5, 0).build().getTimeInMillis(), true));
        // 3725 seconds is 1 h 2 min 5 s, padded to "01:02:05".
        assertEquals("01:02:05", DateFormatUtils.formatDuration(3725, null));
    }

    @Test
    public void uploadProgressIsReportedUpToTheWholeLength() throws Exception {
        List<String> progress = new ArrayList<>();
        byte[] content = new byte[20000];
        ProgressRequestBody body = new ProgressRequestBody(
                RequestBody.create(MediaType.parse("application/octet-stream"), content),
                (written, total) -> progress.add(written + "/" + total));
        body.writeTo(new Buffer());
        // Progress reports are posted to the main looper and appear in the list only after the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertFalse(progress.isEmpty());
        assertEquals("20000/20000", progress.get(progress.size() - 1));

        // Writing the same body again, as a retry would, sends all 20000 bytes again. The last
        // report is still 20000/20000: the count restarts instead of adding up to 40000.
        Buffer retry = new Buffer();
        body.writeTo(retry);
        ShadowLooper.idleMainLooper();
        assertEquals(20000, retry.size());
        assertEquals("20000/20000", progress.get(progress.size() - 1));
    }

    @Test
    public void horizontalBarsStackFromZeroBothWays() {
        BarDataRenderer renderer = new BarDataRenderer(8, 1, true);
        renderer.drawDataSet(new BarEntryDataSet(Arrays.asList(new BarEntry(2f, new float[] {3f, -1f}))));
        // The entry at x = 2 stacks 3 above zero and -1 below it, and each segment fills four
        // floats. With bar width 1 the bar spans 1.5 to 2.5, giving {0, 2.5, 3, 1.5} for the
        // positive part and {-1, 2.5, 0, 1.5} for the negative part.
        assertArrayEquals(new float[] {0f, 2.5f, 3f, 1.5f, -1f, 2.5f, 0f, 1.5f}, renderer.buffer, 1e-6f);
    }

    @Test
    public void pushedMessageShowsItsExpandableText() {
        BigTextNotification notification = new BigTextNotification(RuntimeEnvironment.getApplication(),
                new PushNotificationBuilder(android.R.drawable.ic_dialog_info));
        // The message has a title, a short body and a style holding the long text.
        Notification shown = notification.construct(new MessageV3("Meeting", "short",
                new NotificationStyle("The whole long text")));
        // The expanded text comes from the style rather than the short body, and the expanded
        // title comes from the message title.
        assertEquals("The whole long text", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals("Meeting", shown.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
    }

    @Test
    public void meetingRequestsCarryTheirIdHeadersAndTypedBodies() throws Exception {
        Request request = HttpRequestHelper.buildRequest(new RequestParam(Method.POST,
                "http://127.0.0.1/conf/list?page=2", HttpRequestHelper.buildTextBody("{}"), null));
        // The built request drops the "?page=2" query string from the URL.
        assertEquals("http://127.0.0.1/conf/list", request.url().toString());
        // Every request gets a 32-character id header, alongside the fixed platform and app id
        // headers checked next.
        assertEquals(32, request.header("x-request-id").length());
        assertEquals("Android", request.header("x-request-terminal-platform"));
        assertEquals("huawei.w3", request.header("x-request-terminal-appid"));

        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // The first file's path does not exist and is skipped. The content type follows the ".png"
        // name of the real file.
        RequestBody stream = HttpRequestHelper.buildStreamBody(new HashMap<String, String>(),
                Arrays.asList(new UpFile("file", "/no/such/file", "x"), new UpFile("file", photo.getPath(), "p")));
        assertEquals("image/png", stream.contentType().toString());
        Buffer sent = new Buffer();
        stream.writeTo(sent);
        // Only the real file's three bytes are sent, with no multipart framing around them.
        assertEquals(3, sent.size());
    }

    @Test
    public void secureFileStreamsWriteAppendAndRead() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "secure.txt");
        // IFile has a single method, so a method reference supplying the path is enough for the
        // provider.
        IFile secure = file::getPath;
        try (OutputStreamHandle out = StreamServiceProvider2.getInstance().getOutputStream(secure)) {
            out.write("ab".getBytes(StandardCharsets.UTF_8));
        }
        // The second stream opens in append mode, so "c" follows the "ab" written by the first,
        // which created the file.
        try (OutputStreamHandle out = StreamServiceProvider2.getInstance().getOutputStream(secure, true)) {
            out.write("c".getBytes(StandardCharsets.UTF_8));
        }
        byte[] read = new byte[8];
        int n;
        try (InputStreamHandle in = StreamServiceProvider2.getInstance().getInputStream(file.getPath())) {
            // One read into an 8-byte buffer returns all three stored bytes, so n is 3.
            n = in.read(read);
        }
        assertEquals("abc", new String(read, 0, n, StandardCharsets.UTF_8));
        // A path whose parent directory does not exist gives null rather than an exception.
        assertNull(StreamServiceProvider2.getInstance().getOutputStream("/no/such/dir/x"));
    }

    @Test
    public void editedImageMovesBackToFillItsFrame() {
        // Scale 2 brings the 50-wide image up to the frame's 100 width so it covers the frame, and
        // x is the horizontal offset returned with it.
        IMGHoming homing = ImageHomingUtils.fill(new RectF(0, 0, 100, 100), new RectF(0, 0, 50, 200));
        assertEquals(2f, homing.scale, 1e-6);
        assertEquals(25f, homing.x, 1e-6);
        RectF fitted = new RectF(0, 0, 50, 25);
        // The 50x25 rectangle is scaled by 2 to 100x50 and centred vertically: its top is (100 -
        // 50) / 2 = 25, giving (0, 25, 100, 75).
        ImageHomingUtils.fitCenter(new RectF(0, 0, 100, 100), fitted, 0f);
        assertEquals(new RectF(0, 25, 100, 75), fitted);
    }

    @Test
    public void intranetIsLookedUpOnceFromTheSetting() {
        SharedPreferences config = RuntimeEnvironment.getApplication()
                .getSharedPreferences("welink_config", Context.MODE_PRIVATE);
        // commit writes synchronously, so the service created on the next line already sees the
        // setting.
        config.edit().putString("INTRANET", "true").commit();
        BaseAPIService service = new BaseAPIService();
        assertTrue(service.isIntranet());
        config.edit().putString("INTRANET", "false").commit();
        // The first isIntranet call fixes the answer for this instance, so later setting changes
        // do not reach it.
        assertTrue(service.isIntranet());
        // A new instance reads the setting again and now gets "false".
        assertFalse(new BaseAPIService().isIntranet());
    }

    @Test
    public void tenantTabIconIsDownloadedAndShownOnTheHomeTab() throws Exception {
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The tenant id stored in the login data matches the one passed to registerAll.
        CloudLoginManager.getInstance().getLoginData().edit().putString("tenantId", "T1").commit();
        try (OneBoxServer server = new OneBoxServer()) {
            server.hold("/icons/mail.png", png.toByteArray());
            LegoCombo.Module mail = new LegoCombo.Module("welink.mail");
            mail.setDefaultTabIconUrl(server.address() + "/icons/mail.png");
            // Registration downloads the icon over HTTP, so it runs on its own thread. The loop
            // pumps the main looper between 10 ms joins so any work the download posts to the main
            // thread still runs while the test waits.
            Thread download = new Thread(() -> ModuleRegistry.getInstance().registerAll("T1",
                    new LegoCombo(Arrays.asList(mail))));
            download.start();
            while (download.isAlive()) {
                ShadowLooper.idleMainLooper();
                download.join(10);
            }
            // The activity is created after registration, so its tabs are built from the
            // downloaded icon.
            HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
            LinearLayout tabs = home.findViewById(huawei.w3.R.id.welink_home_tabs);
            TextView mailTab = null;
            for (int i = 0; i < tabs.getChildCount(); i++) {
                TextView tab = (TextView) tabs.getChildAt(i);
                if ("Email".contentEquals(tab.getText())) {
                    mailTab = tab;
                }
            }
            // Index 1 of the compound drawables is the drawable placed above the tab text.
            Drawable icon = mailTab.getCompoundDrawables()[1];
            assertTrue(icon instanceof StateListDrawable);
            // The icon is expected to be 24 dp on each side, converted to pixels with the screen
            // density.
            int iconSize = Math.round(24 * home.getResources().getDisplayMetrics().density);
            assertEquals(iconSize, icon.getBounds().width());
            assertEquals(iconSize, icon.getBounds().height());
            icon.setState(new int[0]);
            // The default state shows the downloaded red bitmap. The selected state shows another
            // bitmap whose pixel is the fixed colour checked below.
            assertEquals(Color.RED, ((BitmapDrawable) icon.getCurrent()).getBitmap().getPixel(1, 1));
            icon.setState(new int[] {android.R.attr.state_selected});
            assertEquals(0xFF0D94FF, ((BitmapDrawable) icon.getCurrent()).getBitmap().getPixel(1, 1));
        } finally {
            // Registering a bare mail module puts back a module without the test's icon URL.
            ModuleRegistry.getInstance().register(new LegoCombo.Module("welink.mail"));
        }
    }
}
