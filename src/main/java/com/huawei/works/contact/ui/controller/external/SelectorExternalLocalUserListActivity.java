/*
 * Shows the users of the selector data passed in through the intent extra "intent_selectorData" as
 * a sorted, paged list with a letter index, a select-all header and a keyword search overlay.
 * initData(Bundle) reads the intent first, then builds the title bar, list, search view and bottom
 * toolbar, and finally registers LiveData observers and hands the selector data to the view model.
 * List taps, paging, select-all and search keywords are forwarded to the view model, and its
 * LiveData results flow back into the two adapters, the select-all check box, the letter index and
 * the navigating view. onResume calls refreshList, so the data is reloaded and the selection state
 * refreshed each time the screen comes back. Apart from
 * staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N and the hotfixCallSuper__ methods, each method
 * first calls RedirectProxy.redirect with its signature key and skips its own body when the result
 * reports isSupport.
 */
package com.huawei.works.contact.ui.controller.external;

import android.content.Intent;
import android.os.Bundle;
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
import com.huawei.works.contact.entity.selector.NavigatingData;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.entity.selector.SelectorDefaultItemData;
import com.huawei.works.contact.entity.selector.SelectorSearchData;
import com.huawei.works.contact.entity.selector.SelectorUserData;
import com.huawei.works.contact.ui.controller.BottomToolbarController;
import com.huawei.works.contact.ui.controller.SelectAllCheckBoxController;
import com.huawei.works.contact.ui.controller.SelectorClickHandler;
import com.huawei.works.contact.ui.controller.SelectorConfigManager;
import com.huawei.works.contact.ui.controller.SelectorDefaultUserListAdapter;
import com.huawei.works.contact.ui.controller.search.SelectorSearchAdapter;
import com.huawei.works.contact.util.CollectionViewUtils;
import com.huawei.works.contact.util.ContactComparators;
import com.huawei.works.contact.util.FontUtil;
import com.huawei.works.contact.util.KeyboardUtil;
import com.huawei.works.contact.util.LogUtil;
import com.huawei.works.contact.util.ResourceUtil;
import com.huawei.works.contact.util.ResourceUtils;
import com.huawei.works.contact.widget.LetterView;
import com.huawei.works.contact.widget.selector.SelectorSearchView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.AnalyticsManager;
import unnamed.SelectorConfig;
import unnamed.SelectorExternalLocalUserListBinding;
import unnamed.SelectorItemClickListener;

/**
 * 外部组织本地用户列表界面。
 */
public class SelectorExternalLocalUserListActivity extends BaseVMSelectorActivity<SelectorExternalLocalUserListViewModel, SelectorExternalLocalUserListBinding> {
    /**
     * Log prefix used by the select-all click handler; it is set by the static block through
     * staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N, so it stays null if that redirect reports
     * isSupport.
     */
    private static String TAG;

    /**
     * The main user list, taken from the binding in initListView; the scroll, letter and click
     * handlers all read its header count to convert between list rows and adapter indexes.
     */
    private XListView userListView;
    /**
     * The check box inside the inflated header row; its selected flag decides which value is sent
     * to selectAll, and it is also driven by selectAllController.
     */
    private CheckBox selectAllCheckBox;

    /**
     * Selector data read from the intent; when it is null, initData(Bundle) builds no UI, and
     * otherwise its name becomes the title and it is handed to the view model.
     */
    private SelectorData<SelectorDefaultItemData> selectorData;

    /**
     * Adapter for the main list, created at the end of initListView; the user-data observer, the
     * item click listener, scrollToLetter and scrollToCharacter all depend on it, so initListView
     * must run before initData().
     */
    private SelectorDefaultUserListAdapter defaultUserAdapter;
    /**
     * Adapter for the search result list, created in initSearchView and fed by the search LiveData
     * observer.
     */
    private SelectorSearchAdapter searchAdapter;
    /**
     * Wraps selectAllCheckBox and applies the select-all messages posted by the view model.
     */
    private SelectAllCheckBoxController selectAllController;

