/*
 * Runs one contact list inside a parent PickFragmentNew. The screen has header rows that open
 * other contact sources, a search box, an alphabet bar, loading and empty views, and a bottom bar
 * with the selected count and a confirm button. SelectPresenter loads contacts and calls back
 * onLoadFinished, which feeds showContent and then notifyDataSetChanged. Taps go through
 * onItemClick and select, which update the presenter and the shared SelectionManager singleton;
 * the bottom bar, the finish button and the select-all checkbox all read their counts and flags
 * from that singleton. onCreate builds the helpers, onViewCreated binds the views, and
 * onActivityCreated runs setupView, which reads presenter.adapter and presenter.option, so a
 * presenter is expected to be set first (for example through setPresenter).
 */
package com.huawei.works.contact.ui.selector;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.it.w3m.widget.MPImageButton;
import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.tsnackbar.DisplayUtil;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.it.w3m.widget.we.WeEmptyView;
import com.huawei.it.w3m.widget.we.WeLoadingView;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.works.contact.ContactsModule;
import com.huawei.works.contact.R;
import com.huawei.works.contact.entity.PreSelectedContactEntity;
import com.huawei.works.contact.entity.RecommendEntity;
import com.huawei.works.contact.entity.UserInfo;
import com.huawei.works.contact.fragment.PickFragmentNew;
import com.huawei.works.contact.util.CollectionViewUtils;
import com.huawei.works.contact.util.ContactsPreferences;
import com.huawei.works.contact.util.ExceptionUtil;
import com.huawei.works.contact.util.FontUtil;
import com.huawei.works.contact.util.I18nUtil;
import com.huawei.works.contact.util.KeyboardUtil;
import com.huawei.works.contact.util.LogUtil2;
import com.huawei.works.contact.util.LoginUtil;
import com.huawei.works.contact.util.PermissionUtil;
import com.huawei.works.contact.util.ResourceUtil;
import com.huawei.works.contact.util.ResourceUtils;
import com.huawei.works.contact.util.StatUtil;
import com.huawei.works.contact.util.TimeTracer;
import com.huawei.works.contact.util.ViewUtil;
import com.huawei.works.contact.util.event.StatEvent;
import com.huawei.works.contact.widget.LetterView;
import com.huawei.works.contact.widget.SelectorBottomView;
import com.huawei.works.contact.widget.W3SLetterBar;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountManager;
import unnamed.CommonContactsManager;
import unnamed.ContactsDbHelper;
import unnamed.CustomToast;
import unnamed.MailSendListener;
import unnamed.PermissionChecker;
import unnamed.TaskExecutor2;

