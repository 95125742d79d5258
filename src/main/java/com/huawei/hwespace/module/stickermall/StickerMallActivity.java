/*
 * Shows a sticker mall screen: a header with back, settings and search controls, and a navigation
 * bar above a two-page view pager holding an album page and a single-sticker page. onCreate sets
 * the current module before base creation, and initializeComposition inflates the layout, wires
 * the header and calls initViewPager to build the pages. Each overridden method first asks
 * RedirectProxy and returns without running its body when the result reports support. Both back
 * routes ask StickerManager to prepare sticker resources after the superclass handling, and
 * onStart refreshes ChatLogicManager.
 */
package com.huawei.hwespace.module.stickermall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.huawei.hwespace.R;
import com.huawei.hwespace.framework.ui.base.BaseActivity;
import com.huawei.hwespace.module.chat.adapter.ChatFragmentPagerAdapter;
import com.huawei.hwespace.module.chat.logic.ChatLogicManager;
import com.huawei.hwespace.module.sticker.StickerManager;
import com.huawei.hwespace.module.stickermall.view.StickerAlbumFragment;
import com.huawei.hwespace.module.stickermall.view.StickerSingleFragment;
import com.huawei.hwespace.widget.scrollbar.ActivityScrollBar;
import com.huawei.hwespace.widget.scrollbar.IndicatorLinearLayout;
import com.huawei.hwespace.widget.scrollbar.ScrollTransitionListener;
import com.huawei.hwespace.widget.scrollbar.SyncViewPagerHandler;
import com.huawei.hwespace.widget.webview.ChatViewPager;
import com.huawei.im.esdk.device.DeviceUtil2;
import com.huawei.it.w3m.core.utility.ActivityUtil;
import com.huawei.it.w3m.widget.custom.WeEditText;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ModuleContext;
import unnamed.ResourceHelper;

/**
 * Sticker Mall Activity. <br>
 * Displays the top navigation bar and sub fragment <br>
 *
 * @see BaseActivity
 * @see SyncViewPagerHandler
 * @see View.OnClickListener
 */
