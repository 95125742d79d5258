/*
 * Robolectric test of the sticker mall. It writes a two-album sticker file where StickerManager
 * reads it, loads it, and opens the mall on its second tab through the URL router. It checks the
 * tab selection, each page's list size and switching tabs by click. It also checks that the more
 * icon starts the manager page and the search field starts the search page, whose search ignores
 * case.
 */
package com.huawei.hwespace.module.stickermall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.huawei.hwespace.R;
import com.huawei.hwespace.module.sticker.StickerManager;
import com.huawei.hwespace.module.stickermall.view.StickerSingleFragment;
import com.huawei.hwespace.widget.scrollbar.IndicatorLinearLayout;
import com.huawei.hwespace.widget.webview.ChatViewPager;
import com.huawei.preconfui.service.UrlRouter;

import huawei.w3.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StickerMallActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void opensOnTheGivenTabAndReachesManagerAndSearch() throws Exception {
        File file = StickerManager.getStickerFile();
        // The parent directory may not exist yet, and writing the file would fail without it.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("{\"albums\": [{\"id\": \"a1\", \"name\": \"Cats\", \"stickers\": [\"cat smile\", "
                + "\"cat cry\"]}, {\"id\": \"a2\", \"name\": \"Dogs\", \"stickers\": [\"dog run\"]}]}")
                .getBytes(StandardCharsets.UTF_8));
        // Loads the written file into the manager before the mall page is built.
        StickerManager.getInstance().prepareStickerRes();

        UrlRouter.openUrl(Robolectric.setupActivity(HomeActivity.class), "ui://welink.im/stickerMall");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Page index 1 is added to the routed Intent, so the pager starts on the second tab.
        intent.putExtra("sticker_mall_page_index", 1);
        StickerMallActivity mall = Robolectric.buildActivity(StickerMallActivity.class, intent).setup().get();

        ChatViewPager pager = mall.findViewById(R.id.cvp_viewpager);
        IndicatorLinearLayout tabs = mall.findViewById(R.id.ill_navigation_bar);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        for (androidx.fragment.app.Fragment f : mall.getSupportFragmentManager().getFragments()) {
            // The single-sticker page lists 3 items, the two Cats stickers plus the one Dogs
            // sticker; every other page lists 2.
            int expected = f instanceof StickerSingleFragment ? 3 : 2;
            assertEquals(expected, ((ListView) f.getView()).getAdapter().getCount());
        }

        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected());

        mall.findViewById(R.id.more_iv).performClick();
        assertEquals(StickerManagerActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The shadow clock is moved on by a second between the more click and the search click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        mall.findViewById(R.id.et_search).performClick();
        Intent search = shadowOf(app).getNextStartedActivity();
        StickerSearchActivity page = Robolectric.buildActivity(StickerSearchActivity.class, search).setup().get();
        ((android.widget.EditText) page.findViewById(R.id.et_search)).setText("CAT");
        ListView results = page.findViewById(R.id.list_lv);
        // "CAT" finds both cat stickers but not "dog run", in file order.
        assertEquals(2, results.getAdapter().getCount());
        assertEquals("cat smile", results.getAdapter().getItem(0));
    }
}
