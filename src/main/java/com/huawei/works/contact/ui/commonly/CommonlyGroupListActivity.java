/*
 * Shows the commonly used contact groups in a list with a search box, and lets the user create,
 * rename, reorder, delete and open groups. initContent builds the title bar, list, search and
 * empty views, then subscribes to the view model's LiveData. onResume clears the search text and
 * asks the view model to load data; the group, search and message observers then decide what is
 * visible and hide the loading view. Row clicks from either adapter go to openNextItem, which
 * starts the group member page. The more button opens GroupMenuPopup with MenuItemListener, which
 * calls back into modifyGrouping2 and the view model. Every method first calls
 * RedirectProxy.redirect and skips its own body when the result reports isSupport.
 */
package com.huawei.works.contact.ui.commonly;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.huawei.it.w3m.widget.MPImageButton;
import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.it.w3m.widget.xlistview.XListView;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.contact.ContactsModule;
import com.huawei.works.contact.R;
import com.huawei.works.contact.base.BaseVMActivity;
import com.huawei.works.contact.entity.commonly.GroupInfo;
import com.huawei.works.contact.entity.selector.ContactsDefaultData;
import com.huawei.works.contact.entity.selector.SelectorData;
import com.huawei.works.contact.handler.BottomController;
import com.huawei.works.contact.ui.controller.SelectorConfigManager;
import com.huawei.works.contact.ui.controller.SelectorRouter;
import com.huawei.works.contact.ui.controller.frequent.SelectorGroupUserListAcitivity;
import com.huawei.works.contact.util.CollectionUtil;
import com.huawei.works.contact.util.DialogUtil;
import com.huawei.works.contact.util.KeyboardUtil;
import com.huawei.works.contact.util.ResourceUtil;
import com.huawei.works.contact.util.ResourceUtils;
import com.huawei.works.contact.util.StatUtil;
import com.huawei.works.contact.util.event.StatEvent;
import com.huawei.works.contact.widget.selector.SelectorSearchView;

import java.util.LinkedList;
import java.util.List;

import unnamed.AnalyticsManager;
import unnamed.ContactViewDelegate;
import unnamed.ContactsCommonlyGroupingActivityBinding;
import unnamed.GroupMenuPopup;
import unnamed.OnGroupItemClickListener;
import unnamed.OnGroupMenuClickListener;

/**
 * 说明 tab常用联系人分组
 *
 */
