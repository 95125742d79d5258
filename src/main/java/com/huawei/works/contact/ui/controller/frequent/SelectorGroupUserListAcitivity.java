/*
 * Shows the user list of one group or department inside the contact selector and lets the user
 * pick people from it or from search results. initData(Bundle) reads the group from the intent,
 * builds the title bar, main list, search view and bottom toolbar, then attaches observers to the
 * view model's LiveData streams before handing it the group. The user list, search results,
 * select-all messages and navigation path all come back through those observers, which update the
 * adapters, the letter index and the select-all checkbox. defaultAdapter holds the shown users and
 * is shared by the click, scroll, letter-index and select-all code. The scrollingByLetter flag
 * keeps letter-index jumps and scroll callbacks from fighting over the current letter. onResume
 * calls refreshList, which clears the search text, resets the view model and loads the data again.
 */
package com.huawei.works.contact.ui.controller.frequent;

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

import com.huawei.it.w3m.core.utility.DisplayUtils;
import com.huawei.it.w3m.widget.MPImageButton;
import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.it.w3m.widget.we.WeEmptyView;
import com.huawei.it.w3m.widget.xlistview.XListView;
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

import unnamed.SelectorItemClickListener;
import unnamed.SelectorConfig;
import unnamed.SelectorFollowUserListBinding;

/**
 * 选人页面-联系人-组/部门-人员列表界面。
 */
