/*
 * Exercises box helpers against a local fake server whose address is saved in shared preferences
 * before each test. The tests cover an image memory cache with a strong part and a soft fallback,
 * a user detail lookup that answers through a callback, and contact icon loading into an
 * ImageView. Network work runs off the test thread, so tests poll with await, which also drains
 * the main looper where results are delivered. Native graphics mode gives real pixels and PNG
 * encoding for the icon checks.
 */
package com.huawei.it.hwbox.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.huawei.it.hwbox.common.entities.HWBoxUserDetailEntity;
import com.huawei.it.hwbox.service.callback.HWBoxICallback;
import com.huawei.sharedrive.sdk.android.exception.ClientException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import huawei.w3.HomeActivity;
import unnamed.OneBoxServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HWBoxTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A fresh server is created for each test and closed in tearDown, so held responses do not
     * carry over between tests.
     */
    private OneBoxServer server;

    @Before
    public void setUp() throws Exception {
        server = new OneBoxServer();
        // commit writes synchronously, so the server address is stored before any code under test
        // reads it.
        app.getSharedPreferences("welink_config", 0).edit().putString("ONEBOX_SERVER", server.address()).commit();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Polls up to 200 times, 20 ms apart, which is about four seconds, and drains the main looper
     * each round. On timeout it returns silently and the assertion that follows fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void memoryCacheKeepsEvictedBitmapsSoftly() {
        HWBoxImageMemoryCache cache = HWBoxImageMemoryCache.getInstence(app);
        assertSame(cache, HWBoxImageMemoryCache.getInstence(app));
        // A default entry is expected to exist as soon as the cache is created.
        assertNotNull(cache.getBitmapFromCache("defaultimagecache"));
        // the strong cache holds a twentieth of the 16 MB memory class: one 400x400 bitmap, not two
        Bitmap first = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        cache.addBitmapToCache("first", first);
        // Each 400x400 ARGB_8888 bitmap takes 400*400*4 = 640,000 bytes, and 16 MB / 20 is about
        // 838,860 bytes, so adding the second bitmap pushes the first out of the strong part.
        cache.addBitmapToCache("second", Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
        // The evicted first bitmap must still be returned, now through the soft fallback.
        assertSame(first, cache.getBitmapFromCache("first"));
        HWBoxImageMemoryCache.clearCache();
        // After clearCache the strong entry "second" is gone. "first" survives because the test
        // itself still holds a strong reference to it, so its soft reference cannot be cleared.
        assertNull(cache.getBitmapFromCache("second"));
        assertSame(first, cache.getBitmapFromCache("first"));
    }

    @Test
    public void userDetailReachesCallbackOrFails() throws Exception {
        // hold registers a canned body for one path. "nobody" has no body, so the second lookup is
        // expected to end in onFail.
        server.hold("/api/v2/users/u1", "{\"loginName\":\"u1\",\"name\":\"Ann\",\"email\":\"ann@example.com\"}"
                .getBytes(StandardCharsets.UTF_8));
        List<Object> results = new ArrayList<>();
        HWBoxICallback<HWBoxUserDetailEntity> callback = new HWBoxICallback<HWBoxUserDetailEntity>() {
            @Override
            public void onSuccess(HWBoxUserDetailEntity result) {
                results.add(result);
            }

            @Override
            public void onFail(ClientException e) {
                results.add(e);
            }
        };
        HWBoxSplit2PublicTools.getUserDetail(app, "u1", callback);
        // The callback arrives asynchronously; the growing list size tells the two rounds apart.
        await(() -> results.size() == 1);
        assertEquals("Ann", ((HWBoxUserDetailEntity) results.get(0)).getName());

        HWBoxSplit2PublicTools.getUserDetail(app, "nobody", callback);
        await(() -> results.size() == 2);
        assertTrue(results.get(1) instanceof ClientException);
    }

    @Test
    public void contactIconLoadsIntoView() throws Exception {
        Bitmap red = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real PNG is served so the decoded bitmap's centre pixel can be checked for red.
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.hold("/icons/u2.png", png.toByteArray());
        // The icon endpoint answers with JSON that points at the image on the same server. Its
        // photoLastUpdate stamp becomes part of the cache key.
        server.hold("/api/v2/users/u2/icon", ("[{\"userIconUrl\":\"" + server.address()
                + "/icons/u2.png\",\"photoLastUpdate\":\"7\"}]").getBytes(StandardCharsets.UTF_8));
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        ImageView icon = new ImageView(home);

        HWBoxSplit2PublicTools.loadContactIcon(app, "u2", icon);
        await(() -> icon.getDrawable() instanceof RoundedBitmapDrawable);
        RoundedBitmapDrawable shown = (RoundedBitmapDrawable) icon.getDrawable();
        assertEquals(Color.RED, shown.getBitmap().getPixel(30, 30));
        // The rounded corner radius must equal 12 dp converted to pixels for the app's density.
        assertEquals(HWBoxSplit2PublicTools.dp2px(app, 12), shown.getCornerRadius(), 0.01);
        // The cache key is the image URL followed by "#" and the update stamp, here "#7".
        assertNotNull(HWBoxImageMemoryCache.getInstence(app).getBitmapFromCache(server.address() + "/icons/u2.png#7"));
    }

    @Test
    public void contactIconAnswerThatIsNotJsonLeavesTheView() throws Exception {
        server.hold("/api/v2/users/u3/icon", "<html>Bad gateway</html>".getBytes(StandardCharsets.UTF_8));
        ImageView icon = new ImageView(app);

        HWBoxSplit2PublicTools.loadContactIcon(app, "u3", icon);
        // Waits while the main looper stays idle, that is, until background work posts something
        // or about four seconds pass. It then drains the looper once so any posted result runs
        // before the check.
        for (int i = 0; i < 200 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // An answer that is not JSON must leave the view with no drawable at all.
        assertNull(icon.getDrawable());
    }
}