public class SelectFragment extends Fragment
        implements SelectPresenter.ViewCallback, AdapterView.OnItemClickListener, LetterView.OnLetterListener,
        SelectSearchView.SearchListener, View.OnClickListener, SelectSearchView.MoreListener,
        SelectedFragment.UnselectListener, MailSendListener {
    /**
     * Holds the request code 100. onClick passes it to PermissionUtil.requestPermission, and
     * onPermissionsGranted and onPermissionsDenied match it to route the outcome of the contacts
     * read request.
     */
    public static final class PermissionRequestCode {
        public static final int ACCESS_MOBILE_CONTACTS = 100;

        private PermissionRequestCode() {
        }
    }

    /**
     * MPNavigationBar.
     */
    private MPNavigationBar navigationBar;

    /**
     * SearchListView.
     */
    XListView listView;

    /**
     * 搜索视图.
     */
    SelectSearchView searchView;
    /**
     * first header view.
     */
    private View headerView;
    /**
     * Lives inside headerView, not the fragment layout. Its state is always written through
     * ResourceUtils.setCheckState with 1 or 0. setIsSelectAll reads isChecked to decide whether a
     * tap selects everything or clears everything.
     */
    private CheckBox selectAllCheckBox;
    /**
     * presenter.
     */
    SelectPresenter presenter;
    /**
     * activity.
     */
    private Activity activity;

    /**
     * The alphabet index beside the list. onScroll sets its current letter, touches arrive at
     * onTouchPosition, and it is hidden while searching or whenever option.mode is 2.
     */
    private W3SLetterBar letterBar;
    /**
     * 加载视图.
     */
    private WeLoadingView loadingView;

    /**
     * emptyView.
     */
    private WeEmptyView emptyView;
    /**
     * Created in onCreate. It changes the empty view's message only when the requested status
     * differs from the last one.
     */
    EmptyViewController emptyViewController;

    /**
     * bottomView.
     */
    private SelectorBottomView bottomView;

    /**
     * pickFragment.
     */
    private PickFragmentNew pickFragment;

    /**
     * When true, refreshList skips updateSelectedData, so the selection is not reconciled with
     * SelectionManager before reloading.
     */
    boolean finishReturn;

    /**
     * bottomController.
     */
    BottomController searchHelper;

    /**
     * setPresenter sets this from option.searchText, turning null into "", so a non-null value
     * means a restore is still pending. notifyDataSetChanged consumes it once: it puts a non-empty
     * value back into the search box and then resets the field to null.
     */
    private String searchText;

    /**
     * 设置是否是特殊模式.
     */
    private boolean myContactsMode;
    /**
     * Starts true and is cleared at the end of the first refreshList UI step. So the first
     * refreshList skips updateBottomView and every later one calls it.
     */
    boolean initialized = true;

    /**
     * 记录LetterBar大写首字位置
     */
    private int letterBarPosition;

    /**
     * 记录ListView的高度
     */
    private int listHeight;

    /**
     * Public no-argument constructor, which the framework needs to recreate the fragment.
     */
    public SelectFragment() {
    }

    /**
     * 设置列表头部.
     */
    private void setupListHeader(View headerView) {
        // Without an option there is nothing to decide the rows from, so the header keeps its
        // inflated state.
        if (headerView == null || presenter == null || presenter.option == null) {
            return;
        }
        // Bit 1 of showHeader together with mode 2 shows the my-contacts row and defaults an empty
        // title to the my-contacts string. For example, with showHeader 0x1, mode 2 and a null
        // title, the title becomes that string.
        if ((presenter.option.showHeader & 1) != 0
                && presenter.option.mode == 2) {
            headerView.findViewById(R.id.contacts).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.contacts).setOnClickListener(this);
            if (TextUtils.isEmpty(presenter.option.title)) {
                presenter.option.title = ResourceUtil.getString(R.string.contacts_my_contacts);
            }
        } else {
            headerView.findViewById(R.id.contacts).setVisibility(View.GONE);
            // The title is cleared only when it equals the my-contacts string, ignoring case, so a
            // caller-supplied title survives leaving this case.
            if (ResourceUtil.getString(R.string.contacts_my_contacts).equalsIgnoreCase(presenter.option.title)) {
                presenter.option.title = null;
            }
        }
        // The group row is always hidden here and gets no click listener.
        headerView.findViewById(R.id.group).setVisibility(View.GONE);
        // Bits 4, 0x8 and 0x10 each gate one row: a set bit attaches the click listener and a
        // clear bit hides the row. A set bit does not make a row visible again. Example:
        // showHeader 0x14 wires the mobile-contacts and face-to-face rows and hides the
        // external-contact row.
        if ((presenter.option.showHeader & 4) != 0) {
            headerView.findViewById(R.id.mobile_contacts).setOnClickListener(this);
        } else {
            headerView.findViewById(R.id.mobile_contacts).setVisibility(View.GONE);
        }

        if ((presenter.option.showHeader & 0x8) != 0) {
            headerView.findViewById(R.id.external_contact_rl).setOnClickListener(this);
        } else {
            headerView.findViewById(R.id.external_contact_rl).setVisibility(View.GONE);
        }

        if ((presenter.option.showHeader & 0x10) != 0) {
            headerView.findViewById(R.id.face_to_face_create_group).setOnClickListener(this);
        } else {
            headerView.findViewById(R.id.face_to_face_create_group).setVisibility(View.GONE);
        }

        // The remaining rows depend on SelectionManager, other option fields and other bits, so
        // they are handled in separate helpers. The font size is applied last, over the final row
        // set.
        setConferenceTerminalVisiable(headerView);
        setOrgnazitionVisiable(headerView);
        setTeamVisiable(headerView);
        setRoleVisiable(headerView);
        setCheckVisiable(headerView);
        FontUtil.applyFontSize(headerView);
    }

    /**
     * 初始化ListView.
     */
    private void setupListView(XListView searchListView) {
        // The header becomes the first list row. Every position mapping in this class (onScroll,
        // onItemClick, onTouchPosition) therefore subtracts or adds getHeaderViewsCount.
        searchListView.addHeaderView(headerView);
        searchListView.setAdapter(presenter.adapter);
        // Paging and pull-to-refresh are off because the adapter holds the whole result; reloads
        // go through refresh instead.
        searchListView.setPullLoadEnable(false);
        searchListView.setPullRefreshEnable(false);
        searchListView.setOnItemClickListener(this);
        // 滑动时收起软键盘
        searchListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                if (letterBar == null) {
                    return;
                }
                // Maps the first visible row to a bar marker: row 0 gives "↑", any other header
                // row gives "★", and list rows give their adapter letter. Example: with one header
                // and firstVisibleItem 5, the letter comes from adapter position 4.
                if (firstVisibleItem == 0) {
                    letterBar.setCurrentLetter("↑");
                } else if (firstVisibleItem < searchListView.getHeaderViewsCount()) {
                    letterBar.setCurrentLetter("★");
                } else {
                    letterBar.setCurrentLetter(
                            presenter.adapter.getLetterByPosition(
                                    firstVisibleItem - searchListView.getHeaderViewsCount()));
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The keyboard is hidden only when the user starts dragging, not on flings or
                // programmatic scrolls.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    KeyboardUtil.hideSoftInput(activity, getSearchView().getSearch());
                }
            }
        });

        // The layout listener fires on every layout pass and is never removed. The checks limit
        // fixLetterBarPosition to real height changes and skip the zero height seen before the
        // first measure.
        searchListView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // listHeight caches the last height handled, so a pass with an unchanged
                        // height does no work.
                        if (searchListView.getHeight() > 0 && searchListView.getHeight() != listHeight) {
                            listHeight = searchListView.getHeight();
                            fixLetterBarPosition(listHeight);
                        }
                    }
                }
        );
    }

    /**
     * 设置搜索视图.
     */
    private void setupSearchView(SelectSearchView searchView) {
        // The option is passed on only when it exists; the listeners are always attached.
        if (presenter != null && presenter.option != null) {
            searchView.setOption(presenter.option);
        }
        searchView.setSearchListener(this);
        searchView.setMoreListener(this);
    }

    /**
     * 初始化字母索引栏.
     */
    private void setupLetterBar(W3SLetterBar letterBar) {
        letterBar.setTextColor(ResourceUtil.getColor(R.color.contacts_mpletter_view_text));
        letterBar.setLetterViewBackgroundColor(ResourceUtil.getColor(R.color.contacts_mpletter_view_bg));
        letterBar.setOnLetterListener(this);
        // The bar starts hidden. notifyDataSetChanged, setupSearchMode and updateEmptyTips show it
        // once data and mode allow.
        letterBar.setVisibility(View.GONE);
    }

    /**
     * Sizes the letter bar to fit the list. Both branches subtract a fixed dimension from the list
     * height and let CollectionViewUtils compute the height for the current letters. Example: with
     * a list height of 1000 and a top margin of 100, 900 is offered to computeLetterBarHeight.
     */
    private void fixLetterBarPosition(int listHeight) {
        if (presenter == null || presenter.adapter == null || letterBar == null) {
            return;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) letterBar.getLayoutParams();

        // Portrait is the fallback when the fragment has no context, because getResources needs
        // the fragment attached.
        int orientation = Configuration.ORIENTATION_PORTRAIT;
        if (getContext() != null) {
            orientation = getResources().getConfiguration().orientation;
        }

        // Only phones in landscape take this branch; tablets in any orientation use the portrait
        // sizing.
        if (!AccountManager.getInstance().isPad() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int height = listHeight - ResourceUtil.getDimension(R.dimen.contacts_search_header_height);
            int maxLetter = CollectionViewUtils.computeLetterBarHeight(letterBar, presenter.getLetters(), height);
            letterBar.setLetterHeight(maxLetter, height);

            // The bar shrinks to the available height but is never made taller than its current
            // layout height.
            marginLayoutParams.height = Math.min(height, marginLayoutParams.height);
        } else {
            // In portrait, and on tablets, the bar's height is exactly the computed letter height,
            // and setLetterHeight gets -1 instead of an available height.
            int height = listHeight - ResourceUtil.getDimension(R.dimen.contacts_home_letter_bar_margin_top);

            int maxLetter = CollectionViewUtils.computeLetterBarHeight(letterBar, presenter.getLetters(), height);
            letterBar.setLetterHeight(maxLetter, -1);

            marginLayoutParams.height = maxLetter;
        }
        letterBar.setLayoutParams(marginLayoutParams);
    }

    /**
     * 初始化WeEmptyView.
     */
    private void initEmptyView() {
        // Initial height: screen height minus status bar, title bar, search header, recommend row
        // and tab heights. Example: 2000 - (60 + 120 + 100 + 150 + 130) = 1440. updateEmptyTips
        // later recomputes it with a different formula.
        emptyView = new WeEmptyView(activity);
        int emptyHeight = DisplayUtil.getScreenHeight(activity) - (DisplayUtil.getStatusBarHeight(activity) + ResourceUtil
                .getDimension(R.dimen.contacts_titlebar_hegiht) + ResourceUtil
                .getDimension(R.dimen.contacts_search_header_height)
                + ResourceUtil.getDimension(R.dimen.contacts_recommend_height) + ResourceUtil
                .getDimension(R.dimen.contacts_tab_height));
        emptyView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, emptyHeight));
        emptyView.setBackgroundColor(ResourceUtil.getColor(R.color.contacts_emptyBackground));
    }

    /**
     * 设置EmptyView.
     */
    private void setEmptyView(WeEmptyView emptyView) {
        // While the empty view shows, the letter bar is hidden and the header collapsed;
        // updateEmptyTips undoes both once rows exist.
        letterBar.setVisibility(View.GONE);
        ViewUtil.setCollapsed(headerView, true);
    }

    /**
     * 隐藏或显示header.
     *
     * @param show 是否显示
     */
    private void showListHeader(boolean show) {
        // The header's visibility doubles as its attached flag. Showing re-adds it only when it is
        // GONE, which keeps repeated calls from adding it twice.
        if (!show) {
            listView.removeHeaderView(headerView);
            headerView.setVisibility(View.GONE);
        } else if (headerView.getVisibility() == View.GONE) {
            listView.addHeaderView(headerView);
            headerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every check must pass for the organization row: intranet access, then showOrg equal to 1 or
     * bit 0x20 of showHeader, then not hidden in preferences, then not hidden by SelectionManager.
     */
    private boolean isShowOrgnazitionVisiable() {
        if (!KeyboardUtil.isIntranet()) {
            return false;
        }
        if (!(1 == presenter.option.showOrg || (presenter.option.showHeader
                & 0x20) != 0)) {
            return false;
        }
        if (ContactsPreferences.getInstance().isOrganizationHidden()) {
            return false;
        }
        if (com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().isHideOrganization()) {
            return false;
        }
        return true;
    }

    /**
     * Unlike the bitmask rows, this row is set VISIBLE explicitly, so it reappears when the
     * conditions change between calls.
     */
    private void setOrgnazitionVisiable(View headerView) {
        if (isShowOrgnazitionVisiable()) {
            headerView.findViewById(R.id.organization).setOnClickListener(this);
            headerView.findViewById(R.id.organization).setVisibility(View.VISIBLE);
        } else {
            headerView.findViewById(R.id.organization).setVisibility(View.GONE);
        }
    }

    /**
     * The select-all row exists only in multi-choice mode. The font size is reapplied to the whole
     * header after the row is wired.
     */
    private void setCheckVisiable(View headerView) {
        if (!presenter.option.singleChoice) {
            headerView.findViewById(R.id.contact_selecte_all_rl).setOnClickListener(this);
            FontUtil.applyFontSize(headerView);
            headerView.findViewById(R.id.contact_selecte_all_rl).setVisibility(View.VISIBLE);
        } else {
            headerView.findViewById(R.id.contact_selecte_all_rl).setVisibility(View.GONE);
        }
    }

    /**
     * Bit 0x80 of showHeader controls the team row.
     */
    private void setTeamVisiable(View headerView) {
        if ((presenter.option.showHeader & 0x80) != 0) {
            headerView.findViewById(R.id.my_team_rl).setOnClickListener(this);
        } else {
            headerView.findViewById(R.id.my_team_rl).setVisibility(View.GONE);
        }
    }

    private void setRoleVisiable(View headerView) {
        // Bit 0x100 of showHeader controls the role row.
        if ((presenter.option.showHeader & 0x100) != 0) {
            headerView.findViewById(R.id.role).setOnClickListener(this);
        } else {
            headerView.findViewById(R.id.role).setVisibility(View.GONE);
        }
    }

    /**
     * This row follows a SelectionManager flag rather than showHeader.
     */
    private void setConferenceTerminalVisiable(View headerView) {
        if (com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().isShowConferenceTerminal()) {
            headerView.findViewById(R.id.conference_terminal).setOnClickListener(this);
        } else {
            headerView.findViewById(R.id.conference_terminal).setVisibility(View.GONE);
        }
    }

    /**
     * 更新TitleBar.
     */
    private void setupTitleBar(MPNavigationBar titleBar) {
        // Every call builds a fresh back button. notifyDataSetChanged calls this after each load
        // outside my-contacts mode, so the button is replaced each time.
        if (titleBar == null) {
            return;
        }
        titleBar.setVisibility(View.VISIBLE);
        // The button is built with the host context, while the tint resolves through the cached
        // activity.
        MPImageButton leftNaviButton = new MPImageButton(ContactsModule.getHostContext());
        leftNaviButton.setImageDrawable(ResourceUtils
                .getTintedDrawable(activity, R.drawable.common_arrow_left_line, R.color.contacts_c333333));
        titleBar.setLeftNaviButton(leftNaviButton);
        setLeftLeftNavigationListener(leftNaviButton);
        setTitle(titleBar);
    }

    /**
     * 设置左侧按钮监听.
     *
     * @param button 左侧按钮
     */
    private void setLeftLeftNavigationListener(MPImageButton button) {
        // Back first goes to the picker's current fragment. Only when there is none, or it returns
        // false, is the whole activity finished.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 优先交给当前选择页处理返回
                PickFragmentNew fragment = com.huawei.works.contact.ui.selector.organization.PickFragmentManager
                        .getInstance().getCurrentFragment();
                // A true return means the current fragment consumed back, for example by stepping
                // out of a nested level.
                if (fragment != null && fragment.onBackPressed()) {
                    return;
                }
                getActivity().finish();
            }
        });
    }

    /**
     * title.
     */
    private void setTitle(MPNavigationBar titleBar) {
        // Title precedence: with no presenter or option, the my-contacts string; then the
        // select-contacts string for bit 1 with mode 2; then option.title; otherwise the
        // my-contacts string. Example: showHeader 1 and mode 2 show the select-contacts string
        // even though setupListHeader set option.title.
        if (titleBar == null) {
            return;
        }
        if (presenter == null || presenter.option == null) {
            titleBar.setTitleText(ResourceUtil.getString(R.string.contacts_my_contacts));
            return;
        }
        if ((presenter.option.showHeader & 1) != 0
                && presenter.option.mode == 2) {
            titleBar.setTitleText(ResourceUtil.getString(R.string.contacts_select_contacts));
            return;
        }

        if (!TextUtils.isEmpty(presenter.option.title)) {
            titleBar.setTitleText(presenter.option.title);
            return;
        }
        titleBar.setTitleText(ResourceUtil.getString(R.string.contacts_my_contacts));
    }

    /**
     * 点击后退按钮时更新TitleBar.
     */
    private void setupTitleBarBack(MPNavigationBar titleBar) {
        // This variant reuses the existing left button instead of creating one, and does nothing
        // when the bar has none.
        if (titleBar == null) {
            return;
        }
        MPImageButton leftNaviButton = titleBar.getLeftNaviButton();
        if (leftNaviButton != null) {
            leftNaviButton.setVisibility(View.VISIBLE);
            leftNaviButton.setImageDrawable(ResourceUtils
                    .getTintedDrawable(ContactsModule.getHostContext(), R.drawable.common_arrow_left_line,
                            R.color.contacts_c333333));
            setLeftLeftNavigationListener(leftNaviButton);
            setTitle(titleBar);
        }
    }

    /**
     * 初始化presenter.
     */
    public void initPresenter() {
        // An existing presenter that has a context is kept, so a presenter given through
        // setPresenter is not replaced.
        if (presenter != null && presenter.context != null) {
            return;
        }
        // Fallback presenter with a default SelectOption, bound to the activity cached in
        // onCreate.
        presenter = new SelectPresenter(activity, new SelectOption());
    }

    /**
     * 设置View.
     */
    private void setupView() {
        // titlebar
        setupTitleBar(navigationBar);
        // search
        setupSearchView(searchView);

        //listview
        setupListView(listView);

        //listHeader
        setupListHeader(headerView);
        // Runs after the header is wired, because the empty view is built independently of it. The
        // letter bar and the bottom bar come last; setupBottomView dereferences presenter.option.
        initEmptyView();
        setupLetterBar(letterBar);
        setupBottomView(bottomView);
    }

    /**
     * Returns true only when back was consumed by leaving my-contacts mode. The keyboard is hidden
     * in every case.
     */
    public boolean onBackPressed() {
        KeyboardUtil.hideSoftInput(activity, getSearchView().getSearch());
        boolean isShow = false;
        if (myContactsMode) {
            showMyContacts(false);
            isShow = true;
        }
        return isShow;
    }

    /**
     * 刷新数据.
     */
    final void refresh() {
        // Results arrive asynchronously at onLoadFinished, because this fragment is passed as the
        // callback. Failures are only logged, so the list keeps its previous content.
        try {
            if (presenter != null) {
                presenter.load(this);
            }
        } catch (Exception e) {
            LogUtil2.error(e);
        }
    }

    /**
     * two modes —— search or not search.
     */
    private void setupSearchMode(boolean search) {
        // Search hides the header and normal mode restores and rewires it. The header is rebuilt
        // only while it is visible, since hidden rows need no listeners.
        showListHeader(!search);
        if (headerView.getVisibility() == View.VISIBLE) {
            setupListHeader(headerView);
        }
        if (presenter == null || presenter.option == null) {
            return;
        }
        // Mode 2 always hides the letter bar and letter section headers. Other modes show them
        // only outside search.
        if (presenter.option.mode == 2) {
            letterBar.setVisibility(View.GONE);
            presenter.adapter.setShowLetterCategory(false);
        } else {
            letterBar.setVisibility(search ? View.GONE : View.VISIBLE);
            presenter.adapter.setShowLetterCategory(!search);
        }
    }

    /**
     * 显示内容.
     */
    void showContent(Collection<SelectPresenter.SelectContact> data, String queryString) {
        if (presenter == null || presenter.adapter == null) {
            return;
        }
        // Any non-empty query counts as a search; null or "" shows the full list.
        boolean isSearch = !TextUtils.isEmpty(queryString);
        setupSearchMode(isSearch);
        presenter.adapter.setShowTopLevel(true);
        listView.setPullLoadEnable(false);

        // The local matches are shown first. With a network, searchHelper also runs a remote
        // search without the loading flag. Offline with no matches, the network-unavailable empty
        // state is shown; offline with matches, a toast is shown and the list is kept.
        if (isSearch) {
            if (data == null || data.isEmpty()) {
                listView.getViewFooter().setVisibility(View.GONE);
            }
            presenter.adapter.update(data);
            // The second argument here is false, while onSearch passes true for the same call.
            if (KeyboardUtil.isNetworkAvailable()) {
                searchHelper.search(queryString, false);
            } else {
                // An empty offline result uses the empty view, because a toast would leave a blank
                // list.
                if (data == null || data.isEmpty()) {
                    emptyViewController.setEmptyStatus(EmptyViewController.NET_WORK_UNAVALIBLE);
                    updateEmptyView(true);
                } else {
                    CustomToast.make(ContactsModule.getHostContext(),
                            ResourceUtil.getString(R.string.contacts_network_unvalible), Prompt.NORMAL).show();
                }
            }
        } else {
            // A full load always sets the no-contact message. The posted updateEmptyTips decides
            // whether the empty view actually shows.
            presenter.adapter.update(data);
            emptyViewController.setEmptyStatus(EmptyViewController.NO_CONTACT_HINT);
            updateEmptyView(false);
        }
    }

    /**
     * Posting through TaskExecutor2 defers the work, so the layout change happens after the
     * current call returns. searchMode decides later whether the letter bar may come back.
     */
    void updateEmptyView(final boolean searchMode) {
        TaskExecutor2.getInstance().post(new Runnable() {
            @Override
            public void run() {
                updateEmptyTips(searchMode);
            }
        });
    }

    /**
     * The empty view is shown as a list footer, so the header rows stay usable above it. With an
     * empty adapter the view is wrapped in a new ScrollView footer; otherwise any footer wrapper
     * is removed and the list background restored.
     */
    private void updateEmptyTips(boolean searchMode) {
        if (null == presenter.adapter) {
            return;
        }
        if (presenter.adapter.getCount() == 0) {
            if (headerView != null) {
                headerView.findViewById(R.id.contact_selecte_all_rl).setVisibility(View.GONE);
            }
            // The height is the screen height minus status bar, title bar, search header, board,
            // recommend and tab heights, with 50dp given back inside the parentheses. Example:
            // 2000 - (60 + 120 + 100 + 200 - 50 + 150 + 130) = 1290 pixels.
            int emptyHeight = DisplayUtil.getScreenHeight(activity) - (DisplayUtil.getStatusBarHeight(activity) + ResourceUtil
                    .getDimension(R.dimen.contacts_titlebar_hegiht) + ResourceUtil
                    .getDimension(R.dimen.contacts_search_header_height) + ResourceUtil
                    .getDimension(R.dimen.contacts_home_board_height) - KeyboardUtil
                    .dip2px(50F) + ResourceUtil
                    .getDimension(R.dimen.contacts_recommend_height) + ResourceUtil
                    .getDimension(R.dimen.contacts_tab_height));
            ViewGroup.LayoutParams emptyLayoutParams = emptyView.getLayoutParams();
            emptyLayoutParams.height = emptyHeight;
            emptyView.setLayoutParams(emptyLayoutParams);
            emptyView.setVisibility(View.VISIBLE);

            // A new wrapper is built on every empty update. A View can have only one parent, so
            // emptyView is first detached from its old wrapper, and that wrapper is removed from
            // the list footers.
            ScrollView scrollView = new ScrollView(activity);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            scrollView.setLayoutParams(layoutParams);
            if (emptyView.getParent() != null) {
                ViewGroup listParent = (ViewGroup) emptyView.getParent();
                listView.removeFooterView(listParent);
                listParent.removeAllViews();
            }
            scrollView.addView(emptyView);

            listView.setBackgroundColor(ResourceUtil.getColor(R.color.contacts_emptyBackground));
            // The footer holds the ScrollView, not emptyView itself, which is why removal
            // elsewhere goes through emptyView.getParent().
            listView.addFooterView(scrollView);

            setEmptyView(emptyView);
            emptyViewController.setEmptyStatus(EmptyViewController.NO_CONTACT_HINT);
        } else {
            // Removing the parent removes the ScrollView wrapper added in the empty branch.
            emptyView.setVisibility(View.GONE);
            if (emptyView.getParent() != null) {
                listView.removeFooterView((View) emptyView.getParent());
            }
            listView.setBackgroundColor(ResourceUtil.getColor(R.color.contacts_list_background));
            // The letter bar reappears only outside search and outside mode 2, which matches
            // setupSearchMode.
            if (!searchMode && presenter.option.mode != 2) {
                letterBar.setVisibility(View.VISIBLE);
            }
            ViewUtil.setCollapsed(headerView, false);
        }
    }

    @Override
    public void onLoadFinished(Collection<SelectPresenter.SelectContact> data) {
        // Results that arrive after the activity is closing are dropped, so no views are touched
        // on a dead screen.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        showContent(data, null);
        // The collection is copied into a list for index access.
        List<SelectPresenter.SelectContact> contactList = new ArrayList<>();
        if (data != null) {
            contactList.addAll(data);
            // Every contact that isNotPermision rejects goes into a list that replaces
            // SelectionManager's no-permission users. Example: with three loaded contacts, email
            // required and one without an email, that list holds one user. A null result leaves
            // the previous list in place.
            List<UserInfo> noPermissionContact = new ArrayList<>();
            for (int i = 0; i < contactList.size(); i++) {
                UserInfo userInfo = contactList.get(i).user;
                if (isNotPermision(userInfo)) {
                    noPermissionContact.add(userInfo);
                }
            }
            // notifyDataSetChanged runs afterwards even for null data, so the loading view and the
            // bars always update.
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                    .setNoPermissionUsers(noPermissionContact);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> permissionList) {
        switch (requestCode) {
            // Permission was granted after the mobile-contacts row was tapped, so the deferred
            // open happens now.
            case PermissionRequestCode.ACCESS_MOBILE_CONTACTS:
                getPickFragment().openMobileContacts();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> permissionList) {
        switch (requestCode) {
            // The same request code is passed along so a later retry from the dialog can come back
            // through this path.
            case PermissionRequestCode.ACCESS_MOBILE_CONTACTS:
                PermissionUtil.showDeniedDialog(getActivity(), permissionList, PermissionRequestCode.ACCESS_MOBILE_CONTACTS);
                break;
            default:
                break;
        }
    }

    private boolean isNotPermision(UserInfo user) {
        // A user is rejected when it lacks permission, when email is required and it has none, or
        // when excluding self and its contactsId matches the logged-in user id, ignoring case.
        if (!user.hasPermission()) {
            return true;
        }
        if (com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().isEmailRequired()
                && TextUtils.isEmpty(user.email)) {
            return true;
        }
        if (com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().isExcludeSelf()
                && LoginUtil.getUserId().equalsIgnoreCase(user.contactsId)) {
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The framework result is forwarded to PermissionChecker with this fragment as the
        // receiver of the outcome.
        PermissionChecker.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 表头组织单选事件监听.
     */
    @Override
    public void onClick(View v) {
        // Dispatches header row taps by view id. Most rows delegate to the parent picker; the
        // contacts row enters my-contacts mode in this fragment, and the select-all row toggles
        // everything. The keyboard is hidden after any tap.
        if (v.getId() == R.id.contacts) {
            showMyContacts(true);
        } else if (v.getId() == R.id.group) {
            getPickFragment().openGroup();
        } else if (v.getId() == R.id.my_team_rl) {
            getPickFragment().openMyTeam();
        } else if (v.getId() == R.id.mobile_contacts) {
            // Mobile contacts open directly when READ_CONTACTS is already held; otherwise the
            // request uses code 100 and the result returns through the permission callbacks.
            if (PermissionChecker.getInstance().hasPermission(activity, "android.permission.READ_CONTACTS")) {
                getPickFragment().openMobileContacts();
            } else {
                PermissionUtil.requestPermission(this, PermissionRequestCode.ACCESS_MOBILE_CONTACTS,
                        "android.permission.READ_CONTACTS", R.string.contacts_permission_request_contacts);
            }
        } else if (v.getId() == R.id.face_to_face_create_group) {
            StatUtil.report(StatEvent.CONTACTS_EVENT_CREATECHAT_FACETOFACE);
            // URI construction can throw URISyntaxException. That and any failure in openUri are
            // passed to ExceptionUtil, so the click never crashes.
            try {
                URI uri = new URI("ui://welink.im/face2faceCreateGroup");
                AccountManager.getInstance().openUri(getActivity(), uri);
            } catch (Exception e) {
                ExceptionUtil.handle(e);
            }
        } else if (v.getId() == R.id.organization) {
            getPickFragment().openOrganization();
        } else if (v.getId() == R.id.conference_terminal) {
            getPickFragment().openConferenceTerminal();
        } else if (v.getId() == R.id.contact_selecte_all_rl) {
            LogUtil2.info("onClick selecte all button!");
            setIsSelectAll();
        } else if (v.getId() == R.id.external_contact_rl) {
            getPickFragment().openExternalContacts();
        } else if (v.getId() == R.id.role) {
            getPickFragment().openRole();
        }
        KeyboardUtil.hideSoftInput(activity, getSearchView().getSearch());
    }

    /**
     * The adapter gets the new orientation so its rows can lay out for it. The letter bar is
     * resized separately through the layout listener.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (presenter != null && presenter.adapter != null) {
            presenter.adapter.setOrientation(getResources().getConfiguration().orientation);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is cached here because several helpers use it before or without
        // getActivity. BottomController gets this fragment for its callbacks.
        activity = getActivity();
        searchHelper = new BottomController(this);
        emptyViewController = new EmptyViewController();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflation uses the host context rather than the supplied inflater, with no parent, so
        // the root takes no layout params from the container here.
        return LayoutInflater.from(ContactsModule.getHostContext())
                .inflate(R.layout.contacts_select_fragment_new, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up here, but wiring waits for onActivityCreated, when a presenter is
        // available.
        navigationBar = view.findViewById(R.id.title_bar);
        searchView = view.findViewById(R.id.search_view);
        listView = view.findViewById(R.id.selector_fragment_new_list);
        // The header is inflated separately because it is attached to the list in code, not in the
        // layout.
        headerView = View.inflate(ContactsModule.getHostContext(), R.layout.contacts_select_list_header_new, null);
        selectAllCheckBox = headerView.findViewById(R.id.contact_selecte_all_cb);
        // The select-all checkbox starts unchecked, state 0.
        ResourceUtils.setCheckState(getContext(), selectAllCheckBox, 0);
        letterBar = view.findViewById(R.id.letter_bar);
        letterBar.bindActivity(getActivity());
        loadingView = view.findViewById(R.id.loading);
        bottomView = view.findViewById(R.id.selector_bottom_view);
        bottomView.setFragmentActivity(getActivity());
        ResourceUtils.applySkin(getContext(), headerView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions include header rows. Anything outside 0 to count - 1 after subtracting
        // them is a header or a footer such as the empty-view wrapper, and is ignored. Example:
        // with one header, a tap at position 3 selects adapter item 2.
        final int realPosition = position - listView.getHeaderViewsCount();

        // 处理header和footer
        if (realPosition < 0 || realPosition >= presenter.adapter.getCount()) {
            return;
        }
        KeyboardUtil.hideSoftInput(activity, searchView.getSearch());

        final SelectPresenter.SelectContact userInfo = presenter.getItem(realPosition);
        // A contact flagged needAsyncCheck is checked off the UI thread when not on the intranet;
        // the runnable gets the fragment, the contact and the position. Other contacts are
        // selected directly.
        if (userInfo.needAsyncCheck && !KeyboardUtil.isIntranet()) {
            AccountManager.getInstance().execute(new SelectFragment$CheckSelectRunnable(this, userInfo, realPosition));
        } else {
            select(userInfo, realPosition);
        }
    }

    @Override
    public void unselect(SelectPresenter.SelectContact unselectUser) {
        // Called from SelectedFragment. Only the data flag is cleared here before the list and
        // finish button refresh; SelectionManager is not touched in this method.
        unselectUser.data.setSelected(false);
        onSelectionChanged();
    }

    /**
     * true 继续执行select false:截止.
     */
    public boolean select(final SelectPresenter.SelectContact userInfo, final int position) {
        //过滤不可选择的用户
        if (handlePermission(userInfo)) {
            return false;
        }
        // select returns false when handlePermission blocks the contact or multi-choice handling
        // refuses the toggle, and true otherwise. Single choice finishes the picker right away
        // with just this contact.
        if (presenter.option.singleChoice) {
            handleSingleChoice(userInfo);
        } else {
            if (handleMultiChoice(userInfo, position)) {
                return false;
            }
        }
        // The bottom bar is refreshed only when the selection went through.
        updateBottomView();
        return true;
    }

    private boolean handleMultiChoice(SelectPresenter.SelectContact userInfo, int position) {
        final SelectOption.SelectData selectData = userInfo.data;
        // Immutable entries can never be toggled; true stops select.
        if (selectData.isImmutable()) {
            return true;
        }
        // The maximum is checked only when turning a contact on, so deselecting always works even
        // above the limit.
        if (!selectData.isSelected() && overMax()) {
            return true;
        }
        // The flag is flipped first, and its new value picks the branch. Deselecting also clears
        // SelectionManager's select-all flag and removes the account, the user and the department
        // entry.
        selectData.setSelected(!selectData.isSelected());
        if (selectData.isSelected()) {
            handleSelectedData(userInfo, position, selectData);
        } else {
            presenter.updateSelected(userInfo, position, false);
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().setSelectAll(false);
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                    .removeAccount(selectData.account);
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().removeUser(userInfo.user);
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                    .removeDepartmentAccount(selectData.account, userInfo.user.department);
        }
        onSelectionChanged();
        showFirstTip(userInfo);

        // After each toggle a non-empty search is cleared and reset, so the list returns to the
        // full view.
        if (!TextUtils.isEmpty(searchView.getSearchText())) {
            searchView.setSearchText("", false);
            searchView.resetSearch();
        }
        return false;
    }

    private void handleSingleChoice(final SelectPresenter.SelectContact userInfo) {
        // A one-element list is passed because finishSelect takes a collection.
        List<SelectPresenter.SelectContact> selectUsers = new ArrayList<>(1);
        // Users that are not isOut get personType "EMP" before being handed back.
        if (userInfo.user != null && !userInfo.user.isOut()) {
            userInfo.user.personType = "EMP";
        }
        selectUsers.add(userInfo);
        getPickFragment().finishSelect(selectUsers);
    }

    private void handleSelectedData(SelectPresenter.SelectContact userInfo, int position,
                                    SelectOption.SelectData selectData) {
        // The contact is stored in the local database when no row exists for its primary key.
        // PreSelectedContactEntity instances and users with an empty key are skipped, and
        // RecommendEntity users are saved the same way as others.
        if (!(userInfo.user instanceof PreSelectedContactEntity)) {
            if (userInfo.user != null && !TextUtils.isEmpty(userInfo.user.getPrimaryKey())) {
                UserInfo tempEntity = ContactsDbHelper.getInstance()
                        .queryByPrimaryKey(userInfo.user.getPrimaryKey());
                if (tempEntity == null) {
                    if (userInfo.user instanceof RecommendEntity) {
                        ContactsDbHelper.getInstance().save(userInfo.user);
                    } else {
                        ContactsDbHelper.getInstance().save(userInfo.user);
                    }
                }
            }
        }
        // 用于统计选人的场景的埋点
        Map<String, Object> map = new HashMap<>();
        // The default category label is kept unless the contactsId matches one of up to ten common
        // contacts, which switches it to the second label. Empty ids never match.
        String chosenClass = "全部联系人";
        List<UserInfo> commonUserList = CommonContactsManager.getInstance().getCommonContacts(10);
        if (commonUserList != null && !commonUserList.isEmpty()) {
            for (int i = 0; i < commonUserList.size(); i++) {
                if (!TextUtils.isEmpty(userInfo.user.contactsId)
                        && !TextUtils.isEmpty(commonUserList.get(i).contactsId)) {
                    if (userInfo.user.contactsId.equals(commonUserList.get(i).contactsId)) {
                        chosenClass = "常用联系人";
                        break;
                    }
                }
            }
        }
        // The package and category go into the map only when an option exists; the event is
        // reported either way.
        if (presenter != null && presenter.option != null) {
            map.put("package_name", presenter.option.from);
            map.put("ContactType", chosenClass);
        }
        StatUtil.reportEvent(StatEvent.CONTACTS_EVENT_SELECTCONTACT_CONTACTLIST, map);

        // The selection is recorded in the presenter and in SelectionManager's accounts, users and
        // department accounts. This mirrors the removals in handleMultiChoice.
        presenter.updateSelected(userInfo, position, true);
        com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().addAccount(selectData.account);
        com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().addUser(userInfo.user);
        com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                .addDepartmentAccount(selectData.account, userInfo.user.department);
    }

    private void showFirstTip(SelectPresenter.SelectContact userInfo) {
        // Marks one-time tips as shown in preferences. A selected contact with the calleeNumber
        // option marks the callee tip and returns, so the mail tip is not considered in the same
        // call.
        if (presenter.option.calleeNumber && !ContactsPreferences.getInstance().isCalleeNumberTipShown()) {
            if (userInfo.data != null && userInfo.data.isSelected()) {
                ContactsPreferences.getInstance().setCalleeNumberTipShown(true);
                return;
            }
        }
        // The mail tip is marked only when option.from equals this fixed package string, the
        // contact was just selected, the user isOut, and it has at least two email2 addresses.
        if ("com.huawei.works.mail".equals(presenter.option.from) && !ContactsPreferences.getInstance().isMailTipShown()
                && userInfo.data.isSelected() && userInfo.user.isOut()) {
            List<String> email2List = userInfo.user.getEmail2List();
            if (email2List != null && email2List.size() >= 2) {
                ContactsPreferences.getInstance().setMailTipShown(true);
            }
        }
    }

    private boolean overMax() {
        int max = com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().getMaxCount();
        // A negative maximum means no limit.
        if (max < 0) {
            return false;
        }
        // Example: with max 5 and 5 already selected, selecting a sixth returns true and is
        // blocked.
        if (com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().getSelectedCount() >= max) {
            // The parent may handle onOverMax itself; the dialog shows only when it does not.
            if (!getPickFragment().handleCallback("onOverMax", max)) {
                showToast(I18nUtil.getString("contacts_ID_MB_Max_Select1", R.string.contacts_ID_MB_Max_Select1, max));
            }
            return true;
        }
        return false;
    }

    /**
     * 校验是否可选择该联系人.
     */
    private boolean handlePermission(SelectPresenter.SelectContact userInfo) {
        final SelectOption.SelectData selectData = userInfo.data;
        // Blocked when the data lacks permission, data.status is 2, isExternal is 2, or userStatus
        // is anything but 0 or 3. Example: userStatus 1 shows the no-permission dialog.
        if (!selectData.hasPermission
                || 2 == selectData.status
                || userInfo.user.isExternal == 2
                || !(0 == userInfo.user.userStatus
                || 3 == userInfo.user.userStatus)) {
            showToast(ResourceUtil.getString(R.string.contacts_no_select_permission));
            return true;
        }
        // When email is required, a user without an email is blocked unless data.type is 2.
        if (com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().isEmailRequired()) {
            if (userInfo.user != null && TextUtils.isEmpty(userInfo.user.email)
                    && userInfo.data.type != 2) {
                showToast(ResourceUtil.getString(R.string.contacts_email_empty));
                return true;
            }
        }
        return false;
    }

    private void onSelectionChanged() {
        // Redraws the list's check marks, then updates the count on the finish button.
        presenter.adapter.notifyDataSetChanged();
        updateFinishButton();
    }

    final void updateFinishButton() {
        // The parent updates the finish button only when the bar has a right button; errors are
        // logged so a bad button cannot break selection.
        if (null != navigationBar && navigationBar.getRightNaviButton() != null) {
            try {
                getPickFragment().updateFinishButton(navigationBar.getRightNaviButton(),
                        com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                                .getSelectedCount());
            } catch (Exception e) {
                LogUtil2.error(e);
            }
        }
    }

    /**
     * 显示或退出我的联系人.
     */
    private void showMyContacts(boolean isMyContact) {
        // Entering sets mode 0 and showing the full list sets mode 2. The search is cleared and
        // the data reloaded; after the load, notifyDataSetChanged sets the letter bar's visibility
        // from the mode again.
        myContactsMode = isMyContact;

        if (isMyContact) {
            presenter.option.mode = 0;
        } else {
            presenter.option.mode = 2;
        }

        // The search box is cleared before reloading, so the new mode starts unfiltered.
        searchView.setSearchText("", true);
        refresh();
        //用于统计选人的场景的埋点
        Map<String, Object> map = new HashMap<>();
        if (presenter != null && presenter.option != null) {
            map.put("package_name", presenter.option.from);
        }
        // This visibility applies until the reload finishes.
        letterBar.setVisibility(isMyContact ? View.VISIBLE : View.GONE);
        StatUtil.reportEvent(StatEvent.CONTACTS_EVENT_CONTACT_SELECT_MYUSERS, map);
    }

    private PickFragmentNew getPickFragment() {
        if (pickFragment == null) {
            // The parent fragment is cached on first use. The cast throws ClassCastException if
            // the parent is another type, and callers get null when there is no parent.
            pickFragment = (PickFragmentNew) getParentFragment();
        }
        return pickFragment;
    }

    public void setFinishReturn(boolean finishReturn) {
        this.finishReturn = finishReturn;
    }

    // 更新已选数据的选中状态
    public void updateSelectedData() {
        // Reconciles the presenter's selectedMap with SelectionManager. Entries found to be no
        // longer selected are removed from the collection returned by getSelectedCollection, and
        // nothing is removed when none are found.
        try {
            TimeTracer.start("updateSelectedData");
            Map<SelectPresenter.SelectContact, SelectPresenter.SelectContact> selectedTemp = null;
            if (null != presenter) {
                selectedTemp = presenter.selectedMap;
            }

            Collection<SelectPresenter.SelectContact> finishList2 = new ArrayList<SelectPresenter.SelectContact>();
            // Read before reconciling, so the same collection is filtered afterwards.
            Collection<SelectPresenter.SelectContact> finishList = searchView.getSelectedCollection();

            // handleSelectStatus fills finishList2 and also updates each entry's selected flag.
            handleSelectStatus(selectedTemp, finishList2);
            if (finishList2.isEmpty()) {
                TimeTracer.end("updateSelectedData");
                return;
            } else {
                // 对比缓存后，列表中有变化时清空
                finishList.removeAll(finishList2);
            }
            TimeTracer.end("updateSelectedData");
        } catch (Exception e) {
            LogUtil2.error(e);
        }
    }

    /**
     * Runs after each load. It hides loading unless PickFragmentNew.keepLoading is set, restores a
     * pending search once, rebuilds the letters from the adapter items, and refreshes the bottom
     * bar, the title bar and the letter bar size and visibility.
     */
    private void notifyDataSetChanged() {
        if (null == presenter || null == presenter.adapter) {
            return;
        }
        // keepLoading is a static flag on the parent class, so it overrides every instance's
        // hide-on-load.
        if (!PickFragmentNew.keepLoading) {
            showLoading(false);
        }
        // A non-null searchText is pending from setPresenter; restoring it and nulling it means
        // only the first load after setPresenter does this.
        if (searchText != null) {
            onSelectionChanged();
            if (!TextUtils.isEmpty(searchText)) {
                searchView.setSearchText(searchText, false);
            }
            searchText = null;
        }
        // The letter index is rebuilt from the adapter's current items.
        letterBarPosition = CollectionViewUtils.updateLetters(letterBar, presenter.adapter.getItems());

        updateBottomView();
        // My-contacts mode reuses the back button; other modes build a new one.
        if (myContactsMode) {
            setupTitleBarBack(navigationBar);
        } else {
            setupTitleBar(navigationBar);
        }
        // This pass uses the current measured height; later height changes arrive through the
        // layout listener.
        fixLetterBarPosition(listView.getHeight());
        if (null != letterBar) {
            // Mode 2 hides the letter bar and letter headers; any other mode shows both.
            letterBar.setVisibility((presenter.option.mode == 2)
                    ? View.GONE : View.VISIBLE);
        }
        if (null != presenter && null != presenter.adapter) {
            presenter.adapter.setShowLetterCategory(presenter.option.mode != 2);
        }
    }

    public void showLoading(final boolean show) {
        // Visibility changes go through TaskExecutor2 instead of running directly. The null check
        // covers calls made before onViewCreated.
        TaskExecutor2.getInstance().post(new Runnable() {
            @Override
            public void run() {
                if (null != loadingView) {
                    loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    public void showToast(String toast) {
        // Despite its name, it shows a one-button dialog with an acknowledge button.
        W3Dialog builder = new W3Dialog(getActivity());
        builder.setMessage(toast);
        builder.setPositiveButton(ResourceUtil.getString(R.string.contacts_iknow), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                if (canOperateDialog(dialog, getActivity())) {
                    dialog.dismiss();
                }
            }
        });
        // The dialog is shown and dismissed only while the activity is alive.
        if (canOperateDialog(builder, getActivity())) {
            if (!builder.isShowing()) {
                builder.show();
            }
        }
    }

    /**
     * The same check exists for Dialog and for DialogInterface, because the button listener
     * receives the interface type.
     */
    private boolean canOperateDialog(Dialog dialog, Activity activity) {
        return dialog != null && activity != null && !activity.isFinishing();
    }

    /**
     * Overload for the DialogInterface given to button listeners.
     */
    private boolean canOperateDialog(DialogInterface dialog, Activity activity) {
        return dialog != null && activity != null && !activity.isFinishing();
    }

    /**
     * 控制底部按钮显示隐藏.
     */
    public void updateBottomView() {
        // Returns early when the activity is gone; runOnUiThread then lets background callers such
        // as the presenter's refresh callback use this.
        if (CollectionViewUtils.isActivityInvalid(getActivity())) {
            return;
        }
        // Bottom bar visibility, the selected count and the maximum all come from
        // SelectionManager.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bottomView.setVisibility(com.huawei.works.contact.ui.selector.organization.SelectionManager
                        .getInstance().isHideBottomView() ? View.GONE : View.VISIBLE);
                bottomView.updateSelectedCount(com.huawei.works.contact.ui.selector.organization.SelectionManager
                                .getInstance().getSelectedCount(), R.string.contacts_selected_dialog_title,
                        com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().getMaxCount());

                // The select-all checkbox follows adapter.isSelectAll; failures are logged so the
                // bottom bar update still completes.
                try {
                    ResourceUtils.setCheckState(getContext(), selectAllCheckBox,
                            presenter.adapter.isSelectAll() ? 1 : 0);
                } catch (Exception e) {
                    LogUtil2.error(e);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Resize mode makes the keyboard shrink the layout, which also changes the list height and
        // resizes the letter bar through the layout listener.
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow()
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // setupView runs before initPresenter, so it uses a presenter set earlier; an exception
        // stops the remaining setup and is only logged.
        try {
            setupView();
            initPresenter();
        } catch (Exception e) {
            LogUtil2.error(e);
        }
    }

    @Override
    public void onSearch(String inputString) {
        try {
            // Loading shows only for non-empty input. Any running search is cancelled before
            // starting another.
            if (!TextUtils.isEmpty(inputString)) {
                showLoading(true);
            }
            searchHelper.cancel();
            // In mode 2 the adapter filter handles every input, empty or not, and no reload
            // happens.
            if (null != presenter && null != presenter.option && presenter.option.mode == 2) {
                searchHelper.getFilter().filter("" + inputString);
                return;
            }
            // Clearing the box reloads the full list.
            if (TextUtils.isEmpty(inputString)) {
                refresh();
                return;
            }
            // Only the trimmed key is searched; for example "  li " searches "li".
            String key = inputString.trim();

            listView.setPullLoadEnable(false);
            // The second argument here is true, unlike the network follow-up in showContent.
            searchHelper.search(key, true);
        } catch (Exception e) {
            LogUtil2.error(e);
        }
    }

    @Override
    public void onClickMore() {
        // The selected list opens in the parent with this fragment as the UnselectListener, so
        // removals come back through unselect.
        getPickFragment().showSelected(searchView.getSelectedCollection(), this);
    }

    public SelectSearchView getSearchView() {
        return searchView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The resume work runs through AccountManager.execute with this fragment.
        AccountManager
                .getInstance()
                .execute(new SelectFragment$ResumeRunnable(this));
    }

    /**
     * initBottomView.
     */
    public void setupBottomView(final SelectorBottomView bottomView) {
        // Single choice hides the bottom bar, since a tap finishes the picker at once.
        if (null != presenter.option) {
            if (presenter.option.singleChoice) {
                bottomView.setVisibility(View.GONE);
            }
            bottomView.setSupportLandscape(presenter.option.supportLandscape);
            bottomView.setOnBtnConfirmClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm checks the limit again, because select-all and other screens can
                    // push the count past it. The test is strict: with max 10, 11 selected is
                    // refused and 10 passes. A negative max is unlimited.
                    if (com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                            .getMaxCount() >= 0
                            && com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                            .getSelectedCount() > com.huawei.works.contact.ui.selector.organization
                            .SelectionManager.getInstance().getMaxCount()) {
                        showToast(I18nUtil.getString("contacts_ID_MB_Max_Select1", R.string.contacts_ID_MB_Max_Select1,
                                com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                                        .getMaxCount()));
                        return;
                    }
                    getPickFragment().finishSelect(searchView.getSelectedCollection());
                }
            });
        }

        // The keyboard-hide handler is attached even without an option.
        bottomView.setHintKeyBoard(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtil.hideSoftInput(activity, searchView.getSearch());
            }
        });
    }

    /**
     * 点击字母表选人.
     *
     * @param letter 字母
     */
    @Override
    public void onTouchPosition(String letter) {
        // "↑" scrolls to the very top including the header. Other letters map to their first
        // adapter position, and -1 means the letter is absent and is ignored. Example: a letter at
        // position 12 with one header selects row 13.
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        if (letter.equals("↑")) {
            listView.setSelection(0);
        } else {
            int position = presenter.adapter.getPositionOfLetter(letter);
            if (position != -1) {
                listView.setSelection(position + listView.getHeaderViewsCount());
            }
        }
    }

    /**
     * 刷新列表.
     */
    public void refreshList() {
        // The whole refresh runs through AccountManager.execute. The UI follow-up is posted
        // through TaskExecutor2.
        AccountManager.getInstance().execute(() -> {
            // A non-empty search is left alone so a refresh does not replace the search results.
            if (searchView != null && !TextUtils.isEmpty(searchView.getSearchText())) {
                return;
            }
            // Unless finishReturn is set, the selection is reconciled before reloading.
            if (!finishReturn) {
                updateSelectedData();
            }
            refresh();
            TaskExecutor2.getInstance().post(() -> {
                updateFinishButton();
                // The first run only clears initialized; later runs also update the bottom bar.
                if (!initialized) {
                    updateBottomView();
                }
                initialized = false;
            });
        });
    }

    public void setIsSelectAll() {
        if (null == headerView || null == presenter) {
            return;
        }

        // The adapter's account list decides both the toggle and what is added to or removed from
        // SelectionManager.
        List<String> contactsList = presenter.adapter.getContactsList();

        // 判断为空后return出去，不执行全部勾选的逻辑
        if (contactsList.isEmpty()) {
            // With nothing to select, only the checkbox image is flipped and SelectionManager is
            // left unchanged.
            ResourceUtils.setCheckState(getContext(), selectAllCheckBox, !selectAllCheckBox.isChecked() ? 1 : 0);
            return;
        }
        // An unchecked box means select all. The whole batch is refused with a dialog when
        // SelectionManager reports it would exceed the maximum.
        if (!selectAllCheckBox.isChecked()) {
            if (com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                    .isOverMax(contactsList)) {
                int maxCount = com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                        .getMaxCount();
                showToast(I18nUtil.getString("contacts_ID_MB_Max_Select1", R.string.contacts_ID_MB_Max_Select1,
                        maxCount));
                return;
            }
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().setSelectAll(true);
            ResourceUtils.setCheckState(getContext(), selectAllCheckBox, 1);
            // The contacts row's current visibility is passed to presenter.selectAll along with
            // the flag.
            presenter.selectAll(true, headerView.findViewById(R.id.contacts).getVisibility());
            presenter.adapter.setIsSelectAll(true);
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().addAccounts(contactsList);
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                    .addUsers(presenter.adapter.getContactsDetailList());
            StatUtil.report(StatEvent.CONTACTS_EVENT_SELECT_CONTACT_ALL);
        } else {
            // Clearing mirrors selecting: the flags are reset and the same accounts and users
            // removed, but no statistics event is sent.
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance().setSelectAll(false);
            ResourceUtils.setCheckState(getContext(), selectAllCheckBox, 0);
            presenter.selectAll(false, headerView.findViewById(R.id.contacts).getVisibility());
            presenter.adapter.setIsSelectAll(false);
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                    .removeAccounts(contactsList);
            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                    .removeUsers(presenter.adapter.getContactsDetailList());
        }

        // Both paths end by refreshing the finish button count and the bottom bar.
        updateFinishButton();
        updateBottomView();
    }

    private void handleSelectStatus(Map<SelectPresenter.SelectContact,
            SelectPresenter.SelectContact> selectedTemp,
                                    Collection<SelectPresenter.SelectContact> list) {
        // One database query loads the UserInfo for every selected account; entries whose account
        // has no local record are left untouched.
        if (selectedTemp != null) {
            List<SelectPresenter.SelectContact> selected = new ArrayList<>(selectedTemp.keySet());
            TimeTracer.start("getContactEntityByLocalDB");
            Map<String, UserInfo> contactMap = presenter.queryContacts(presenter.getAccounts(selected));
            TimeTracer.end("getContactEntityByLocalDB");
            for (Map.Entry<SelectPresenter.SelectContact, SelectPresenter.SelectContact> entry : selectedTemp
                    .entrySet()) {
                SelectOption.SelectData selectData = entry.getKey().data;
                UserInfo info = contactMap.get(selectData.account);
                if (info != null) {
                    // For mutable entries the flag follows SelectionManager.isSelected for the
                    // primary key. Newly deselected ones are appended to the list and clear the
                    // select-all flag.
                    if (!selectData.isImmutable()) {
                        if (!com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                                .isSelected(info.getPrimaryKey())) {
                            list.add(entry.getKey());
                            selectData.setSelected(false);
                            com.huawei.works.contact.ui.selector.organization.SelectionManager.getInstance()
                                    .setSelectAll(false);
                        } else {
                            selectData.setSelected(true);
                        }
                    }
                    // Putting an existing key only replaces its value, which is not a structural
                    // change, so iterating entrySet does not throw
                    // ConcurrentModificationException.
                    selectedTemp.put(entry.getKey(), entry.getKey());
                }
            }
        }
    }

    public void hideLoading() {
        // Besides hiding the loading view, the confirm button is re-enabled.
        showLoading(false);
        bottomView.setButtonEnable(true);
    }

    public void setPresenter(SelectPresenter presenter) {
        this.presenter = presenter;
        // A null searchText becomes "", which notifyDataSetChanged treats as pending but with
        // nothing to restore. presenter and presenter.option must be non-null here.
        if ((searchText = presenter.option.searchText) == null) {
            searchText = "";
        }

        // Presenter-driven refreshes and bottom-bar updates come back through this fragment's
        // refresh and updateBottomView.
        presenter.setRefreshCallback(new SelectPresenter.RefreshCallback() {
            @Override
            public void refreshList() {
                refresh();
            }

            @Override
            public void callBottomViewUpdate() {
                updateBottomView();
            }
        });
    }


    public class EmptyViewController {

        /**
         * Status codes handled by updateEmptyStatus.
         */
        public static final int NO_CONTACT_HINT = 1;
        public static final int NET_WORK_UNAVALIBLE = 2;
        public static final int SEARCH_NO_RESULT = 3;

        /**
         * Starts at 0, which matches none of the codes, so the first setEmptyStatus always
         * applies.
         */
        private int emptyStatus;

        EmptyViewController() {
        }

        /**
         * Repeating the current status is a no-op, so setting it twice in a row does not redraw
         * the message.
         */
        public void setEmptyStatus(int emptyStatus) {
            if (this.emptyStatus != emptyStatus) {
                this.emptyStatus = emptyStatus;
                updateEmptyStatus(emptyStatus);
            }
        }

        private void updateEmptyStatus(int emptyStatus) {
            // Each status picks a showEmpty type code and message. The no-contact message also
            // hides the select-all row while the adapter is empty.
            if (emptyStatus == NO_CONTACT_HINT) {
                emptyView.showEmpty(0, ResourceUtil.getString(R.string.contacts_no_contact_hint), "");
                if (presenter.adapter.getCount() == 0) {
                    if (headerView != null) {
                        headerView.findViewById(R.id.contact_selecte_all_rl).setVisibility(View.GONE);
                    }
                }
            } else if (emptyStatus == NET_WORK_UNAVALIBLE) {
                emptyView.showEmpty(4, ResourceUtil.getString(R.string.contacts_network_unvalible), "");
            } else if (emptyStatus == SEARCH_NO_RESULT) {
                emptyView.showEmpty(0, ResourceUtil.getString(R.string.contacts_no_matching_results), "");
            }
        }
    }
}