    static {
        // Runs the static initializer helper unless the redirect reports isSupport, in which case
        // TAG is left unset.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {
            staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
        }
    }

    public SelectorExternalLocalUserListActivity() {
        // The constructor body does nothing beyond the redirect check; the instance field
        // initializers for itemSelectListener and itemClickListener have already run by then.
        if (RedirectProxy.redirect("SelectorExternalLocalUserListActivity()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
    }

    private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
        TAG = SelectorExternalLocalUserListActivity.class.getSimpleName();
    }

    /**
     * 创建页面。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Records the "welink.contacts" analytics event before super.onCreate, so the event is
        // tracked ahead of whatever setup the base class performs.
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{savedInstanceState}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        AnalyticsManager.getInstance().track("welink.contacts");
        super.onCreate(savedInstanceState);
    }


    /**
     * 创建View Binding对象。
     */
    @Override
    protected SelectorExternalLocalUserListBinding inflateViewBinding() {
        // Inflates the generated binding with the activity's layout inflater; the redirect result,
        // when supported, is cast and used in its place.
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getActivityViewBinding()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect);
        if (redirectResult.isSupport) {return (SelectorExternalLocalUserListBinding) redirectResult.result;}
        return SelectorExternalLocalUserListBinding.inflate(getLayoutInflater());
    }

    /**
     * 获取Layout id。
     */
    @Override
    public int getLayoutId() {
        // Returns the layout resource for this screen unless the redirect supplies one.
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getLayoutId()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect);
        if (redirectResult.isSupport) {return (Integer) redirectResult.result;}
        return R.layout.contacts_selector_external_local_user_list;
    }

    /**
     * 初始化Data.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters: initIntent must fill selectorData first, initListView creates
        // defaultUserAdapter and selectAllController before initData() registers observers that
        // use them, and initSearchView creates searchAdapter before its observer can run.
        if (RedirectProxy.redirect("initData(android.os.Bundle)", new Object[]{savedInstanceState}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        // A null intent leaves selectorData null, and a missing extra also calls finishActivity,
        // so both cases fall into the early return below.
        initIntent(getIntent());
        if (selectorData == null) {
            // 没有选择数据时不初始化界面。
            return;
        }
        // Uses selectorData.name for the title, which is why it runs only after the null check.
        initTitleBar();
        initListView();
        initSearchView();
        initBottomView();
        initData();
    }

    /**
     * 获取导航栏。
     */
    @Override
    public View getNavigationBar() {
        // Hands the base class the root of the title bar layout from the binding.
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getNavigationBar()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect);
        if (redirectResult.isSupport) {return (View) redirectResult.result;}
        return getBinding().titleBarLayout.getRoot();
    }


    /**
     * 单击搜索结果(被选中)。
     */
    @Override
    public void checkedSearchItem() {
        // Lets the base class handle the checked search result first, then empties the search box.
        if (RedirectProxy.redirect("checkedSearchItem()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        super.checkedSearchItem();
        // 清除搜索条件。
        getBinding().searchLayout.editText.setText("");
    }

    @Override
    public void refreshList() {
        // Also called from onResume; the search box is cleared first, then the view model reloads
        // the user data and recomputes which entries are selected.
        if (RedirectProxy.redirect("refreshList()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        super.refreshList();
        // 清除搜索条件。
        getBinding().searchLayout.editText.setText("");
        getViewModel().reloadData();
        getViewModel().refreshSelectedState();
    }


    /**
     * 展示加载框。
     */
    @MainThread
    @Override
    public void showLoading() {
        // The base class does its own loading handling first, then the loadingView in the binding
        // is made visible.
        if (RedirectProxy.redirect("showLoading()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        super.showLoading();
        getBinding().loadingView.setVisibility(View.VISIBLE);
    }

    @MainThread
    @Override
    public void hideLoading() {
        // Hides loadingView after the base class; the user-data, message and search observers all
        // call this when their results arrive.
        if (RedirectProxy.redirect("hideLoading()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        super.hideLoading();
        getBinding().loadingView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        // Refreshing on every resume means that selections made on another screen are reflected
        // when the user comes back here.
        if (RedirectProxy.redirect("onResume()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        super.onResume();
        refreshList();
    }

    /**
     * 读取页面传入的选择数据。
     */
    @SuppressWarnings("unchecked")
    private void initIntent(Intent intent) {
        // Reads the serialized selector data; the unchecked cast assumes the extra holds
        // SelectorData of SelectorDefaultItemData.
        if (RedirectProxy.redirect("initIntent(android.content.Intent)", new Object[]{intent}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        if (intent != null) {
            // The field is assigned even when the extra is null, so initData(Bundle) sees null and
            // stops building the UI.
            SelectorData<SelectorDefaultItemData> intentData = (SelectorData<SelectorDefaultItemData>) intent.getSerializableExtra("intent_selectorData");
            selectorData = intentData;
            if (intentData == null) {
                finishActivity();
                return;
            }
            // Passes the data's id to the base class through setSelectorDataId before any UI is
            // built.
            setSelectorDataId(intentData.id);
        }
    }

    /**
     * 初始化底部操作栏，单选时隐藏。
     */
    public void initBottomView() {
        // Reads the shared selector configuration: a null config changes nothing, single selection
        // hides the bottom bar, and multi-selection wires a BottomToolbarController to the view
        // model and the bottom layout.
        if (RedirectProxy.redirect("initBottomView()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        SelectorConfig config = SelectorConfigManager.getInstance().getSelectorConfig();
        if (config != null) {
            if (config.isSingleSelection) {
                getBinding().bottomLayout.setVisibility(View.GONE);
                return;
            }
            new BottomToolbarController(this, getViewModel(), getBinding().bottomLayout).init();
        }
    }

    /**
     * 初始化默认用户列表数据。
     */
    private void initData() {
        // Registers the three observers before setSelectorData, so any value the view model
        // publishes for this data reaches an observer that is already in place.
        if (RedirectProxy.redirect("initData()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}

        // The empty view starts hidden and is shown again only when the user data turns out to be
        // empty.
        getBinding().emptyView.setVisibility(View.GONE);
        getViewModel().getUserDataLiveData().observe(this, new Observer<SelectorUserData>() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$2(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$2$PatchRedirect);
            }

            @Override
            public void onChanged(SelectorUserData userData) {
                if (RedirectProxy.redirect("onChanged(com.huawei.works.contact.entity.selector.SelectorUserData)", new Object[]{userData}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$2$PatchRedirect).isSupport) {return;}
                // Every user-data result ends the loading state, whether it is empty or not.
                hideLoading();
                // An empty result shows the "no external tenant contacts" text and hides the
                // letter index, since there are no letters to jump to.
                if (userData.isEmpty()) {
                    showEmptyView(getString(R.string.contacts_no_external_tenant_contacts));
                    getBinding().letterView.setVisibility(View.GONE);
                } else {
                    getBinding().emptyView.setVisibility(View.GONE);

                    // 列表数据排序。
                    List<SelectorData<SelectorDefaultItemData>> listData = userData.getAllUserData();
                    // Sorts the list returned by getAllUserData in place with USER_COMPARATOR
                    // before it reaches the adapter, so the order the letter index relies on is
                    // set here.
                    Collections.sort(listData, ContactComparators.USER_COMPARATOR);
                    defaultUserAdapter.update(listData);
                    // 加载更多
                    userListView.setPullLoadEnable(userData.pages > userData.curPage);
                    // 更新选择全部框状态。
                    ResourceUtils.setCheckBoxState(mActivity, selectAllCheckBox, defaultUserAdapter.isSelectAll() ? 1 : 0);
                    // Rebuilds the letter index from the adapter's current items, which are
                    // already sorted.
                    CollectionViewUtils.updateLetterView(getBinding().letterView, defaultUserAdapter.getItems());
                }
            }
        });

        // 全选状态消息。
        getViewModel().getMessageLiveData().observe(this, new Observer<Message>() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$3(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$3$PatchRedirect);
            }

            @Override
            public void onChanged(Message msg) {
                if (RedirectProxy.redirect("onChanged(android.os.Message)", new Object[]{msg}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$3$PatchRedirect).isSupport) {return;}
                // Select-all results come back as Message objects; selectAllController applies
                // them to the check box, and the loading state is then cleared.
                selectAllController.handleMessage(mActivity, msg);
                hideLoading();
            }
        });

        getViewModel().getNavigatingLiveData().observe(this, new Observer<List<NavigatingData>>() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$4(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$4$PatchRedirect);
            }

            @Override
            public void onChanged(List<NavigatingData> navigatingDataList) {
                if (RedirectProxy.redirect("onChanged(java.util.List)", new Object[]{navigatingDataList}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$4$PatchRedirect).isSupport) {return;}
                // Shows the navigation path supplied by the view model at the top of the screen.
                getBinding().navigatingView.setTopData(navigatingDataList);
            }
        });

        // Hands the selector data read from the intent to the view model; the observers above
        // receive whatever it publishes in response.
        getViewModel().setSelectorData(this.selectorData);
    }

    /**
     * 初始化列表控件。
     */
    private void initListView() {
        if (RedirectProxy.redirect("initListView()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        // Inflates the select-all header with the host context; it is kept local and its check box
        // and title are looked up from it further down.
        View headerView = View.inflate(ContactsModule.getHostContext(), R.layout.contacts_selector_checkall_layout, null);

        userListView = getBinding().listView;
        // Pull-to-refresh stays off and load-more starts off; the user-data observer enables
        // load-more only while more pages remain.
        userListView.setPullRefreshEnable(false);
        userListView.setPullLoadEnable(false);
        userListView.getViewFooter().setFooterNormalStr(ResourceUtil.getString(R.string.contacts_load_more));
        // Adds the select-all header only in multi-selection mode, so in single selection mode
        // this header is absent from getHeaderViewsCount.
        if (!SelectorConfigManager.getInstance().getSelectorConfig().isSingleSelection) {
            userListView.addHeaderView(headerView);
        }
        // itemClickListener is a field initialized during construction, so it is already set when
        // this runs.
        userListView.setOnItemClickListener(this.itemClickListener);
        userListView.setXListViewListener(new XListView.IXListViewListener() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$6(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$6$PatchRedirect);
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh is disabled above, so this callback does nothing.
                if (RedirectProxy.redirect("onRefresh()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$6$PatchRedirect).isSupport) {}
            }

            @Override
            public void onLoadMore() {
                if (RedirectProxy.redirect("onLoadMore()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$6$PatchRedirect).isSupport) {return;}
                // Asks the view model for the next page; the merged result arrives through the
                // user-data observer, which re-sorts and updates the adapter.
                getViewModel().loadData();
            }

        });
        userListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$7(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$7$PatchRedirect);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (RedirectProxy.redirect("onScrollStateChanged(android.widget.AbsListView,int)", new Object[]{view, new Integer(scrollState)}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$7$PatchRedirect).isSupport) {return;}
                // Hides the soft keyboard as soon as the user starts dragging the list.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    KeyboardUtil.hideSoftInput(mActivity, getBinding().searchLayout.editText);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (RedirectProxy.redirect("onScroll(android.widget.AbsListView,int,int,int)", new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$7$PatchRedirect).isSupport) {return;}
                // Keeps the letter index in step with the first visible row on every scroll event.
                scrollToCharacter(firstVisibleItem, visibleItemCount, totalItemCount);
            }
        });
        getBinding().letterView.setOnLetterListener(new LetterView.OnLetterListener() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$8(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$8$PatchRedirect);
            }

            @Override
            public void onTouchPosition(String letters) {
                if (RedirectProxy.redirect("onTouchPosition(java.lang.String)", new Object[]{letters}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$8$PatchRedirect).isSupport) {return;}
                // Highlights the touched letter and then moves the list to that letter's section.
                getBinding().letterView.setCurrentLetter(letters);
                scrollToLetter(letters);
            }
        });

        // 全选初始化。
        selectAllCheckBox = headerView.findViewById(R.id.contact_selecte_all_cb);
        TextView tvSelectAll = headerView.findViewById(R.id.contact_selecte_all_title);
        FontUtil.setTextSize(tvSelectAll, FontUtil.getFontConfig().titleSize);
        // A tap anywhere on the header row is forwarded to the check box, but only while the check
        // box is enabled.
        headerView.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$9(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$9$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$9$PatchRedirect).isSupport) {return;}
                if (selectAllCheckBox.isEnabled()) {
                    selectAllCheckBox.performClick();
                }
            }
        });

        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$10(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$10$PatchRedirect);
            }

            @Override
            public void onClick(View view) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$10$PatchRedirect).isSupport) {return;}
                // A check box that is not clickable ignores the tap and only logs a debug message.
                if (!selectAllCheckBox.isClickable()) {
                    LogUtil.debug(TAG + " You do not have the permission to click Select All.");
                    return;
                }

                // Sends the opposite of the current selected flag: an unselected box requests
                // selectAll(true). The outcome comes back through the message observer.
                getViewModel().selectAll(!selectAllCheckBox.isSelected());
            }
        });
        // The check box starts in state 0 until the first user-data result updates it.
        ResourceUtils.setCheckBoxState(mActivity, selectAllCheckBox, 0);

        // 全选封装类初始化。
        selectAllController = new SelectAllCheckBoxController(selectAllCheckBox);

        // The adapter is created last, after the header has been added, and is then attached to
        // the list.
        defaultUserAdapter = new SelectorDefaultUserListAdapter(this);
        userListView.setAdapter(defaultUserAdapter);
    }

    /**
     * Maps a letter to an adapter position and scrolls there: a position above 0 is shifted past
     * the header rows, -2 goes to the very top, 0 is placed one row above the first item and
     * offset by the search header height, and other values are ignored.
     */
    private void scrollToLetter(String letter) {
        if (RedirectProxy.redirect("setLetterView(java.lang.String)", new Object[]{letter}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}

        try {
            int position = defaultUserAdapter.getPositionForSection(letter);
            LogUtil.info(" 点击 ： " + letter + " position : " + position);

            if (position > 0) {
                // For example, position 5 with 2 header views selects list row 7.
                getBinding().listView.setSelection(position + getBinding().listView.getHeaderViewsCount());
            }
            if (position == -2) {
                getBinding().listView.setSelection(0);
            }

            if (position == 0) {
                // Places the row before the first item, inset from the top by
                // contacts_search_header_height, so that the first item's section is shown.
                getBinding().listView.setSelectionFromTop(getBinding().listView.getHeaderViewsCount()-1, ResourceUtil.getDimensionPixelSize(R.dimen.contacts_search_header_height));
            }
        } catch (Exception e) {
            // Any exception from the adapter lookup or the scroll is logged and the list stays
            // where it was.
            LogUtil.error(e);
        }
    }

    /**
     * Shows the title bar with the selector data's name, which must already be non-null, and adds
     * a tinted left arrow button that finishes the activity.
     */
    private void initTitleBar() {
        if (RedirectProxy.redirect("initTitleBar()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}

        MPNavigationBar naviBar = getBinding().titleBarLayout.getRoot();
        naviBar.setVisibility(View.VISIBLE);
        naviBar.setTitle(selectorData.name);


        MPImageButton leftNaviButton = new MPImageButton(ContactsModule.getHostContext());
        leftNaviButton.setImageDrawable(ResourceUtils.getTintedDrawable(mActivity, R.drawable.common_arrow_left_line, R.color.contacts_c333333));
        naviBar.setLeftNaviButton(leftNaviButton);

        leftNaviButton.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$5(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$5$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$5$PatchRedirect).isSupport) {return;}
                finishActivity();
            }
        });
    }

    /**
     * Check listener for the search result adapter: it hides the keyboard and passes the tapped
     * entry to SelectorClickHandler.handleSelect together with the view model and the flag true.
     */
    private SelectorItemClickListener itemSelectListener = new SelectorItemClickListener() {
        {
            RedirectProxy.redirect("SelectorExternalLocalUserListActivity$14(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$14$PatchRedirect);
        }

        @Override
        public void onSelect(View view, SelectorData selectorData) {
            if (RedirectProxy.redirect("onSelect(android.view.View,com.huawei.works.contact.entity.selector.SelectorData)", new Object[]{view, selectorData}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$14$PatchRedirect).isSupport) {return;}
            KeyboardUtil.hideSoftInput(mActivity, getBinding().searchLayout.editText);
            LogUtil.debug("onItemClick name : " + selectorData.name);

            SelectorClickHandler.handleSelect(selectorData, getViewModel(), true);

        }

        @Override
        public void onRightButtomClick(SelectorData selectorData) {
            // The right-button callback does nothing on this screen.
            if (RedirectProxy.redirect("onRightButtomClick(com.huawei.works.contact.entity.selector.SelectorData)", new Object[]{selectorData}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$14$PatchRedirect).isSupport) {}
        }
    };

    /**
     * Click listener for the main list; header rows are skipped because their adjusted position is
     * out of range, and the header row has its own click listener.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        {
            RedirectProxy.redirect("SelectorExternalLocalUserListActivity$1(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$1$PatchRedirect);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)", new Object[]{parent, view, new Integer(position), new Long(id)}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$1$PatchRedirect).isSupport) {return;}

            LogUtil.debug("onItemClick position : " + position);

            // Converts a list row into an adapter index: for example, row 3 with 2 header views
            // gives index 1, and a header row gives a negative index that fails the range check.
            int realPos = position - getBinding().listView.getHeaderViewsCount();
            if (realPos >= 0 && realPos < defaultUserAdapter.getCount()) {
                // The loading view is shown, the view model handles the click synchronously, the
                // search box is cleared, and the loading view is hidden again.
                showLoading();

                KeyboardUtil.hideSoftInput(mActivity, getBinding().searchLayout.editText);
                SelectorData selectorData = (SelectorData) defaultUserAdapter.getItem(realPos);
                LogUtil.debug("onItemClick name : " + selectorData.name);

                getViewModel().onItemClick(view, selectorData);
                // 清除搜索条件。
                getBinding().searchLayout.editText.setText("");
                hideLoading();
            }
        }
    };

    /**
     * 初始化搜索组件。
     */
    private void initSearchView() {
        // Wires the search box to the view model, and the view model's search results to
        // searchAdapter and the search result list.
        if (RedirectProxy.redirect("initSearchView()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}

        SelectorSearchView searchView = getBinding().searchLayout.getRoot();
        // The concatenation turns the configured bundleName into a String, so a null bundleName is
        // passed as the text "null".
        searchView.setBundleName("" + SelectorConfigManager.getInstance().getSelectorConfig().bundleName);

        // 搜索监听
        searchView.getSearchLiveEvent().observe(this, new Observer<String>() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$11(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$11$PatchRedirect);
            }

            @Override
            public void onChanged(String keyword) {
                if (RedirectProxy.redirect("onChanged(java.lang.String)", new Object[]{keyword}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$11$PatchRedirect).isSupport) {return;}
                // Each keyword from the search view starts a view-model search; results arrive
                // through getSearchLiveData below.
                getViewModel().search(keyword);
            }
        });

        searchAdapter = new SelectorSearchAdapter(this);
        searchAdapter.setOnCheckListener(this.itemSelectListener);
        XListView searchListView = getBinding().searchResultLayout.listView;
        searchListView.setAdapter(searchAdapter);
        // Search load-more starts off and is enabled by the search observer only after results
        // arrive.
        searchListView.setPullLoadEnable(false);
        searchListView.setPullRefreshEnable(false);
        searchListView.setXListViewListener(new XListView.IXListViewListener() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$12(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$12$PatchRedirect);
            }

            @Override
            public void onRefresh() {
                if (RedirectProxy.redirect("onRefresh()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$12$PatchRedirect).isSupport) {}
            }

            @Override
            public void onLoadMore() {
                if (RedirectProxy.redirect("onLoadMore()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$12$PatchRedirect).isSupport) {return;}
                // Loading more results repeats the search with the current text of the search box.
                getViewModel().search(getBinding().searchLayout.editText.getText().toString());
            }

        });

        getViewModel().getSearchLiveData().observe(this, new Observer<SelectorSearchData>() {
            {
                RedirectProxy.redirect("SelectorExternalLocalUserListActivity$13(com.huawei.works.contact.ui.controller.external.SelectorExternalLocalUserListActivity)", new Object[]{SelectorExternalLocalUserListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$13$PatchRedirect);
            }

            @Override
            public void onChanged(SelectorSearchData searchData) {
                if (RedirectProxy.redirect("onChanged(com.huawei.works.contact.entity.selector.SelectorSearchData)", new Object[]{searchData}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$13$PatchRedirect).isSupport) {return;}
                hideLoading();

                // Results are hidden whenever either the keyword of the result or the current text
                // of the box is empty, so a reply that arrives after the user has cleared the box
                // is not shown.
                List<SelectorData> listData = searchData.getListData();
                String content = getBinding().searchLayout.editText.getText().toString();

                if (TextUtils.isEmpty(searchData.keyword) || TextUtils.isEmpty(content)) {
                    showSearchList(false);

                } else {
                    showSearchList(true);
                    getBinding().letterView.setVisibility(View.GONE);

                    // A null or empty result list shows the no-contact hint, empties the adapter
                    // and stops paging.
                    if (listData == null || listData.isEmpty()) {
                        WeEmptyView emptyView = getBinding().searchResultLayout.emptyView;
                        emptyView.setEmptyInfo(0, ResourceUtil.getString(R.string.contacts_no_contact_hint), null);
                        emptyView.setVisibility(View.VISIBLE);

                        searchAdapter.update(new LinkedList<>());
                        searchListView.setPullLoadEnable(false);
                    } else {
                        getBinding().searchResultLayout.emptyView.setVisibility(View.GONE);
                        // Sets the keyword on the adapter before updating its items.
                        searchAdapter.setSearchText(searchData.keyword);
                        searchAdapter.update(listData);

                        // Load-more stays enabled while curPage is below pageSize: for example,
                        // curPage 1 and pageSize 3 enable it, and curPage 3 disables it.
                        searchListView.setPullLoadEnable(searchData.curPage < searchData.pageSize);
                    }
                }
            }
        });
    }

    /**
     * Switches between the search result layer and the navigating view; showing results also hides
     * the letter index, while hiding results leaves the letter index as it is.
     */
    private void showSearchList(boolean isShow) {
        if (RedirectProxy.redirect("showSearchList(boolean)", new Object[]{new Boolean(isShow)}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        if (isShow) {
            getBinding().letterView.setVisibility(View.GONE);
            getBinding().searchResultLayout.getRoot().setVisibility(View.VISIBLE);
            getBinding().navigatingView.setVisibility(View.GONE);
        } else {
            getBinding().searchResultLayout.getRoot().setVisibility(View.GONE);
            getBinding().navigatingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the main empty view with the given text and no image resource (0).
     */
    private void showEmptyView(String tips) {
        if (RedirectProxy.redirect("showEmptyView(java.lang.String)", new Object[]{tips}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        getBinding().emptyView.setVisibility(View.VISIBLE);
        getBinding().emptyView.setEmptyInfo(0, tips, null);
    }

    /**
     * 根据列表可见位置更新字母索引的当前字母。
     */
    private void scrollToCharacter(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (RedirectProxy.redirect("scrollToChacractor(int,int,int)", new Object[]{new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this, RedirectController.com_huawei_works_contact_ui_controller_external_SelectorExternalLocalUserListActivity$PatchRedirect).isSupport) {return;}
        if (firstVisibleItem == 0) {
            getBinding().letterView.setCurrentLetter("\u2191");
        } else if (firstVisibleItem < userListView.getHeaderViewsCount()) {
            getBinding().letterView.setCurrentLetter("\u2605");
        } else if (visibleItemCount + firstVisibleItem == totalItemCount) {
            // Reaching the bottom highlights the last item's letter, so the final section is shown
            // even when its first row never becomes the first visible row.
            getBinding().letterView.setCurrentLetter(defaultUserAdapter.getLetterByPosition(defaultUserAdapter.getCount() - 1));
        } else {
            // For example, with 2 header views and first visible row 5, the letter of adapter item
            // 3 is shown.
            getBinding().letterView.setCurrentLetter(defaultUserAdapter.getLetterByPosition(firstVisibleItem - userListView.getHeaderViewsCount()));
        }
    }

    /**
     * Calls the superclass checkedSearchItem directly, bypassing this class's override.
     */
    @CallSuper
    public void hotfixCallSuper__checkedSearchItem() {
        super.checkedSearchItem();
    }

    /**
     * Returns the superclass getActivityViewBinding result directly.
     */
    @CallSuper
    public ViewBinding hotfixCallSuper__getActivityViewBinding() {
        return super.getActivityViewBinding();
    }

    /**
     * Returns the superclass layout id directly, bypassing getLayoutId here.
     */
    @CallSuper
    public int hotfixCallSuper__getLayoutId() {
        return super.getLayoutId();
    }

    /**
     * Returns the superclass navigation bar directly.
     */
    @CallSuper
    public View hotfixCallSuper__getNavigationBar() {
        return super.getNavigationBar();
    }

    /**
     * Runs only the superclass hideLoading, so loadingView is left unchanged.
     */
    @CallSuper
    public void hotfixCallSuper__hideLoading() {
        super.hideLoading();
    }

    /**
     * Runs only the superclass initData(Bundle), without the intent reading and view setup done
     * here.
     */
    @CallSuper
    public void hotfixCallSuper__initData(Bundle bundle) {
        super.initData(bundle);
    }

    /**
     * Runs only the superclass onCreate, without the analytics tracking done in this class's
     * onCreate.
     */
    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Runs only the superclass onResume, without the refreshList call done here.
     */
    @CallSuper
    public void hotfixCallSuper__onResume() {
        super.onResume();
    }

    /**
     * Runs only the superclass refreshList, without clearing the search text or reloading the view
     * model.
     */
    @CallSuper
    public void hotfixCallSuper__refreshList() {
        super.refreshList();
    }

    /**
     * Runs only the superclass showLoading, so loadingView is not made visible.
     */
    @CallSuper
    public void hotfixCallSuper__showLoading() {
        super.showLoading();
    }
}
