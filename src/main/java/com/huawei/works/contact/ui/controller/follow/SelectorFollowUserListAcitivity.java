/*
 * Runs a selector screen that lists users supplied by SelectorFollowUserListViewModel, with an
 * alphabetical letter index, a search bar with its own result list, an optional select-all header
 * and a bottom toolbar. initData(Bundle) builds the views in a fixed order. It reads the selector
 * data from the intent, sets up the title bar, the list and its adapter, search and the bottom
 * toolbar, then attaches observers to the view model's LiveData and hands it the selector data.
 * Each onResume calls refreshList, which clears the search text, resets the view model and
 * reloads. The observers then fill the adapters, empty views, select-all checkbox and navigation
 * path. Apart from initClassName and the hotfixCallSuper__ methods, each method first calls
 * RedirectProxy.redirect with its own signature and skips its body, or returns the proxy's result,
 * when isSupport is true.
 */
package com.huawei.works.contact.ui.controller.follow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.huawei.it.w3m.core.utility.DensityUtil;
import com.huawei.it.w3m.widget.MPImageButton;
import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.it.w3m.widget.we.WeEmptyView;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.contact.ContactsModule;
import com.huawei.works.contact.R;
import com.huawei.works.contact.base.BaseVMSelectorActivity;
import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.entity.selector.NavigatingData;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.entity.selector.SelectorDefaultItemData;
import com.huawei.works.contact.entity.selector.SelectorSearchData;
import com.huawei.works.contact.entity.selector.SelectorUserData;
import com.huawei.works.contact.ui.controller.SelectorDefaultUserListAdapter;
import com.huawei.works.contact.ui.controller.SelectorRouter;
import com.huawei.works.contact.ui.controller.BottomToolbarController;
import com.huawei.works.contact.ui.controller.SelectorClickHandler;
import com.huawei.works.contact.ui.controller.SelectorConfigManager;
import com.huawei.works.contact.ui.controller.SelectAllCheckBoxController;
import com.huawei.works.contact.ui.controller.search.SelectorSearchAdapter;
import com.huawei.works.contact.util.CollectionViewUtils;
import com.huawei.works.contact.util.LogUtil2;
import com.huawei.works.contact.util.KeyboardUtil;
import com.huawei.works.contact.util.FontUtil;
import com.huawei.works.contact.util.ResourceUtil;
import com.huawei.works.contact.util.ResourceUtils;
import com.huawei.works.contact.widget.LetterView;
import com.huawei.works.contact.widget.selector.SelectorSearchView;

import java.util.LinkedList;
import java.util.List;

import unnamed.ContactViewDelegate;
import unnamed.SelectorItemClickListener;
import unnamed.AnalyticsManager;
import unnamed.SelectorConfig;
import unnamed.SelectorFollowUserListBinding;

/**
 * The binding type parameter supplies every view used here (listView, searchBar, letterView,
 * searchResult, emptyView, navigatingView, bottomLayout, loadingView, titleBar), all reached
 * through getBinding().
 */
public class SelectorFollowUserListAcitivity extends BaseVMSelectorActivity<SelectorFollowUserListViewModel, SelectorFollowUserListBinding> implements ContactViewDelegate {
    /**
     * Set once in the static block through initClassName; its only use is as the prefix of the log
     * line written when the select-all checkbox is tapped while not clickable.
     */
    private static String className;
    /**
     * The same XListView as getBinding().listView, cached in initListView; the code reads header
     * counts from both references interchangeably.
     */
    private XListView listView;
    /**
     * Inflated in initListView even in single-selection mode, but only added as a list header in
     * multi-selection mode; it is null until initListView runs, which showEmptyView guards
     * against.
     */
    private View selectAllView;
    private CheckBox selectAllCheckBox;
    private SelectorDefaultUserListAdapter defaultUserListAdapter;
    private SelectAllCheckBoxController selectAllController;
    private BottomToolbarController bottomController;
    private SelectorSearchAdapter searchAdapter;
    /**
     * Taken from the "intent_selectorData" extra in initIntent; its id becomes the selector id,
     * and initData() passes the object to the view model.
     */
    private SelectorData<SelectorDefaultItemData> selectorData;
    /**
     * True from a letter-index tap until the 200 ms delayed reset fires; while true, scroll
     * callbacks leave the letter index alone so the tapped letter is not replaced mid-jump.
     */
    private boolean jumpingToLetter;
    /**
     * Created in the constructor and attached to the main list in initListView; it maps list
     * positions to adapter items before handing them to the view model.
     */
    private AdapterView.OnItemClickListener itemClickListener;
    /**
     * Created in the constructor and attached to searchAdapter in initSearchView; it handles taps
     * on search-result rows.
     */
    private SelectorItemClickListener searchCheckListener;