public class SelectorGroupUserListAcitivity extends
        BaseVMSelectorActivity<SelectorGroupUserListViewModel, SelectorFollowUserListBinding> {
    /**
     * Prefixes the log line written when the select-all checkbox is not clickable.
     */
    private static final String TAG = SelectorGroupUserListAcitivity.class.getSimpleName();

    private SelectorDefaultUserListAdapter defaultAdapter; // 默认布局的 Adapter
    private SelectorSearchAdapter searchAdapter; // 搜索结果布局的 Adapter
    private SelectAllCheckBoxController selectAllController; // 全选/全不选的逻辑处理类

    /**
     * Always inflated, so selectAllCheckBox exists even in single-selection mode, but it is added
     * to the list only in multi-selection mode.
     */
    private View selectAllHeaderView;
    private XListView listView;
    private CheckBox selectAllCheckBox;
    /**
     * Stays null when the config is null or single selection is on, which is why refreshList
     * checks it before use.
     */
    private BottomToolbarController bottomController;

    // 通过字母索引跳转期间不根据滚动位置更新当前字母
    private boolean scrollingByLetter;
    /**
     * Group taken from the intent; its id goes to setCurrentId, its name becomes the title, and
     * the whole object is passed to the view model.
     */
    private SelectorData<SelectorDefaultItemData> selectorData;

    /**
     * Handles taps on the main list and passes the tapped adapter item to the view model, then
     * clears the search box.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            LogUtil2.info("onItemClick position : " + position);
            // List positions count header views, so they are shifted into adapter positions.
            // Example: with one header, a tap at position 1 becomes 0, the first user.
            position -= getBinding().listView.getHeaderViewsCount();
            // A tap on a header gives a negative position and a tap on the footer gives one past
            // the end. Both are ignored.
            if (position < 0 || position >= defaultAdapter.getCount()) {
                return;
            }
            showLoading();
            KeyboardUtil.hideSoftInput(activity, getBinding().searchBar.searchEdit);
            SelectorData selectorData = (SelectorData) defaultAdapter.getItem(position);
            LogUtil2.info("onItemClick name : " + selectorData.name);
            getViewModel().onItemClick(view, selectorData);

            getBinding().searchBar.searchEdit.setText("");
            hideLoading();
        }
    };

    /**
     * Handles picks in the search results. They go through SelectorClickHandler instead of the
     * view model's onItemClick. The right-button callback does nothing.
     */
    private SelectorItemClickListener selectorItemListener = new SelectorItemClickListener() {
        @Override
        public void onSelect(View view, SelectorData selectorData) {
            KeyboardUtil.hideSoftInput(activity, getBinding().searchBar.searchEdit);
            LogUtil2.info("onItemClick name : " + selectorData.name);
            SelectorClickHandler.handleSelect(selectorData, getViewModel(), true);
        }

        @Override
        public void onRightButtomClick(SelectorData selectorData) {

        }
    };

    @Override
    protected ViewBinding getActivityViewBinding() {
        return inflateViewBinding();
    }

    @Override
    public int getLayoutId() {
        return R.layout.contacts_selector_group_user_list;
    }

    @Override
    public View getNavigationBar() {
        return getBinding().titleBar.getRoot();
    }

    /**
     * getActivityViewBinding delegates here, so both return a freshly inflated binding.
     */
    protected SelectorFollowUserListBinding inflateViewBinding() {
        return SelectorFollowUserListBinding.inflate(getLayoutInflater());
    }

    /**
     * Removes this screen from the selector router. When the config's jumpSubView equals 512,
     * every activity tracked by the router is finished as well. super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        SelectorRouter.getInstance().removeActivity(activity);
        if (SelectorConfigManager.getInstance().getConfig().jumpSubView == 512) {
            SelectorRouter.getInstance().finishAll();
        }
    }

    @Override
    @MainThread
    public void showLoading() {
        // Besides the base class behaviour, shows this layout's own loading view. Like
        // hideLoading, it must run on the main thread.
        super.showLoading();
        getBinding().loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    @MainThread
    public void hideLoading() {
        super.hideLoading();
        getBinding().loadingView.setVisibility(View.GONE);
    }

    /**
     * In single-selection mode the bottom bar is hidden. Otherwise a toolbar controller is created
     * and refreshed. A null config leaves the bottom layout untouched.
     */
    public void initBottomView() {
        SelectorConfig selectorConfig = SelectorConfigManager.getInstance().getConfig();
        if (selectorConfig != null) {
            if (selectorConfig.isSingleSelection) {
                getBinding().bottomLayout.setVisibility(View.GONE);
            } else {
                bottomController = new BottomToolbarController(this, getViewModel(), getBinding().bottomLayout);
                bottomController.refresh();
            }
        }
    }

    /**
     * The order matters: selectorData must be read before the title bar uses its name, and the
     * list and search adapters must exist before the observers in initData() can fill them.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initIntent(getIntent());
        initTitleBar();
        initListView();
        initSearchView();
        initBottomView();
        initData();
    }

    /**
     * A missing selectorData extra finishes the activity. A null intent skips this step entirely
     * and leaves selectorData null.
     */
    private void initIntent(Intent intent) {
        if (intent != null) {
            selectorData = (SelectorData<SelectorDefaultItemData>) intent.getSerializableExtra("intent_selectorData");
            if (selectorData == null) {
                finishActivity();
                return;
            }
            setCurrentId(selectorData.id);
        }
    }

    /**
     * Registers every view-model observer first, then passes the group to the view model with
     * setSelectorData.
     */
    private void initData() {
        getBinding().emptyView.setVisibility(View.GONE);
        getViewModel().getUserListData().observe(this, new Observer<SelectorUserData>() {
            @Override
            public void onChanged(SelectorUserData data) {
                hideLoading();
                // An empty result shows the empty view and hides the letter index and header. The
                // adapter is not updated in this branch.
                if (data.data.isEmpty()) {
                    showEmptyView(getString(R.string.contacts_no_contact_hint));
                } else {
                    getBinding().emptyView.setVisibility(View.GONE);
                    List<SelectorData<UserInfo>> userList = data.getSelectorUserList();
                    defaultAdapter.update(userList);
                    // Paging stays off for the default list after each update.
                    getBinding().listView.setPullLoadEnable(false);
                    
                    // 更新全选按钮状态
                    ResourceUtils.setCheckBoxState(activity, selectAllCheckBox, defaultAdapter.isSelectAll() ? 1 : 0);
                    // 更新侧边字母索引数据
                    CollectionViewUtils.updateLetterView(getBinding().letterView, defaultAdapter.getItems());
                }
            }
        });
        // Select-all results arrive as Messages and are interpreted by selectAllController.
        getViewModel().getMessageData().observe(this, new Observer<Message>() {
            @Override
            public void onChanged(Message message) {
                selectAllController.handleMessage(activity, message);
                hideLoading();
            }
        });
        // Updates the navigation path shown above the list each time the view model publishes a
        // new one.
        getViewModel().getNavigatingData().observe(this, new Observer<List<NavigatingData>>() {

            @Override
            public void onChanged(List<NavigatingData> list) {
                // 更新页面导航
                getBinding().navigationView.setTopData(list);
            }
        });

        getViewModel().setSelectorData(selectorData);
    }

    private void initListView() {
        // Inflated with the host context and no parent view.
        selectAllHeaderView = View.inflate(ContactsModule.getHostContext(), R.layout.contacts_selector_checkall_layout, null);

        listView = getBinding().listView;
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        listView.getViewFooter().setFooterNormalStr(ResourceUtil.getString(R.string.contacts_load_more));

        // Whether this header is added changes getHeaderViewsCount, which the click, letter-jump
        // and scroll code all use to convert positions.
        if (!SelectorConfigManager.getInstance().getConfig().isSingleSelection) {
            listView.addHeaderView(selectAllHeaderView);
        }
        listView.setOnItemClickListener(onItemClickListener);

        // A touch scroll hides the keyboard. Every scroll callback updates the highlighted letter
        // from the first visible row.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    KeyboardUtil.hideSoftInput(activity, getBinding().searchBar.searchEdit);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                scrollToChacractor(firstVisibleItem);
            }
        });

        selectAllCheckBox = selectAllHeaderView.findViewById(R.id.contact_selecte_all_cb);
        TextView headText = selectAllHeaderView.findViewById(R.id.contact_selecte_all_title);
        FontUtil.setTextSize(headText, FontUtil.getFontSize().titleSize);

        // Tapping anywhere on the header row acts like tapping the checkbox, but only while the
        // checkbox is enabled.
        selectAllHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectAllCheckBox.isEnabled()) {
                    selectAllCheckBox.performClick();
                }
            }
        });

        // Requests the opposite of the checkbox's current selected flag. The checkbox itself is
        // redrawn by the observers, not here.
        selectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!selectAllCheckBox.isClickable()) {
                    LogUtil2.info(TAG + " You do not have the permission to click Select All.");
                    return;
                }
                getViewModel().selectAll(!selectAllCheckBox.isSelected());
            }
        });

        getBinding().letterView.setOnLetterListener(new LetterView.OnLetterListener() {
            @Override
            public void onTouchPosition(String letter) {
                setLetterView(letter);
            }
        });

        // Starts in state 0. The user-list observer later sets state 1 when the adapter reports
        // that every item is selected.
        ResourceUtils.setCheckBoxState(activity, selectAllCheckBox, 0);
        selectAllController = new SelectAllCheckBoxController(selectAllCheckBox);

        defaultAdapter = new SelectorDefaultUserListAdapter(this);
        // The main adapter is told to show labels.
        defaultAdapter.setShowLabeling(true);
        listView.setAdapter(defaultAdapter);
    }

    private void initTitleBar() {
        MPNavigationBar navigationBar = getBinding().titleBar.getRoot();
        navigationBar.setVisibility(View.VISIBLE);
        // Appending an empty string makes a String from the name. A null name shows as the text
        // null.
        navigationBar.setTitle(selectorData.name + "");
        TextView titleText = navigationBar.getMiddleTextView();
        titleText.setLines(1);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        // Keeps the title to one line, ellipsized at the end, no wider than 210 dp converted to
        // pixels.
        int maxTitleTextWidth = DisplayUtils.dip2px(activity, 210.0F);
        titleText.setMaxWidth(maxTitleTextWidth);

        // A custom back button calls onBackPressed, so it does the same router work as the system
        // back key.
        MPImageButton leftButton = new MPImageButton(ContactsModule.getHostContext());
        leftButton.setImageDrawable(
                ResourceUtils.getTintedDrawable(activity, R.drawable.common_arrow_left_line, R.color.contacts_c333333));
        navigationBar.setLeftNaviButton(leftButton);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initSearchView() {
        SelectorSearchView searchView = getBinding().searchBar.getRoot();
        // Passes the config's bundle name as a string, with the same null-to-text behaviour as the
        // title.
        searchView.setBundleName(SelectorConfigManager.getInstance().getConfig().bundleName + "");
        // Each text event from the search view starts a view-model search, and the results come
        // back through getSearchData.
        searchView.getSearchLiveEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                getViewModel().search(text);
            }
        });

        searchAdapter = new SelectorSearchAdapter(this);
        searchAdapter.setOnCheckListener(selectorItemListener);
        XListView searchListView = getBinding().searchResult.listView;
        searchListView.setAdapter(searchAdapter);
        searchListView.setPullLoadEnable(false);
        searchListView.setPullRefreshEnable(false);
        // Load-more runs the search again with the current text. Pull-to-refresh is disabled, and
        // its callback does nothing.
        searchListView.setXListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                getViewModel().search(getBinding().searchBar.searchEdit.getText().toString());
            }
        });

        getViewModel().getSearchData().observe(this, new Observer<SelectorSearchData>() {

            @Override
            public void onChanged(SelectorSearchData data) {
                hideLoading();
                List<SelectorData> searchList = data.getListData();
                String searchKey = getBinding().searchBar.searchEdit.getText().toString();
                // The panel opens only when both the result's keyword and the current search box
                // are non-empty. Example: a result for "ab" that arrives after the box was cleared
                // hides the panel instead of showing stale matches.
                if (!TextUtils.isEmpty(data.keyword) && !TextUtils.isEmpty(searchKey)) {
                    showSearchList(true);
                    getBinding().letterView.setVisibility(View.GONE);
                    if (searchList == null || searchList.isEmpty()) {
                        WeEmptyView emptyView = getBinding().searchResult.emptyView;
                        emptyView.showEmpty(0, ResourceUtil.getString(R.string.contacts_no_contact_hint), null);
                        emptyView.setVisibility(View.VISIBLE);
                        // Replaces the results with an empty list so earlier matches do not stay
                        // visible under the empty view.
                        searchAdapter.update(new LinkedList<>());
                        getBinding().searchResult.listView.setPullLoadEnable(false);
                    } else {
                        searchAdapter.setSearchText(data.keyword);
                        searchAdapter.update(searchList);
                        getBinding().searchResult.emptyView.setVisibility(View.GONE);
                        // Load-more stays enabled while curPage is below pageSize. Example:
                        // curPage 1 and pageSize 3 enable it, while 3 and 3 disable it.
                        getBinding().searchResult.listView.setPullLoadEnable(data.curPage < data.pageSize);
                    }
                } else {
                    showSearchList(false);
                }
            }
        });
    }

    /**
     * Jumps the main list to the section of the touched index letter. An empty letter is ignored.
     */
    private void setLetterView(String letter) {
        try {
            if (TextUtils.isEmpty(letter)) {
                return;
            }

            // This marker goes to row 0, the first list row including any header, and does not set
            // the scrolling flag.
            if (letter.equals("\u2191")) {
                getBinding().listView.setSelection(0);
            } else {
                // While set, onScroll keeps the touched letter instead of recomputing it from the
                // first visible row. It is cleared 200 ms later, when the touched letter is set
                // explicitly.
                scrollingByLetter = true;
                int position = defaultAdapter.getPositionForSection(letter);
                // The adapter's section position excludes headers, so the header count is added.
                // Example: section at 4 with one header selects list row 5.
                getBinding().listView.setSelection(position + getBinding().listView.getHeaderViewsCount());
                Handler handler = new Handler(Looper.myLooper());
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        scrollingByLetter = false;

                        getBinding().letterView.setCurrentLetter(letter);
                    }
                }, 200);
            }

        } catch (Exception e) {
            LogUtil2.error(e);
        }
    }

    /**
     * Along with the message, hides the letter index and the select-all header, leaving only the
     * empty view for the list area.
     */
    private void showEmptyView(String content) {
        getBinding().emptyView.setVisibility(View.VISIBLE);
        getBinding().emptyView.showEmpty(0, content, null);
        getBinding().letterView.setVisibility(View.GONE);
        if (selectAllHeaderView != null) {
            selectAllHeaderView.setVisibility(View.GONE);
        }
    }

    /**
     * Switches between the search panel and the navigation path. Hiding the panel does not change
     * the letter index's visibility.
     */
    private void showSearchList(boolean isShow) {
        if (isShow) {
            getBinding().letterView.setVisibility(View.GONE);
            getBinding().searchResult.getRoot().setVisibility(View.VISIBLE);
            getBinding().navigationView.setVisibility(View.GONE);
        } else {
            getBinding().searchResult.getRoot().setVisibility(View.GONE);
            getBinding().navigationView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Reloads the list on every resume, including the first one after creation.
        super.onResume();
        refreshList();
    }

    @Override
    public void refreshList() {
        super.refreshList();
        getBinding().searchBar.searchEdit.setText("");
        getViewModel().reset();
        if (bottomController != null) {
            bottomController.refresh();
        }
        getViewModel().loadData();
    }

    @Override
    public void checkedSearchItem() {
        // After the base handling, clears the search box so the search text is empty again.
        super.checkedSearchItem();
        getBinding().searchBar.searchEdit.setText("");
    }

    /**
     * Picks the letter to highlight from the first visible row. Example: with two headers, row 0
     * gives the top marker, row 1 gives the header marker, and row 5 gives the letter of adapter
     * position 3. During a letter jump, only the adapter-row case is skipped.
     */
    private void scrollToChacractor(int firstVisibleItem) {
        if (firstVisibleItem == 0) {
            getBinding().letterView.setCurrentLetter("\u2191");
        } else if (firstVisibleItem < listView.getHeaderViewsCount()) {
            getBinding().letterView.setCurrentLetter("\u2605");
        } else {
            if (scrollingByLetter) {
                return;
            }
            getBinding().letterView
                    .setCurrentLetter(defaultAdapter.getLetterByPosition(firstVisibleItem - listView.getHeaderViewsCount()));
            String word = defaultAdapter.getLetterByPosition(firstVisibleItem - listView.getHeaderViewsCount());
            getBinding().letterView.setCurrentLetter(word);
        }
    }
}