public class CommonlyGroupListActivity extends BaseVMActivity<CommonlyGroupListActivityViewModel, ContactsCommonlyGroupingActivityBinding>
        implements ContactViewDelegate {
    /**
     * Simple class name, assigned through staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N in the
     * static block.
     */
    private static String TAG;
    /**
     * Adapter of the main group list; it is created in initListView and filled by the group data
     * observer, so initListView must run before initData registers that observer.
     */
    private CommonlyGroupListAdapter listAdapter;
    /**
     * Adapter of the search result list; it is created in initSearchView2 before the search data
     * observer that fills it is registered.
     */
    private CommonlyGroupListAdapter searchAdapter;
    /**
     * Receives each Message from the view model's message LiveData, together with the host
     * activity.
     */
    private BottomController handler;

    /**
     * Row callbacks for the main list; they differ from searchListener only in passing false as
     * isForSearch to onClickMore2.
     */
    private OnGroupItemClickListener listListener;

    /**
     * Row callbacks for search results; the more button passes true as isForSearch.
     */
    private OnGroupItemClickListener searchListener;

    static {
        // When the redirect result reports isSupport, the static block does not assign TAG here.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
        }
    }

    private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
        TAG = CommonlyGroupListActivity.class.getSimpleName();
    }

    public CommonlyGroupListActivity() {
        // The handler and the three listener fields are assigned only when the redirect check does
        // not take over the constructor.
        if (RedirectProxy.redirect("CommonlyGroupListActivity()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        handler = new BottomController();

        listListener = new OnGroupItemClickListener() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$11(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$11$PatchRedirect);
            }

            // 条目右侧更多图标的点击事件
            @Override
            public void onRightButtomClick(View v, GroupInfo groupInfo) {
                if (RedirectProxy.redirect(
                        "onRightButtomClick(android.view.View,com.huawei.works.contact.entity.commonly.GroupInfo)",
                        new Object[]{v, groupInfo}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$11$PatchRedirect).isSupport) {
                    return;
                }
                // The more icon of a main-list row opens the group menu with isForSearch false.
                onClickMore2(v, groupInfo, false);
            }

            // 条目的点击事件
            @Override
            public void onItemClick(View v, GroupInfo groupInfo) {
                if (RedirectProxy.redirect("onItemClick(android.view.View,com.huawei.works.contact.entity.commonly.GroupInfo)", new Object[]{v, groupInfo}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$11$PatchRedirect).isSupport) {
                    return;
                }
                openNextItem(groupInfo);
            }
        };

        searchListener = new OnGroupItemClickListener() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$12(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$12$PatchRedirect);
            }

            @Override
            public void onRightButtomClick(View v, GroupInfo groupInfo) {
                if (RedirectProxy.redirect(
                        "onRightButtomClick(android.view.View,com.huawei.works.contact.entity.commonly.GroupInfo)",
                        new Object[]{v, groupInfo}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$12$PatchRedirect).isSupport) {
                    return;
                }
                onClickMore2(v, groupInfo, true);
            }

            @Override
            public void onItemClick(View v, GroupInfo groupInfo) {
                if (RedirectProxy.redirect("onItemClick(android.view.View,com.huawei.works.contact.entity.commonly.GroupInfo)", new Object[]{v, groupInfo}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$12$PatchRedirect).isSupport) {
                    return;
                }
                openNextItem(groupInfo);
            }
        };

        // The menu listener keeps this activity, so the menu's actions can reach modifyGrouping2,
        // getHostActivity and the view model.
        menuListener = new MenuItemListener(this);
    }

    @Override
    @MainThread
    public void showLoading() {
        if (RedirectProxy.redirect("showLoading()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        // The parent's loading handling runs first, then this layout's own loading view is shown.
        super.showLoading();
        getBinding().loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    @MainThread
    public void hideLoading() {
        if (RedirectProxy.redirect("hideLoading()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        super.hideLoading();
        // The group, message and search observers call this once the view model answers, ending
        // the loading started in initContent.
        getBinding().loadingView.setVisibility(View.GONE);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        if (RedirectProxy.redirect("initData(android.os.Bundle)", new Object[]{savedInstanceState}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        // Order matters: the adapters built by initListView and initSearchView2 must exist before
        // initData and the search observer push data into them. The loading view shown here stays
        // until the first observer fires.
        showLoading();
        initTitleBar();
        initListView();
        initSearchView2();
        initEmptyView2();
        initData();
    }

    @Override
    public int getLayoutId() {
        RedirectProxy.Result result = RedirectProxy.redirect("getLayoutId()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        return com.huawei.works.contact.R.layout.contacts_commonly_grouping_activity;
    }

    @Override
    public View getNavigationBar() {
        RedirectProxy.Result result = RedirectProxy.redirect("getNavigationBar()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect);
        if (result.isSupport) {
            return (View) result.result;
        }
        // The root of the title bar layout serves as this page's navigation bar.
        return getBinding().titleBarLayout.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{savedInstanceState}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        // The analytics bundle is set before super.onCreate runs.
        AnalyticsManager.getInstance().setCurrentBundle("welink.contacts");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        if (RedirectProxy.redirect("onResume()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onResume();
        // The search text is cleared before loadData asks for fresh groups; the group observer
        // then hides the search list and shows the new data.
        checkedSearchItem2();
        getViewModel().loadData();
    }

    @Override
    public void onBackPressed() {
        if (RedirectProxy.redirect("onBackPressed()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Called by MenuItemListener for the rename menu item; it is package-private and final for
     * that caller.
     */
    final void modifyGrouping2(GroupInfo bean) {
        if (RedirectProxy.redirect("modifyGrouping(com.huawei.works.contact.entity.commonly.GroupInfo)", new Object[]{bean}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        // The dialog receives the current group name. The text the user confirms goes to
        // modifyGroupName together with the same GroupInfo.
        DialogUtil.showModifyGroupDialog(baseActivity, new DialogUtil.OnCreatedListener() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$14(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity,com.huawei.works.contact.entity.commonly.GroupInfo)", new Object[]{CommonlyGroupListActivity.this, bean}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$14$PatchRedirect);
            }

            @Override
            public void onCreatedForResult(String data) {
                if (RedirectProxy.redirect("onCreatedForResult(java.lang.String)", new Object[]{data}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$14$PatchRedirect).isSupport) {
                    return;
                }
                getViewModel().modifyGroupName(bean, data);
            }
        }, bean.getGroupName());

    }

    private void onClickMore2(View v, GroupInfo bean, boolean isForSearch) {
        if (RedirectProxy.redirect("onClickMore(android.view.View,com.huawei.works.contact.entity.commonly.GroupInfo,boolean)", new Object[]{v, bean, new Boolean(isForSearch)}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        // The position is looked up in the full group list from getGroupData, even for search
        // rows, so first and last refer to the unfiltered order. indexOf compares entries with
        // GroupInfo.equals.
        ContactsDefaultData<GroupInfo> value = getViewModel().getGroupData().getValue();
        List<GroupInfo> data = value.getDefaultData();
        int position = data.indexOf(bean);

        // Encodes the row's place for the popup: 3 when it is the only group, 1 for the first, 2
        // for the last and 0 otherwise. With three groups, index 0 gives 1, index 1 gives 0 and
        // index 2 gives 2. With one group, index 0 is both ends and gives 3. A group that is not
        // found gives -1 and so 0, except in an empty list, where -1 equals size - 1 and gives 2.
        int isFirstOrLast = 0;
        if (position == 0 && position == data.size() - 1) {
            isFirstOrLast = 3;
        } else if (position == 0) {
            isFirstOrLast = 1;
        } else if (position == data.size() - 1) {
            isFirstOrLast = 2;
        }
        GroupMenuPopup.show(this.baseActivity, v, bean, isFirstOrLast, isForSearch, menuListener);
    }

    /**
     * Created in the constructor and handed to every GroupMenuPopup this page shows.
     */
    private OnGroupMenuClickListener menuListener;

    private void initData() {
        if (RedirectProxy.redirect("initData()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        // Each group update hides loading and the search list. Null or empty data shows the empty
        // view and hides the list; otherwise the list is shown with the new groups.
        getViewModel().getGroupData().observe(this, new Observer<ContactsDefaultData<GroupInfo>>() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$1(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$1$PatchRedirect);
            }

            @Override
            public void onChanged(ContactsDefaultData<GroupInfo> groupInfo) {
                if (RedirectProxy.redirect("onChanged(com.huawei.works.contact.entity.selector.ContactsDefaultData)", new Object[]{groupInfo}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$1$PatchRedirect).isSupport) {
                    return;
                }
                hideLoading();
                // Hiding the search list also resets the search box text, so each new group list
                // brings back the unfiltered view.
                showSearchList2(false);
                if (groupInfo == null || groupInfo.isEmpty()) {
                    setShowEmptyView2(true);
                    getBinding().groupListView.setVisibility(View.GONE);
                } else {
                    setShowEmptyView2(false);
                    getBinding().groupListView.setVisibility(View.VISIBLE);
                    listAdapter.update(groupInfo.getDefaultData());
                }
                // Pull-to-load is switched off again after every update, as initListView first set
                // it.
                getBinding().groupListView.setPullLoadEnable(false);
            }
        });

        // Every message hides loading and is passed to BottomController.handleMessage with the
        // host activity.
        getViewModel().getMessageData().observe(this, new Observer<Message>() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$2(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$2$PatchRedirect);
            }

            @Override
            public void onChanged(Message message) {
                if (RedirectProxy.redirect("onChanged(android.os.Message)", new Object[]{message}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$2$PatchRedirect).isSupport) {
                    return;
                }
                hideLoading();
                CommonlyGroupListActivity.this.handler.handleMessage(baseActivity, message);
            }
        });

    }

    private void initListView() {
        if (RedirectProxy.redirect("initListView()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        XListView listView = getBinding().groupListView;
        // Both pull gestures are off, so this list changes only through the group observer.
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        listView.getViewFooter().setFooterNormalStr(
                ResourceUtil.getString(com.huawei.works.contact.R.string.contacts_load_more));

        listAdapter = new CommonlyGroupListAdapter(this);
        listAdapter.setOnCheckListener(listListener);
        listView.setAdapter(listAdapter);
    }

    private void initSearchView2() {
        if (RedirectProxy.redirect("initSearchView()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        SelectorSearchView searchView = getBinding().searchLayout.getRoot();
        // Concatenating with an empty string turns the configured bundleName into a String for
        // setBundleName.
        searchView.setBundleName(SelectorConfigManager.getInstance().getSelectorConfig().bundleName + "");

        // Every keyword event from the search view goes straight to the view model's search; the
        // results come back through getSearchData.
        searchView.getSearchLiveEvent().observe(this, new Observer<String>() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$3(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$3$PatchRedirect);
            }

            @Override
            public void onChanged(String s) {
                if (RedirectProxy.redirect("onChanged(java.lang.String)", new Object[]{s}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$3$PatchRedirect).isSupport) {
                    return;
                }
                getViewModel().search(s);
            }
        });

        searchAdapter = new CommonlyGroupListAdapter(this);
        searchAdapter.setOnCheckListener(searchListener);
        XListView view = getBinding().searchResultLayout.searchListView;
        view.setAdapter(searchAdapter);
        view.setPullLoadEnable(false);
        view.setPullRefreshEnable(false);
        // onRefresh does nothing. onLoadMore repeats the search with the text now in the input.
        view.setXListViewListener(new XListView.XListViewListener() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$4(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$4$PatchRedirect);
            }

            @Override
            public void onRefresh() {
                if (RedirectProxy.redirect("onRefresh()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$4$PatchRedirect).isSupport) {
                    return;
                }

            }

            @Override
            public void onLoadMore() {
                if (RedirectProxy.redirect("onLoadMore()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$4$PatchRedirect).isSupport) {
                    return;
                }
                getViewModel().search(getBinding().searchLayout.searchInput.getText().toString());
            }
        });
        getViewModel().getSearchData().observe(this, new Observer<ContactsDefaultData<GroupInfo>>() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$5(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$5$PatchRedirect);
            }

            @Override
            public void onChanged(ContactsDefaultData<GroupInfo> data) {
                if (RedirectProxy.redirect("onChanged(com.huawei.works.contact.entity.selector.ContactsDefaultData)", new Object[]{data}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$5$PatchRedirect).isSupport) {
                    return;
                }
                hideLoading();
                // Assumes the search LiveData carries a non-null value.
                List<GroupInfo> list = data.getDefaultData();
                String keyword = getBinding().searchLayout.searchInput.getText().toString();
                // Search is hidden only when both the result and the keyword are empty. A keyword
                // with no match still shows the result list, with searchEmptyView shown.
                if (CollectionUtil.isEmpty(list) && TextUtils.isEmpty(keyword)) {
                    searchAdapter.update(new LinkedList<>());
                    showSearchList2(false);
                } else {
                    searchAdapter.update(list);
                    showSearchList2(true);
                    // The empty hint over the result list shows only when a keyword matched
                    // nothing.
                    getBinding().searchResultLayout.searchEmptyView.setVisibility(CollectionUtil.isEmpty(list) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void initEmptyView2() {
        if (RedirectProxy.redirect("initEmptyView()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        getBinding().emptyLayout.emptyTitle.setText(
                ResourceUtil.getString(com.huawei.works.contact.R.string.contacts_commonly_grouping_empty_title));

        getBinding().emptyLayout.createButton
                .setText(ResourceUtil.getString(com.huawei.works.contact.R.string.contacts_commonly_grouping_creating_group_title));
        // The create button on the empty page reports the create event with its own label,
        // separate from the title bar's add button, then opens the same create dialog.
        getBinding().emptyLayout.createButton.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$8(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$8$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$8$PatchRedirect).isSupport) {
                    return;
                }
                StatUtil.reportEvent(StatEvent.CONTACTS_GROUP_CONTACT_CREATE, "无分组数据页面添加");
                showDialog();
            }
        });
    }

    private void initTitleBar() {
        if (RedirectProxy.redirect("initTitleBar()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        MPNavigationBar navigationBar = getBinding().titleBarLayout.getRoot();
        // The title bar is made visible here; its left button goes back and its right button
        // creates a group.
        navigationBar.setVisibility(View.VISIBLE);
        navigationBar.setTitleText(ResourceUtil.getString(com.huawei.works.contact.R.string.contacts_contact_grouping_tab_title));
        // The buttons are built with the host context from ContactsModule, while their drawables
        // are built with baseActivity.
        MPImageButton mpImageButton = new MPImageButton(ContactsModule.getHostContext());
        Drawable leftDrawable = com.huawei.works.contact.util.ResourceUtils.getTintedDrawable(
                baseActivity,
                R.drawable.common_arrow_left_line,
                R.color.contacts_c333333);
        mpImageButton.setImageDrawable(leftDrawable);
        navigationBar.setLeftNaviButton(mpImageButton);
        mpImageButton.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$6(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$6$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$6$PatchRedirect).isSupport) {
                    return;
                }
                onBackPressed();
            }
        });

        // The add icon is a selector drawable built from the icon and two colors.
        Drawable addDrawable = ResourceUtils.getSelectorDrawable(baseActivity, R.drawable.common_add_line,
                R.color.contacts_c333333,
                R.color.contacts_c666666);
        MPImageButton addButton = new MPImageButton(ContactsModule.getHostContext());
        addButton.setImageDrawable(addDrawable);
        navigationBar.setRightNaviButton(addButton);
        addButton.getLayoutParams();
        addButton.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$7(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$7$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$7$PatchRedirect).isSupport) {
                    return;
                }
                // Same create event as the empty-page button, but with the label for the top-right
                // entry.
                StatUtil.reportEvent(StatEvent.CONTACTS_GROUP_CONTACT_CREATE, "右上角添加");
                CommonlyGroupListActivity.this.showDialog();
            }
        });

    }

    /**
     * Row clicks from both adapters end here, so a search result and a list row open the same
     * member page.
     */
    private void openNextItem(GroupInfo bean) {
        if (RedirectProxy.redirect("onOpenNextItem(com.huawei.works.contact.entity.commonly.GroupInfo)", new Object[]{bean}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        // The soft keyboard is closed and the search box cleared before the member page starts.
        KeyboardUtil.hideSoftInput(this.baseActivity, getBinding().searchLayout.searchInput);
        checkedSearchItem2();
        // The group name is reported as the "name" parameter of the enter event.
        StatUtil.reportEventParam(StatEvent.CONTACTS_GROUP_CONTACT_MEMBER_ENTER, "name", bean.getGroupName());
        Intent intent = new Intent(this.baseActivity, SelectorGroupUserListAcitivity.class);
        // The member page reads the group under this same key, as the selector row of the group.
        intent.putExtra("intent_selectorData", new SelectorData<>(SelectorRouter.GROUP_PREFIX + bean.getGroupId(), bean.getGroupName(), null));
        this.baseActivity.startActivity(intent);

    }

    /**
     * 设置空view是否显示
     *
     * @param isShow false-不显示，true-显示
     */
    private void setShowEmptyView2(final boolean isShow) {
        if (RedirectProxy.redirect("setShowEmptyView(boolean)", new Object[]{new Boolean(isShow)}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        // Posting through runOnUiThread lets this be called from any thread; on the UI thread the
        // Runnable runs at once.
        runOnUiThread(new Runnable() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$9(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity,boolean)", new Object[]{CommonlyGroupListActivity.this, new Boolean(isShow)}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$9$PatchRedirect);
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$9$PatchRedirect).isSupport) {
                    return;
                }
                getBinding().emptyContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void checkedSearchItem2() {
        if (RedirectProxy.redirect("checkedSearchItem()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        super.checkedSearchItem2();
        getBinding().searchLayout.searchInput.setText("");
    }

    private void showSearchList2(boolean show) {
        if (RedirectProxy.redirect("showSearchList(boolean)", new Object[]{new Boolean(show)}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        // The result container and its list view are always toggled together.
        getBinding().searchResultLayout.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        getBinding().searchResultLayout.searchListView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            // Only hiding resets the search box text to empty; showing leaves the keyword in
            // place.
            getBinding().searchLayout.getRoot().setSearchText("", true);
        }

    }

    /**
     * Used by both create buttons; the name the user confirms goes to the view model's
     * createGroup.
     */
    private void showDialog() {
        if (RedirectProxy.redirect("showDialog()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect).isSupport) {
            return;
        }
        DialogUtil.showCreateGroupDialog(baseActivity, new DialogUtil.OnCreatedListener() {
            {
                RedirectProxy.redirect("CommonlyGroupListActivity$10(com.huawei.works.contact.ui.commonly.CommonlyGroupListActivity)", new Object[]{CommonlyGroupListActivity.this}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$10$PatchRedirect);
            }

            @Override
            public void onCreatedForResult(String data) {
                if (RedirectProxy.redirect("onCreatedForResult(java.lang.String)", new Object[]{data}, this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$10$PatchRedirect).isSupport) {
                    return;
                }
                getViewModel().createGroup(data);
            }
        });
    }

    // 供菜单监听器获取宿主页面
    BaseVMActivity getHostActivity() {
        return baseActivity;
    }

    /**
     * Each hotfixCallSuper__ method calls the parent implementation directly, skipping this
     * class's override and its redirect check.
     */
    @CallSuper
    public void hotfixCallSuper__hideLoading() {
        super.hideLoading();
    }

    /**
     * This method and the next two reach the ContactViewDelegate interface defaults instead of
     * BaseVMActivity.
     */
    @CallSuper
    public View hotfixCallSuper__getNavigationBar() {
        return ContactViewDelegate.super.getNavigationBar();
    }

    @CallSuper
    public int hotfixCallSuper__getLayoutId() {
        return ContactViewDelegate.super.getLayoutId();
    }

    /**
     * Under the initData name it runs the interface's initContent default.
     */
    @CallSuper
    public void hotfixCallSuper__initData(Bundle bundle) {
        ContactViewDelegate.super.initContent(bundle);
    }

    @CallSuper
    public ViewBinding hotfixCallSuper__getActivityViewBinding() {
        return super.getActivityViewBinding();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onBackPressed() {
        super.onBackPressed();
    }

    @CallSuper
    public void hotfixCallSuper__showLoading() {
        super.showLoading();
    }

    @CallSuper
    public void hotfixCallSuper__checkedSearchItem() {
        super.checkedSearchItem2();
    }

    @CallSuper
    public void hotfixCallSuper__onResume() {
        super.onResume();
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Unless the call is redirected, the binding comes from createViewBinding, which inflates a
     * new ContactsCommonlyGroupingActivityBinding on each call.
     */
    @Override
    protected ViewBinding getActivityViewBinding() {
        RedirectProxy.Result result = RedirectProxy.redirect("getActivityViewBinding()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect);
        if (result.isSupport) {
            return (ViewBinding) result.result;
        }
        return createViewBinding();
    }

    protected ContactsCommonlyGroupingActivityBinding createViewBinding() {
        RedirectProxy.Result result = RedirectProxy.redirect("getActivityViewBinding()", new Object[0], this, RedirectController.com_huawei_works_contact_ui_commonly_CommonlyGroupListActivity$PatchRedirect);
        if (result.isSupport) {
            return (ContactsCommonlyGroupingActivityBinding) result.result;
        }
        return ContactsCommonlyGroupingActivityBinding.inflate(getLayoutInflater());
    }
}