    /**
     * Both listeners are built here, at construction time; if the redirect reports isSupport,
     * neither field is assigned.
     */
    public SelectorFollowUserListAcitivity() {
        if (RedirectProxy.redirect("SelectorFollowUserListAcitivity()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        this.itemClickListener = new AdapterView.OnItemClickListener() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$1(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$1$PatchRedirect);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)", new Object[]{parent, view, new Integer(position), new Long(id)}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$1$PatchRedirect).isSupport) {
                    return;
                }
                LogUtil2.info("onItemClick position : "+ position);
                // ListView positions count header rows too, so the header count is subtracted to
                // get an adapter index; with a header count of 1, tapped position 3 becomes
                // adapter index 2, and a tap on the select-all header becomes -1.
                position -= SelectorFollowUserListAcitivity.this.getBinding().listView.getHeaderViewsCount();
                // Header taps (negative index) and footer taps (index at or past getCount) fall
                // outside this range and are ignored without showing loading.
                if (position >= 0 && position < SelectorFollowUserListAcitivity.this.defaultUserListAdapter.getCount()) {
                    // The loading view is shown and hidden within this same handler, around the
                    // synchronous onItemClick call on the view model.
                    SelectorFollowUserListAcitivity.this.showLoading();
                    KeyboardUtil.hideSoftInput(SelectorFollowUserListAcitivity.this.activity, SelectorFollowUserListAcitivity.this.getBinding().searchBar.editText);
                    SelectorData<SelectorDefaultItemData> item = (SelectorData)SelectorFollowUserListAcitivity.this.defaultUserListAdapter.getItem(position);
                    LogUtil2.info("onItemClick name : "+ item.name);
                    SelectorFollowUserListAcitivity.this.getViewModel().onItemClick(view, item);
                    // Clearing the search text after the view model has handled the item.
                    SelectorFollowUserListAcitivity.this.getBinding().searchBar.editText.setText("");
                    SelectorFollowUserListAcitivity.this.hideLoading();
                }

            }
        };
        this.searchCheckListener = new SelectorItemClickListener() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$10(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$10$PatchRedirect);
            }

            @Override
            public void onSelect(View v, SelectorData item) {
                if (RedirectProxy.redirect("onSelect(android.view.View,com.huawei.works.contact.entity.selector.SelectorData)", new Object[]{v, item}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$10$PatchRedirect).isSupport) {
                    return;
                }
                KeyboardUtil.hideSoftInput(SelectorFollowUserListAcitivity.this.activity, SelectorFollowUserListAcitivity.this.getBinding().searchBar.editText);
                LogUtil2.info("onItemClick name : "+ item.name);
                // Search-result taps go through SelectorClickHandler rather than straight to the
                // view model, and unlike main-list taps they neither toggle the loading view nor
                // clear the search box here.
                SelectorClickHandler.handleSelect(item, SelectorFollowUserListAcitivity.this.getViewModel(), true);
            }

            @Override
            public void onRightButtomClick(SelectorData item) {
                // Right-button clicks on search rows do nothing past the redirect check.
                if (RedirectProxy.redirect("onRightButtomClick(com.huawei.works.contact.entity.selector.SelectorData)", new Object[]{item}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$10$PatchRedirect).isSupport) {
                    return;
                }
            }
        };
    }

    /**
     * Keeps the letter index in step with scrolling. With firstVisibleItem 0 it shows "↑".
     * Positions still inside the header rows show "★". Any later position shows the adapter's
     * letter for that row, unless a letter jump is in progress.
     */
    private void scrollToChacractor(int firstVisibleItem) {
        if (RedirectProxy.redirect("scrollToChacractor(int)", new Object[]{new Integer(firstVisibleItem)}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        if (firstVisibleItem == 0) {
            this.getBinding().letterView.setCurrentLetter("↑");
        } else if (firstVisibleItem < this.listView.getHeaderViewsCount()) {
            this.getBinding().letterView.setCurrentLetter("★");
        } else {
            // During a letter-tap jump the list scrolls through many rows; returning here stops
            // those intermediate rows from overwriting the tapped letter.
            if (this.jumpingToLetter) {
                return;
            }

            // The adapter index is the list position minus the header count; e.g. first visible
            // position 5 with 1 header shows the letter of adapter item 4.
            this.getBinding().letterView.setCurrentLetter(this.defaultUserListAdapter.getLetterByPosition(firstVisibleItem - this.listView.getHeaderViewsCount()));
            String letter = this.defaultUserListAdapter.getLetterByPosition(firstVisibleItem - this.listView.getHeaderViewsCount());
            this.getBinding().letterView.setCurrentLetter(letter);
        }

    }

    /**
     * Scrolls the list to the section for a letter touched on the index; an empty or null letter
     * is ignored.
     */
    private void setLetterView(String letter) {
        if (RedirectProxy.redirect("setLetterView(java.lang.String)", new Object[]{letter}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        try {
            if (TextUtils.isEmpty(letter)) {
                return;
            }

            // "↑" jumps to position 0, the very top including any headers, and does not set
            // jumpingToLetter.
            if (letter.equals("↑")) {
                this.getBinding().listView.setSelection(0);
            } else {
                this.jumpingToLetter = true;
                // The section's adapter position is shifted by the header count to get a list
                // position; e.g. a section starting at adapter item 10 with 1 header selects list
                // position 11.
                int pos = this.defaultUserListAdapter.getPositionForSection(letter);
                this.getBinding().listView.setSelection(pos + this.getBinding().listView.getHeaderViewsCount());
                // Resume scroll-driven letter updates once the jump has settled.
                (new Handler(Looper.myLooper())).postDelayed(() -> {
                    this.resetJumpingToLetter(letter);
                }, 200L);
            }
        } catch (Exception exception) {
            // Any exception from the lookup or selection is logged and swallowed, so a bad letter
            // leaves the list where it was.
            LogUtil2.error(exception);
        }

    }

    /**
     * Delayed callback posted by setLetterView; it re-enables scroll-driven letter updates and
     * re-applies the tapped letter, in case a scroll callback during the jump changed the display.
     */
    private void resetJumpingToLetter(String letter) {
        if (RedirectProxy.redirect("lambda$setLetterView$0(java.lang.String)", new Object[]{letter}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        this.jumpingToLetter = false;
        this.getBinding().letterView.setCurrentLetter(letter);
    }

    /**
     * Shows the page-level empty view with the given hint and hides the letter index and
     * select-all header, since neither has anything to act on.
     */
    private void showEmptyView(String hint) {
        if (RedirectProxy.redirect("showEmptyView(java.lang.String)", new Object[]{hint}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        this.getBinding().emptyView.setVisibility(View.VISIBLE);
        this.getBinding().emptyView.setEmptyContent(0, hint, null);
        this.getBinding().letterView.setVisibility(View.GONE);
        // selectAllView stays null until initListView has run.
        if (this.selectAllView != null) {
            this.selectAllView.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the search-result panel (all true) and the navigation path view (all
     * false).
     */
    private void showSearchList(boolean all) {
        if (RedirectProxy.redirect("showSearchList(boolean)", new Object[]{new Boolean(all)}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        if (all) {
            this.getBinding().letterView.setVisibility(View.GONE);
            this.getBinding().searchResult.getRoot().setVisibility(View.VISIBLE);
            this.getBinding().navigatingView.setVisibility(View.GONE);
        } else {
            // The letter index's visibility is not changed on this path; it stays as the last
            // caller left it.
            this.getBinding().searchResult.getRoot().setVisibility(View.GONE);
            this.getBinding().navigatingView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Hides the empty view, attaches the user-list, message and navigation-path observers to the
     * view model's LiveData, then hands the view model the selector data.
     */
    private void initData() {
        if (RedirectProxy.redirect("initData()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        this.getBinding().emptyView.setVisibility(View.GONE);
        this.getViewModel().getUserData().observe(this, new Observer<SelectorUserData>() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$2(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$2$PatchRedirect);
            }

            @Override
            public void onChanged(SelectorUserData data) {
                if (RedirectProxy.redirect("onChanged(com.huawei.works.contact.entity.selector.SelectorUserData)", new Object[]{data}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$2$PatchRedirect).isSupport) {
                    return;
                }
                // Loading is hidden for every user-data update, whether or not it holds rows.
                SelectorFollowUserListAcitivity.this.hideLoading();
                // Both a non-zero total and a non-empty data list are needed to show rows; either
                // one failing shows the empty view instead.
                if (data.total != 0 && !data.data.isEmpty()) {
                    SelectorFollowUserListAcitivity.this.getBinding().emptyView.setVisibility(View.GONE);
                    List<SelectorData<UserInfo>> selectorlist = data.getSelectorUserList();
                    SelectorFollowUserListAcitivity.this.defaultUserListAdapter.update((List)selectorlist);
                    // The whole list arrives in one update, so pull-to-load stays off for the main
                    // list.
                    SelectorFollowUserListAcitivity.this.getBinding().listView.setPullLoadEnable(false);
                    // The select-all checkbox state is 1 when the adapter reports every row
                    // selected and 0 otherwise, recomputed on each update.
                    ResourceUtils.setCheckBoxState(SelectorFollowUserListAcitivity.this.activity, SelectorFollowUserListAcitivity.this.selectAllCheckBox, SelectorFollowUserListAcitivity.this.defaultUserListAdapter.isSelectAll() ? 1 : 0);
                    // The letter index is rebuilt from the adapter's current items, so its letters
                    // always match the list just shown.
                    CollectionViewUtils.updateLetterView(SelectorFollowUserListAcitivity.this.getBinding().letterView, SelectorFollowUserListAcitivity.this.defaultUserListAdapter.getItems());
                } else {
                    SelectorFollowUserListAcitivity.this.showEmptyView(SelectorFollowUserListAcitivity.this.getString(R.string.contacts_no_contact_hint));
                }

            }
        });
        this.getViewModel().getMessageData().observe(this, new Observer<Message>() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$3(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$3$PatchRedirect);
            }

            @Override
            public void onChanged(Message result) {
                if (RedirectProxy.redirect("onChanged(android.os.Message)", new Object[]{result}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$3$PatchRedirect).isSupport) {
                    return;
                }
                // Messages from the view model are passed to SelectAllCheckBoxController, which
                // updates the checkbox from them; loading is hidden afterwards.
                SelectorFollowUserListAcitivity.this.selectAllController.handleMessage(SelectorFollowUserListAcitivity.this.activity, result);
                SelectorFollowUserListAcitivity.this.hideLoading();
            }
        });
        this.getViewModel().getNavigatingData().observe(this, new Observer<List<NavigatingData>>() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$4(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$4$PatchRedirect);
            }

            @Override
            public void onChanged(List<NavigatingData> navigatingDatas) {
                if (RedirectProxy.redirect("onChanged(java.util.List)", new Object[]{navigatingDatas}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$4$PatchRedirect).isSupport) {
                    return;
                }
                // The navigation path view shows the list the view model publishes as it changes.
                SelectorFollowUserListAcitivity.this.getBinding().navigatingView.setTopData(navigatingDatas);
            }
        });
        // This call comes after all three observers are attached.
        this.getViewModel().setSelectorData(this.selectorData);
    }

    /**
     * Configures the main list: the optional select-all header, click and scroll listeners,
     * letter-index touches, checkbox handling and the adapter.
     */
    private void initListView() {
        if (RedirectProxy.redirect("initListView()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        // Inflated from the module's host context with no parent view.
        this.selectAllView = View.inflate(ContactsModule.getHostContext(), R.layout.contacts_selector_checkall_layout, null);
        this.listView = this.getBinding().listView;
        this.listView.setPullRefreshEnable(false);
        this.listView.setPullLoadEnable(false);
        this.listView.getViewFooter().setFooterNormalStr(ResourceUtil.getString(R.string.contacts_load_more));
        // In single-selection mode no select-all header is added, so the header count used by the
        // click, scroll and letter code then excludes it.
        if (!SelectorConfigManager.getInstance().getConfig().isSingleSelection) {
            // The header is added before setAdapter is called at the end of this method.
            this.listView.addHeaderView(this.selectAllView);
        }

        this.listView.setOnItemClickListener(this.itemClickListener);
        this.listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$6(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$6$PatchRedirect);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (RedirectProxy.redirect("onScrollStateChanged(android.widget.AbsListView,int)", new Object[]{view, new Integer(scrollState)}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$6$PatchRedirect).isSupport) {
                    return;
                }
                // The keyboard closes as soon as the user starts dragging the list.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    KeyboardUtil.hideSoftInput(SelectorFollowUserListAcitivity.this.activity, SelectorFollowUserListAcitivity.this.getBinding().searchBar.editText);
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (RedirectProxy.redirect("onScroll(android.widget.AbsListView,int,int,int)", new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$6$PatchRedirect).isSupport) {
                    return;
                }
                // Each scroll callback refreshes the letter index from the first visible position.
                SelectorFollowUserListAcitivity.this.scrollToChacractor(firstVisibleItem);
            }
        });
        this.selectAllCheckBox = this.selectAllView.findViewById(R.id.contact_selecte_all_cb);
        FontUtil.setTextSize((TextView)this.selectAllView.findViewById(R.id.contact_selecte_all_title), FontUtil.getInstance().normalTextSize);
        // Tapping anywhere on the header row acts like tapping the checkbox, but only while the
        // checkbox is enabled.
        this.selectAllView.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$7(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$7$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$7$PatchRedirect).isSupport) {
                    return;
                }
                if (SelectorFollowUserListAcitivity.this.selectAllCheckBox.isEnabled()) {
                    SelectorFollowUserListAcitivity.this.selectAllCheckBox.performClick();
                }

            }
        });
        this.selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$8(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$8$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$8$PatchRedirect).isSupport) {
                    return;
                }
                // Two different flags gate the action: the row click checks isEnabled, while this
                // handler checks isClickable before asking the view model to change the selection.
                if (!SelectorFollowUserListAcitivity.this.selectAllCheckBox.isClickable()) {
                    LogUtil2.info(SelectorFollowUserListAcitivity.className+ " You do not have the permission to click Select All.");
                } else {
                    // The requested state is the inverse of the checkbox's isSelected flag; the
                    // view model then reports back and the observers update the checkbox.
                    SelectorFollowUserListAcitivity.this.getViewModel().selectAll(!SelectorFollowUserListAcitivity.this.selectAllCheckBox.isSelected());
                }

            }
        });
        this.getBinding().letterView.setOnLetterListener(new LetterView.OnLetterListener() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$9(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$9$PatchRedirect);
            }

            @Override
            public void onTouchPosition(String letter) {
                if (RedirectProxy.redirect("onTouchPosition(java.lang.String)", new Object[]{letter}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$9$PatchRedirect).isSupport) {
                    return;
                }
                // Letter-index touches scroll the list through setLetterView, which also handles
                // the "↑" top jump.
                SelectorFollowUserListAcitivity.this.setLetterView(letter);
            }
        });

        // The checkbox starts in state 0 until the first user-data update recomputes it.
        ResourceUtils.setCheckBoxState(this.activity, this.selectAllCheckBox, 0);
        // The controller wraps the checkbox so the message observer in initData() can update it.
        this.selectAllController = new SelectAllCheckBoxController(this.selectAllCheckBox);
        // The adapter is created only here, and the click listener, scroll handling, letter jumps
        // and user-data observer all dereference it, so initListView must run before initData()
        // and before any list interaction.
        this.defaultUserListAdapter = new SelectorDefaultUserListAdapter(this);
        this.defaultUserListAdapter.setShowLabeling(true);
        this.listView.setAdapter(this.defaultUserListAdapter);
    }

    /**
     * Shows the title bar with a single-line title and a back button that routes through
     * onBackPressed.
     */
    private void initTitleBar() {
        if (RedirectProxy.redirect("initTitleBar()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        MPNavigationBar navigationBar = this.getBinding().titleBar.getRoot();
        navigationBar.setVisibility(View.VISIBLE);
        navigationBar.setTitle(ResourceUtil.getString(R.string.contacts_follow_tab_title));
        TextView title = navigationBar.getMiddleTextView();
        title.setLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at 210 dp converted to pixels; at a density of 3 that is 630 px, beyond
        // which the text ends with an ellipsis.
        title.setMaxWidth(DensityUtil.dip2px(this.activity, 210.0F));
        MPImageButton leftImageBtn = new MPImageButton(ContactsModule.getHostContext());
        // The left arrow icon is tinted with the module colour before being set as the left
        // navigation button.
        leftImageBtn.setImageDrawable(ResourceUtils.getTintedDrawable(this.activity, R.drawable.common_arrow_left_line, R.color.contacts_c333333));
        navigationBar.setLeftNaviButton(leftImageBtn);
        leftImageBtn.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$5(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$5$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$5$PatchRedirect).isSupport) {
                    return;
                }
                // The back button uses this class's onBackPressed, so the selector router handling
                // applies to it too.
                SelectorFollowUserListAcitivity.this.onBackPressed();
            }
        });
    }

    static {
        // className is assigned only when the redirect does not report isSupport; otherwise it
        // stays null and the select-all log line prints "null" as its prefix.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], (Object)null, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            initClassName();
        }

    }

    private static void initClassName() {
        className = SelectorFollowUserListAcitivity.class.getSimpleName();
    }

    /**
     * Reads the selector data passed to this screen; a null intent leaves selectorData unset and
     * does nothing else.
     */
    private void initIntent(Intent intent) {
        if (RedirectProxy.redirect("initIntent(android.content.Intent)", new Object[]{intent}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        if (intent != null) {
            this.selectorData = (SelectorData)intent.getSerializableExtra("intent_selectorData");
            if (this.selectorData == null) {
                // A missing or null extra finishes the screen and returns before a selector id is
                // set.
                this.finishActivity();
                return;
            }

            // The selector's id is registered through setSelectorId once the data is known to be
            // present.
            this.setSelectorId(this.selectorData.id);
        }

    }

    /**
     * Wires the search bar to the view model and sets up the separate search-result list and its
     * observer.
     */
    private void initSearchView() {
        if (RedirectProxy.redirect("initSearchView()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        SelectorSearchView searchView = this.getBinding().searchBar.getRoot();
        // The bundle name from the shared selector configuration is passed to the search view as a
        // String.
        searchView.setBundleName("" + SelectorConfigManager.getInstance().getConfig().bundleName);
        searchView.getSearchLiveEvent().observe(this, new Observer<String>() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$11(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$11$PatchRedirect);
            }

            @Override
            public void onChanged(String keyword) {
                if (RedirectProxy.redirect("onChanged(java.lang.String)", new Object[]{keyword}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$11$PatchRedirect).isSupport) {
                    return;
                }
                // Each keyword the search view emits starts a view-model search; results come back
                // through getSearchData.
                SelectorFollowUserListAcitivity.this.getViewModel().search(keyword);
            }
        });
        this.searchAdapter = new SelectorSearchAdapter(this);
        // Taps on search rows reach searchCheckListener.
        this.searchAdapter.setOnCheckListener(this.searchCheckListener);
        XListView searchListView = this.getBinding().searchResult.listView;
        searchListView.setAdapter(this.searchAdapter);
        // Paging starts off and is switched on per result set by the search-data observer.
        searchListView.setPullLoadEnable(false);
        searchListView.setPullRefreshEnable(false);
        searchListView.setXListViewListener(new XListView.XListViewListener() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$12(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$12$PatchRedirect);
            }

            @Override
            public void onRefresh() {
                if (RedirectProxy.redirect("onRefresh()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$12$PatchRedirect).isSupport) {
                    return;
                }
            }

            @Override
            public void onLoadMore() {
                if (RedirectProxy.redirect("onLoadMore()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$12$PatchRedirect).isSupport) {
                    return;
                }
                // Loading more re-runs the search with the text currently in the search box.
                SelectorFollowUserListAcitivity.this.getViewModel().search(SelectorFollowUserListAcitivity.this.getBinding().searchBar.editText.getText().toString());
            }
        });
        this.getViewModel().getSearchData().observe(this, new Observer<SelectorSearchData>() {
            {
                RedirectProxy.redirect("SelectorFollowUserListAcitivity$13(com.huawei.works.contact.ui.controller.follow.SelectorFollowUserListAcitivity)", new Object[]{SelectorFollowUserListAcitivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$13$PatchRedirect);
            }

            @Override
            public void onChanged(SelectorSearchData datas) {
                if (RedirectProxy.redirect("onChanged(com.huawei.works.contact.entity.selector.SelectorSearchData)", new Object[]{datas}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$13$PatchRedirect).isSupport) {
                    return;
                }
                // Loading is hidden for every search result, including ones that end up not being
                // shown.
                SelectorFollowUserListAcitivity.this.hideLoading();
                List<SelectorData> list = datas.getListData();
                String keyword = SelectorFollowUserListAcitivity.this.getBinding().searchBar.editText.getText().toString();
                // Results are shown only while both the keyword the result was for and the current
                // search text are non-empty; e.g. a result for "li" that arrives after the box was
                // cleared falls to the else branch and the navigation view returns.
                if (!TextUtils.isEmpty(datas.keyword) && !TextUtils.isEmpty(keyword)) {
                    SelectorFollowUserListAcitivity.this.showSearchList(true);
                    SelectorFollowUserListAcitivity.this.getBinding().letterView.setVisibility(View.GONE);
                    if (list != null && !list.isEmpty()) {
                        SelectorFollowUserListAcitivity.this.searchAdapter.setSearchText(datas.keyword);
                        SelectorFollowUserListAcitivity.this.searchAdapter.update(list);
                        SelectorFollowUserListAcitivity.this.getBinding().searchResult.emptyView.setVisibility(View.GONE);
                        // Paging stays on while curPage is below pageSize; e.g. curPage 1 and
                        // pageSize 3 enables load-more, while curPage 3 and pageSize 3 disables
                        // it.
                        SelectorFollowUserListAcitivity.this.getBinding().searchResult.listView.setPullLoadEnable(datas.curPage < datas.pageSize);
                    } else {
                        WeEmptyView emptyView = SelectorFollowUserListAcitivity.this.getBinding().searchResult.emptyView;
                        emptyView.setEmptyContent(0, ResourceUtil.getString(R.string.contacts_no_contact_hint), null);
                        emptyView.setVisibility(View.VISIBLE);
                        // An empty list clears any rows from the previous search so only the empty
                        // view is visible.
                        SelectorFollowUserListAcitivity.this.searchAdapter.update(new LinkedList());
                        SelectorFollowUserListAcitivity.this.getBinding().searchResult.listView.setPullLoadEnable(false);
                    }
                } else {
                    // An empty keyword on either side hides the search panel and shows the
                    // navigation path again.
                    SelectorFollowUserListAcitivity.this.showSearchList(false);
                }

            }
        });
    }

    /**
     * Supplies the screen's view binding by delegating to createActivityViewBinding unless the
     * proxy provides one.
     */
    @Override
    protected ViewBinding getActivityViewBinding() {
        RedirectProxy.Result result = RedirectProxy.redirect("getActivityViewBinding()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect);
        if (result.isSupport) {
            return (ViewBinding)result.result;
        } else {
            return this.createActivityViewBinding();
        }
    }

    /**
     * Inflates SelectorFollowUserListBinding with the activity's layout inflater; this binding is
     * what getBinding() returns throughout the class.
     */
    protected SelectorFollowUserListBinding createActivityViewBinding() {
        RedirectProxy.Result result = RedirectProxy.redirect("getActivityViewBinding()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect);
        if (result.isSupport) {
            return (SelectorFollowUserListBinding)result.result;
        } else {
            return SelectorFollowUserListBinding.inflate(this.getLayoutInflater());
        }
    }

    /**
     * Returns the layout resource for this screen unless the proxy supplies another.
     */
    @Override
    public int getLayoutId() {
        RedirectProxy.Result result = RedirectProxy.redirect("getLayoutId()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect);
        if (result.isSupport) {
            return (Integer)result.result;
        } else {
            return R.layout.contacts_selector_follow_user_list;
        }
    }

    /**
     * Sets up the bottom toolbar for multi-selection; with a null config nothing happens and
     * bottomController stays null.
     */
    public void initBottomView() {
        if (RedirectProxy.redirect("initBottomView()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        SelectorConfig config = SelectorConfigManager.getInstance().getConfig();
        if (config != null) {
            if (config.isSingleSelection) {
                // Single-selection mode hides the bottom layout and leaves bottomController null,
                // which refreshList checks for.
                this.getBinding().bottomLayout.setVisibility(View.GONE);
                return;
            }

            // The controller gets the view model and bottom layout, and an immediate refresh
            // brings the toolbar in line with the current selection.
            this.bottomController = new BottomToolbarController(this, this.getViewModel(), this.getBinding().bottomLayout);
            this.bottomController.refresh();
        }

    }

    /**
     * Runs on each onResume. The order is: base refresh, clear the search box, reset the view
     * model, refresh the toolbar, then load data. The load starts only after the reset.
     */
    @Override
    public void refreshList() {
        if (RedirectProxy.redirect("refreshList()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        super.refreshList();
        this.getBinding().searchBar.editText.setText("");
        this.getViewModel().reset();
        // bottomController is null in single-selection mode or when no config existed at
        // initBottomView time.
        if (this.bottomController != null) {
            this.bottomController.refresh();
        }

        this.getViewModel().loadData();
    }

    /**
     * Adds this screen's own loading view on top of the base class behaviour; annotated to run on
     * the main thread since it changes view visibility.
     */
    @Override
    @MainThread
    public void showLoading() {
        if (RedirectProxy.redirect("showLoading()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        super.showLoading();
        this.getBinding().loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * Counterpart of showLoading: runs the base behaviour and hides this screen's loading view.
     */
    @Override
    @MainThread
    public void hideLoading() {
        if (RedirectProxy.redirect("hideLoading()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        super.hideLoading();
        this.getBinding().loadingView.setVisibility(View.GONE);
    }

    /**
     * After the base class handles a checked search item, the search box is cleared.
     */
    @Override
    public void checkedSearchItem() {
        if (RedirectProxy.redirect("checkedSearchItem()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        super.checkedSearchItem();
        this.getBinding().searchBar.editText.setText("");
    }

    /**
     * The title bar's root view serves as the navigation bar unless the proxy supplies one.
     */
    @Override
    public View getNavigationBar() {
        RedirectProxy.Result result = RedirectProxy.redirect("getNavigationBar()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect);
        if (result.isSupport) {
            return (View)result.result;
        } else {
            return this.getBinding().titleBar.getRoot();
        }
    }

    /**
     * Setup order matters. initIntent must set selectorData before initData() passes it on.
     * initListView creates the adapter and selectAllController that later steps and observers use.
     * initBottomView decides whether bottomController exists before refreshList checks it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        if (RedirectProxy.redirect("initData(android.os.Bundle)", new Object[]{savedInstanceState}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        this.initIntent(this.getIntent());
        this.initTitleBar();
        this.initListView();
        this.initSearchView();
        this.initBottomView();
        this.initData();
    }

    /**
     * Every resume, including the first, reloads the list through refreshList, so selection
     * changes made on other screens show up on return.
     */
    @Override
    protected void onResume() {
        if (RedirectProxy.redirect("onResume()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        super.onResume();
        this.refreshList();
    }

    /**
     * Back navigation goes through SelectorRouter instead of the default behaviour;
     * super.onBackPressed is not called here.
     */
    @Override
    public void onBackPressed() {
        if (RedirectProxy.redirect("onBackPressed()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        SelectorRouter.getInstance().back(this.activity);
        // When the config's jumpSubView equals 512, the router is also asked to finish all
        // selector screens after going back.
        if (SelectorConfigManager.getInstance().getConfig().jumpSubView == 512) {
            SelectorRouter.getInstance().finishAll();
        }

    }

    /**
     * An analytics event is recorded before super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{savedInstanceState}, this, RedirectController.com_huawei_works_contact_ui_controller_follow_SelectorFollowUserListAcitivity$PatchRedirect).isSupport) {
            return;
        }
        AnalyticsManager.getInstance().record("welink.contacts");
        super.onCreate(savedInstanceState);
    }

    /**
     * The hotfixCallSuper__ methods below skip the redirect check and call the parent
     * implementation directly, bypassing this class's override of the same method.
     */
    @CallSuper
    public void hotfixCallSuper__checkedSearchItem() {
        super.checkedSearchItem();
    }

    @CallSuper
    public ViewBinding hotfixCallSuper__getActivityViewBinding() {
        // Returns the base class binding, not the SelectorFollowUserListBinding built by
        // createActivityViewBinding.
        return super.getActivityViewBinding();
    }

    @CallSuper
    public int hotfixCallSuper__getLayoutId() {
        // Calls ContactViewDelegate's default getLayoutId rather than a superclass method.
        return ContactViewDelegate.super.getLayoutId();
    }

    @CallSuper
    public View hotfixCallSuper__getNavigationBar() {
        // Calls ContactViewDelegate's default getNavigationBar, not the title-bar lookup in this
        // class.
        return ContactViewDelegate.super.getNavigationBar();
    }

    @CallSuper
    public void hotfixCallSuper__hideLoading() {
        super.hideLoading();
    }

    @CallSuper
    public void hotfixCallSuper__initData(Bundle bundle) {
        // Calls ContactViewDelegate's default initData, so none of this class's setup steps run
        // through it.
        ContactViewDelegate.super.initData(bundle);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onBackPressed() {
        // Marked @Override, so a supertype also declares this method; its body calls
        // super.onBackPressed and so bypasses the SelectorRouter handling above.
        super.onBackPressed();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        // Also overrides a supertype declaration; it calls super.onCreate without recording the
        // analytics event.
        super.onCreate(bundle);
    }

    @CallSuper
    public void hotfixCallSuper__onResume() {
        // Calls super.onResume without the refreshList reload this class adds.
        super.onResume();
    }

    @CallSuper
    public void hotfixCallSuper__refreshList() {
        // Runs only the base refreshList, without clearing search, resetting the view model or
        // loading data.
        super.refreshList();
    }

    @CallSuper
    public void hotfixCallSuper__showLoading() {
        // Runs only the base showLoading, leaving this screen's loading view hidden.
        super.showLoading();
    }
}