public class StickerMallActivity extends BaseActivity
    implements View.OnClickListener {
    /**
     * Views and helpers found or built in initializeComposition and initViewPager; they stay null
     * until initializeComposition has run.
     */
    private IndicatorLinearLayout navigationBar;
    private ChatViewPager viewPager;
    /**
     * Keeps the navigation bar and the pager on the same page once startSync is called.
     */
    private SyncViewPagerHandler viewPagerHandler;
    private ChatFragmentPagerAdapter pagerAdapter;
    private WeEditText searchEditText;
    private ImageView settingImageView;

    public StickerMallActivity() {
        // The constructor has no body beyond the redirect check.
        if (RedirectProxy.redirect("StickerMallActivity()", new Object[0], this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
    }

    private void initViewPager() {
        if (RedirectProxy.redirect("initViewPager()", new Object[0], this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
        // Page to open first, read from the launching intent and 0 when absent; with the list
        // order below, 0 opens the album page and 1 the single-sticker page.
        int currentItemIndex = getIntent().getIntExtra("sticker_mall_page_index", 0);

        // Initialize navigation bar;
        navigationBar = findViewById(R.id.ill_navigation_bar);
        navigationBar.setScrollBar(new ActivityScrollBar(this));
        navigationBar.setOnTransitionListener(new ScrollTransitionListener());

        // Initialize view pager;
        viewPager = findViewById(R.id.cvp_viewpager);
        // Keeps one page on each side of the visible one alive, so with only two pages the other
        // page is retained while the user switches between them.
        viewPager.setOffscreenPageLimit(1);
        pagerAdapter = new ChatFragmentPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        viewPagerHandler = new SyncViewPagerHandler(viewPager, navigationBar);

        // Title i labels fragment i, so the titles and fragment lists must keep the same order and
        // length.
        List<String> titles = new ArrayList<>();
        titles.add(ResourceHelper.getString(R.string.im_sticker_album_label));
        titles.add(ResourceHelper.getString(R.string.im_sticker_single_label));

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new StickerAlbumFragment());
        fragmentList.add(new StickerSingleFragment());

        // The bar and the pager adapter get the same titles list, so tab labels match page labels.
        navigationBar.setAdapter(titles);
        pagerAdapter.setData(fragmentList, titles);

        // Both widgets are moved to the same index before syncing starts, so they begin aligned
        // and the first sync has no mismatch to correct.
        viewPager.setCurrentItem(currentItemIndex);
        navigationBar.setCurrentItem(currentItemIndex);
        viewPagerHandler.startSync();
    }

    @Override
    public void initializeComposition() {
        if (RedirectProxy.redirect("initializeComposition()", new Object[0], this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
        setContentView(R.layout.im_activity_sticker_mall);

        // Removes the window's background drawable so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(null);

        setTitle(getString(R.string.im_title_sticker_mall));

        initBackView(R.id.back_iv);

        // The header's more view is reused as the settings button: it is made visible, given the
        // settings icon and routed to onClick.
        settingImageView = findViewById(R.id.more_iv);
        settingImageView.setVisibility(View.VISIBLE);
        settingImageView.setImageResource(R.drawable.im_sticker_mall_setting);
        settingImageView.setOnClickListener(this);

        searchEditText = findViewById(R.id.et_search);
        // The search field only acts as a button here; a click opens the search screen instead of
        // typing in place.
        searchEditText.setOnClickListener(this);

        initViewPager();
    }

    @Override
    public void clearData() {
        // clearData has no body beyond the redirect check.
        if (RedirectProxy.redirect("clearData()", new Object[0], this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
    }

    @Override
    protected void onBack() {
        if (RedirectProxy.redirect("onBack()", new Object[0], this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
        // Runs the superclass back handling first, then asks StickerManager to prepare sticker
        // resources; onBackPressed does the same, so either way out of the screen triggers it.
        super.onBack();
        StickerManager.getInstance().prepareStickerRes();
    }

    @Override
    public void onBackPressed() {
        if (RedirectProxy.redirect("onBackPressed()", new Object[0], this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onBackPressed();

        StickerManager.getInstance().prepareStickerRes();
    }

    @Override
    public void onClick(View view) {
        if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
        // Repeated taps that DeviceUtil2 reports as fast clicks are dropped, so one burst of taps
        // cannot launch the same screen twice.
        if (DeviceUtil2.isFastClick()) {
            return;
        }

        // Dispatches on the id of the clicked view: more_iv opens StickerManagerActivity,
        // et_search opens StickerSearchActivity, and any other id does nothing.
        if (view.getId() == R.id.more_iv) {
            startActivity(new Intent(this, StickerManagerActivity.class));
        } else if (view.getId() == R.id.et_search) {
            startActivity(new Intent(this, StickerSearchActivity.class));
        }
    }

    /**
     * These methods call the superclass versions directly, skipping this class's overrides and
     * their redirect checks.
     */
    @CallSuper
    public void hotfixCallSuper__clearData() {
        super.clearData();
    }

    @CallSuper
    public void hotfixCallSuper__initializeComposition() {
        super.initializeComposition();
    }

    @CallSuper
    public void hotfixCallSuper__initializeData() {
        super.initializeData();
    }

    @CallSuper
    public void hotfixCallSuper__onBack() {
        super.onBack();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @CallSuper
    public void hotfixCallSuper__onStart() {
        super.onStart();
    }

    @Override
    public void initializeData() {
        // initializeData has no body beyond the redirect check.
        if (RedirectProxy.redirect("initializeData()", new Object[0], this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{savedInstanceState}, this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
        // The current module is set before super.onCreate, so any work the base onCreate does
        // already runs with "welink.im" as the module; ActivityUtil.initActivity runs only after
        // base creation.
        ModuleContext.getInstance().setCurrentModule("welink.im");
        super.onCreate(savedInstanceState);
        ActivityUtil.initActivity(this);
    }

    @Override
    protected void onStart() {
        if (RedirectProxy.redirect("onStart()", new Object[0], this,
            RedirectController.com_huawei_hwespace_module_stickermall_StickerMallActivity$PatchRedirect).isSupport) {
            return;
        }
        // ChatLogicManager is refreshed each time the activity starts, including on return from
        // the manager or search screens it opens.
        super.onStart();
        ChatLogicManager.getInstance().refresh();
    }
}
