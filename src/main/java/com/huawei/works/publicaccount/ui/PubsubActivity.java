/*
 * Shows the user's followed public accounts in an alphabetical list, with recommended accounts in
 * a header above it and an optional mode that lists every account. Local data comes from
 * PubsubEntityManager and InvitePubsubEntityManager through AsyncTasks. Network data comes through
 * PubsubRequest and blocking Retrofit calls on TaskExecutor2, and results return to the UI through
 * the main thread, EventBus and two ObserverRegistry observers. pubsubEntities and
 * invitePubsubEntities are created in onCreate, handed to the adapters, and later refilled in
 * place. A hidden allAccountButton together with a true showAllAccount marks the all-accounts
 * mode, and most handlers check that pair. Every method first asks RedirectProxy.redirect with its
 * own signature; when the result reports isSupport, the method returns early, or returns the
 * result it was given.
 */
package com.huawei.works.publicaccount.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.huawei.it.w3m.core.eventbus.FontSizeEvent;
import com.huawei.it.w3m.core.eventbus.PublicAccountEvent;
import com.huawei.it.w3m.core.exception.BaseException;
import com.huawei.it.w3m.core.http.RetrofitHelper;
import com.huawei.it.w3m.core.http.RetrofitResponse;
import com.huawei.it.w3m.core.http.RetrofitResponseListener;
import com.huawei.it.w3m.core.utility.NetworkUtils;
import com.huawei.it.w3m.widget.MPImageButton;
import com.huawei.it.w3m.widget.MPNavigationBar;
import com.huawei.it.w3m.widget.MPSearchBar;
import com.huawei.it.w3m.widget.dialog.W3SpinnerProgressDialog;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.it.w3m.widget.we.WeEmptyView;
import com.huawei.welink.core.api.ChatMessageDispatcher;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.works.publicaccount.PublicAccountModule;
import com.huawei.works.publicaccount.R;
import com.huawei.works.publicaccount.adapter.InvitePubsubAdapter;
import com.huawei.works.publicaccount.adapter.PubsubAdapter;
import com.huawei.works.publicaccount.base.BaseActivity;
import com.huawei.works.publicaccount.common.utils.ActivityUtils;
import com.huawei.works.publicaccount.common.utils.CommonUtils;
import com.huawei.works.publicaccount.common.utils.ConversationCache;
import com.huawei.works.publicaccount.common.utils.ConversationUtils;
import com.huawei.works.publicaccount.common.utils.LanguageUtil;
import com.huawei.works.publicaccount.common.utils.LogUtils2;
import com.huawei.works.publicaccount.common.utils.PreferenceUtils;
import com.huawei.works.publicaccount.common.utils.ReportUtils;
import com.huawei.works.publicaccount.common.utils.Sort;
import com.huawei.works.publicaccount.entity.ConversationEntity;
import com.huawei.works.publicaccount.entity.InvitePubsubEntity;
import com.huawei.works.publicaccount.entity.PubsubEntity;
import com.huawei.works.publicaccount.entity.PublicNumSubscriptionEntity;
import com.huawei.works.publicaccount.helper.RoughDraftHelper;
import com.huawei.works.publicaccount.network.PubsubNameUtils;
import com.huawei.works.publicaccount.network.PubsubRequest;
import com.huawei.works.publicaccount.ui.widget.InvitePubsubListView;
import com.huawei.works.publicaccount.ui.widget.LetterView;
import com.huawei.works.publicaccount.ui.widget.W3SLetterBar;
import com.huawei.works.publicaccount.ui.widget.dialog.SimpleListDialog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.net.URI;
import java.net.URLDecoder;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountSyncManager;
import unnamed.AnalyticsManager;
import unnamed.EntityObserver;
import unnamed.InvitePubsubEntityManager;
import unnamed.ObserverRegistry;
import unnamed.PubsubCallback;
import unnamed.PubsubEntityManager;
import unnamed.PublicAccountApi;
import unnamed.ResourceOpener;
import unnamed.TaskExecutor2;

/**
 * The activity is its own item click and long click listener for the main list. It also acts as
 * the subscribe callback passed to InvitePubsubAdapter, so adding a subscription from the header
 * reaches addSubscribes.
 */
public class PubsubActivity extends BaseActivity implements OnItemClickListener, OnItemLongClickListener,
        InvitePubsubAdapter.OnSubscribesAddedListener {
    /**
     * Static, so the value outlives a single activity. readEntranceFrom overwrites it only for
     * external launches that carry a "from" extra; other launches keep the value from the previous
     * one.
     */
    public static String entranceFrom;
    /**
     * Set in onCreate and read by InvitePubsubTask, which reports the time from creation to the
     * end of the recommendation load.
     */
    private long startTimeMillis;

    /**
     * Null until onCreate creates it. It is refilled in place by refreshInvitePubsubList2, and the
     * invite click handlers index it directly with the adapter position.
     */
    private List<InvitePubsubEntity> invitePubsubEntities;
    private InvitePubsubAdapter invitePubsubAdapter;
    private InvitePubsubListView inviteListView;
    private MPSearchBar searchBar;
    private ListView pubsubListView;
    private PubsubAdapter pubsubAdapter;
    private WeEmptyView emptyView;
    private MPNavigationBar navigationBar;
    private MPImageButton allAccountButton;
    private Animator searchBarAnimator;
    private Animator listViewAnimator;
    private W3SLetterBar letterBar;
    private LinearLayout inviteHeadLayout;

    /**
     * Set together with pubsubChanged by addSubscribes. The next
     * InvitePubsubEntityObserver.onChanged clears it and skips exactly one reload.
     */
    private boolean invitePubsubChanged;
    private boolean pubsubChanged;
    /**
     * Raw screen Y of the last ACTION_DOWN on the list. The touch listener compares later MOVE and
     * UP events against it.
     */
    private float touchDownY;
    /**
     * Scaled system touch slop, in pixels, read in onCreate. A vertical drag must exceed it before
     * the search bar is shown or hidden.
     */
    private float touchSlop;
    /**
     * Created lazily on the first delete and reused after that; onDestroy cancels it and sets it
     * to null.
     */
    private PubsubRequest deleteRequest;
    private PubsubRequest inviteRequest;
    private W3SpinnerProgressDialog loadingDialog;
    private PubsubEntityObserver pubsubEntityObserver;
    private InvitePubsubEntityObserver invitePubsubEntityObserver;
    private W3SpinnerProgressDialog deleteDialog;

    /**
     * Holds the most recently created activity. onDestroy clears it only if it still points to the
     * activity being destroyed, so a newer instance stays registered.
     */
    private static PubsubActivity instance;
    /**
     * Turned on by a server config value of "1" or by tapping the all-accounts button. Together
     * with a hidden allAccountButton, it means the all-accounts list is on screen.
     */
    private boolean showAllAccount;
    /**
     * True between onPause and onRestart. It stops InvitePubsubEntityObserver from reloading and
     * gates compareInviteSubscribeState.
     */
    private boolean isPaused;

    /**
     * Written on a TaskExecutor2 thread by loadAllPublicAccount, already sorted. The scroll
     * listener reads it to move the letter bar while the all-accounts list is shown.
     */
    private List<PubsubEntity> allPubsubs;
    private List<PubsubEntity> pubsubEntities;

    static {
        // The static initialiser runs only when the redirect does not take it over; otherwise
        // entranceFrom keeps its default null.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N();
        }
    }

    private static void staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N() {
        entranceFrom = "";
    }

    /**
     * Field defaults are set here, but the two lists stay null until onCreate allocates them
     * before any view uses them.
     */
    public PubsubActivity() {
        if (RedirectProxy.redirect("PubsubActivity()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        invitePubsubEntities = null;
        pubsubEntities = null;
        pubsubChanged = false;
        invitePubsubChanged = false;
        isPaused = false;
        showAllAccount = false;
    }

    /**
     * 刷新所有Pubsub信息列表（公众号）
     */
    public static class PubsubTask extends AsyncTask<Void, Void, List<PubsubEntity>> {
        /**
         * A weak reference, so a load that is still running does not keep a finished activity
         * alive; onPostExecute gives up when the reference is gone or the activity is invalid.
         */
        private WeakReference<PubsubActivity> activityRef;

        PubsubTask(PubsubActivity activity) {
            if (RedirectProxy.redirect("PubsubActivity$PubsubTask(com.huawei.works.publicaccount.ui.PubsubActivity)",
                    new Object[]{activity}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PubsubTask$PatchRedirect).isSupport) {
                return;
            }
            activityRef = new WeakReference<>(activity);
        }

        /**
         * Runs on a pool thread and reads every stored followed account at once.
         */
        @Override
        protected List<PubsubEntity> doInBackground(Void... params) {
            RedirectProxy.Result result = RedirectProxy.redirect("doInBackground(java.lang.Void[])",
                    new Object[]{params}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PubsubTask$PatchRedirect);
            if (result.isSupport) {
                return (List<PubsubEntity>) result.result;
            }
            return PubsubEntityManager.getInstance().getAll();
        }

        /**
         * Runs on the main thread, so it can hand the list straight to refreshPubsubList, which
         * updates views.
         */
        @Override
        protected void onPostExecute(List<PubsubEntity> pubsubEntities) {
            if (RedirectProxy.redirect("onPostExecute(java.util.List)", new Object[]{pubsubEntities}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PubsubTask$PatchRedirect).isSupport) {
                return;
            }
            PubsubActivity activity = activityRef.get();
            if (!ActivityUtils.isInvalid(activity)) {
                activity.refreshPubsubList(pubsubEntities);
            }
        }

        /**
         * Gives the redirect a way to call AsyncTask.onPostExecute, which the override above would
         * otherwise hide.
         */
        @CallSuper
        public void hotfixCallSuper__onPostExecute(Object obj) {
            super.onPostExecute((List<PubsubEntity>) obj);
        }
    }

    /**
     * 刷新推荐Pubsub信息列表
     */
    public static class InvitePubsubTask extends AsyncTask<Void, Void, List<InvitePubsubEntity>> {
        private WeakReference<PubsubActivity> activityRef;

        InvitePubsubTask(PubsubActivity activity) {
            if (RedirectProxy.redirect("PubsubActivity$InvitePubsubTask(com.huawei.works.publicaccount.ui.PubsubActivity)",
                    new Object[]{activity}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$InvitePubsubTask$PatchRedirect).isSupport) {
                return;
            }
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected List<InvitePubsubEntity> doInBackground(Void... params) {
            RedirectProxy.Result result = RedirectProxy.redirect("doInBackground(java.lang.Void[])",
                    new Object[]{params}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$InvitePubsubTask$PatchRedirect);
            if (result.isSupport) {
                return (List<InvitePubsubEntity>) result.result;
            }
            // Returns every stored recommendation. The server copy is fetched separately by
            // loadInvitePubsubEntity and written into the same store.
            return InvitePubsubEntityManager.getInstance().getAll();
        }

        @Override
        protected void onPostExecute(List<InvitePubsubEntity> invitePubsubEntities) {
            if (RedirectProxy.redirect("onPostExecute(java.util.List)", new Object[]{invitePubsubEntities}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$InvitePubsubTask$PatchRedirect).isSupport) {
                return;
            }
            PubsubActivity activity = activityRef.get();
            long curTime = System.currentTimeMillis();
            if (!ActivityUtils.isInvalid(activity)) {
                // Reported on every completed load, not only the first. For example, a start of
                // 1000 ms and a finish of 1450 ms send a time of 450.
                ReportUtils.reportEvent("WeLink_perf_official_list", "公众号列表",
                        "startTime", activity.startTimeMillis + "", "endTime", curTime + "",
                        "time", (curTime - activity.startTimeMillis) + "");
                activity.refreshInvitePubsubList2(invitePubsubEntities);
            }
        }

        @CallSuper
        public void hotfixCallSuper__onPostExecute(Object obj) {
            super.onPostExecute((List<InvitePubsubEntity>) obj);
        }
    }

    /**
     * 公众号信息变化观察者
     */
    public static class PubsubEntityObserver implements EntityObserver {
        private WeakReference<PubsubActivity> activityRef;

        PubsubEntityObserver(PubsubActivity activity) {
            if (RedirectProxy.redirect("PubsubActivity$PubsubEntityObserver(com.huawei.works.publicaccount.ui.PubsubActivity)",
                    new Object[]{activity}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PubsubEntityObserver$PatchRedirect).isSupport) {
                return;
            }
            activityRef = new WeakReference<>(activity);
        }

        /**
         * A change that follows addSubscribes is swallowed once, because the flag is cleared
         * instead of reloading. Any other change reloads the followed list from the local store.
         */
        @Override
        public void onChanged() {
            if (RedirectProxy.redirect("onChanged()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PubsubEntityObserver$PatchRedirect).isSupport) {
                return;
            }
            PubsubActivity activity = activityRef.get();
            if (!ActivityUtils.isInvalid(activity)) {
                if (activity.pubsubChanged) {
                    activity.pubsubChanged = false;
                } else {
                    activity.loadPubsubsFromLocal();
                }
                // The all-accounts refetch is tried only while the button is hidden.
                // refreshAllAccount2 also checks showAllAccount, so a button hidden by config
                // alone does not fetch.
                if (activity.allAccountButton.getVisibility() == View.GONE) {
                    activity.refreshAllAccount2();
                }
            }
        }
    }

    /**
     * 推荐公众号信息变化观察者
     */
    public static class InvitePubsubEntityObserver implements EntityObserver {
        private WeakReference<PubsubActivity> activityRef;

        InvitePubsubEntityObserver(PubsubActivity activity) {
            if (RedirectProxy.redirect("PubsubActivity$InvitePubsubEntityObserver(com.huawei.works.publicaccount.ui.PubsubActivity)",
                    new Object[]{activity}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$InvitePubsubEntityObserver$PatchRedirect).isSupport) {
                return;
            }
            activityRef = new WeakReference<>(activity);
        }

        /**
         * A change is ignored when it follows addSubscribes, or when it arrives while the activity
         * is paused. In both cases no reload of recommendations is started.
         */
        @Override
        public void onChanged() {
            if (RedirectProxy.redirect("onChanged()", new Object[0], this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$InvitePubsubEntityObserver$PatchRedirect).isSupport) {
                return;
            }
            PubsubActivity activity = activityRef.get();
            if (!ActivityUtils.isInvalid(activity)) {
                if (activity.invitePubsubChanged) {
                    activity.invitePubsubChanged = false;
                } else {
                    if (!activity.isPaused) {
                        activity.loadInvitePubsubsFromLocal();
                    }
                }
            }
        }
    }

    /**
     * Handles the server reply to deleting one recommendation. It keeps the entity so that, on
     * success, the local copy can be removed as well.
     */
    public static class DeleteInvitePubsubEntityResponseListener implements RetrofitResponseListener<String> {
        private WeakReference<PubsubActivity> activityRef;
        private InvitePubsubEntity invitePubsubEntity;

        DeleteInvitePubsubEntityResponseListener(PubsubActivity activity, InvitePubsubEntity pubsubinviteEntity) {
            if (RedirectProxy.redirect("PubsubActivity$DeleteInvitePubsubEntityResponseListener(com.huawei.works.publicaccount.ui.PubsubActivity,com.huawei.works.publicaccount.entity.InvitePubsubEntity)",
                    new Object[]{activity, pubsubinviteEntity}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$DeleteInvitePubsubEntityResponseListener$PatchRedirect).isSupport) {
                return;
            }
            activityRef = new WeakReference<>(activity);
            invitePubsubEntity = pubsubinviteEntity;
        }

        @Override
        public void onResponse(RetrofitResponse<String> response) {
            if (RedirectProxy.redirect("onResponse(com.huawei.it.w3m.core.http.RetrofitResponse)", new Object[]{response}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$DeleteInvitePubsubEntityResponseListener$PatchRedirect).isSupport) {
                return;
            }
            PubsubActivity activity = activityRef.get();
            if (!ActivityUtils.isInvalid(activity)) {
                String result = response.getResult();
                // Success means the result text contains the character '0' or '1' anywhere. For
                // example, "0" or "10" count as success, while "error" is logged and shown as a
                // failure.
                if (result.contains("0") || result.contains("1")) {
                    CommonUtils.showPromptText(activity.getString(R.string.pubsub_delete_invitepubsubentity_success), Prompt.NORMAL);
                    activity.deleteDialog.dismiss();
                    // The local copy is deleted before the server list is fetched again by
                    // loadInvitePubsubEntity, which rebuilds the store from the server reply.
                    InvitePubsubEntityManager.getInstance().delete(invitePubsubEntity);
                    activity.loadInvitePubsubEntity();

                } else {
                    LogUtils2.error("PubsubActivity", result);
                    activity.deleteDialog.dismiss();
                    CommonUtils.showPromptText(activity.getString(R.string.pubsub_delete_invitepubsubentity_fail), Prompt.NORMAL);
                }
            }
        }

        @Override
        public void onFailure(BaseException e) {
            // A transport failure is handled the same way as a rejected delete: the shared
            // deleteDialog is dismissed and a failure prompt is shown.
            if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{e}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$DeleteInvitePubsubEntityResponseListener$PatchRedirect).isSupport) {
                return;
            }
            LogUtils2.error("PubsubActivity", "e onFailure");
            PubsubActivity activity = activityRef.get();
            if (!ActivityUtils.isInvalid(activity)) {
                activity.deleteDialog.dismiss();
                CommonUtils.showPromptText(activity.getString(R.string.pubsub_delete_invitepubsubentity_fail), Prompt.NORMAL);
            }
        }

    }

    public static class GetInvitePubsubEntityResponseListener implements RetrofitResponseListener<String> {
        private WeakReference<PubsubActivity> activityRef;

        GetInvitePubsubEntityResponseListener(PubsubActivity activity) {
            if (RedirectProxy.redirect("PubsubActivity$GetInvitePubsubEntityResponseListener(com.huawei.works.publicaccount.ui.PubsubActivity)",
                    new Object[]{activity}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$GetInvitePubsubEntityResponseListener$PatchRedirect).isSupport) {
                return;
            }
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResponse(RetrofitResponse<String> response) {
            if (RedirectProxy.redirect("onResponse(com.huawei.it.w3m.core.http.RetrofitResponse)", new Object[]{response}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$GetInvitePubsubEntityResponseListener$PatchRedirect).isSupport) {
                return;
            }
            PubsubActivity activity = activityRef.get();
            if (!ActivityUtils.isInvalid(activity)) {
                // The views are not touched here. Only a successful HTTP reply is passed on, and
                // refreshInvitePubsubEntities writes it into the local store.
                if (response.getResponse().isSuccessful()) {
                    activity.refreshInvitePubsubEntities(response.getResult());
                }
            }
        }

        @Override
        public void onFailure(BaseException e) {
            if (RedirectProxy.redirect("onFailure(com.huawei.it.w3m.core.exception.BaseException)", new Object[]{e}, this,
                    RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$GetInvitePubsubEntityResponseListener$PatchRedirect).isSupport) {
                return;
            }
            // A failed fetch only logs a warning. The recommendations already in the local store
            // stay on screen.
            LogUtils2.warn("PubsubActivity", "获取推荐公众号列表");
        }
    }

    /**
     * Returns the live activity set in onCreate, or null after it was destroyed and no newer one
     * exists.
     */
    public static Activity getInstance() {
        RedirectProxy.Result result = RedirectProxy.redirect("instance()", new Object[0], null,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect);
        if (result.isSupport) {
            return (Activity) result.result;
        }
        return instance;
    }

    private void loadInvitePubsubsFromLocal() {
        if (RedirectProxy.redirect("loadFromInviteLocal()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }

        // The thread pool executor is used instead of execute(), whose default serial executor
        // would make this task wait behind other AsyncTasks, including PubsubTask.
        new InvitePubsubTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private void loadPubsubsFromLocal() {
        if (RedirectProxy.redirect("loadFromLocal()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }

        // Started from onCreate, from the SYNCED event and from PubsubEntityObserver; each call
        // creates a fresh task, because an AsyncTask can run only once.
        new PubsubTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 读取入口来源并上报进入事件
     */
    private void readEntranceFrom() {
        if (RedirectProxy.redirect("interruptIntent()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        // Launches marked isInternal, and launches without extras, leave entranceFrom unchanged,
        // so only external entries change the reported source.
        if (extras != null && !getIntent().getBooleanExtra("isInternal", false)) {
            Map<String, String> params = CommonUtils.bundleToMap(extras);
            if (params != null && params.containsKey("from")) {
                entranceFrom = params.get("from");
            }
        }
        // The reported entrance defaults to the business label. It becomes the contacts label only
        // when "from" equals the contact module's package name.
        String entrance = "业务";
        if (!TextUtils.isEmpty(entranceFrom) && "com.huawei.works.contact".equals(entranceFrom)) {
            entrance = "通讯录";
        } else if (!TextUtils.isEmpty(entranceFrom)) {
            entranceFrom.startsWith("com.huawei.works.magnet");
        }
        ReportUtils.reportEvent("official_enter", "进入公众号主界面", "entrance", entrance);
    }

    /**
     * 初始化标题栏
     */
    @SuppressLint("ThreadUsage")
    private void initTitleBar() {
        if (RedirectProxy.redirect("initTitleBar()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Both navigation buttons are built in code. allAccountButton starts visible, and
        // applyPublicAccountConfig may hide it later.
        navigationBar = findViewById(R.id.titleBar);
        // 左侧返回按钮
        MPImageButton backButton = new MPImageButton(this);
        backButton.setBackgroundResource(R.drawable.common_arrow_left_line);
        navigationBar.setLeftNaviButton(backButton);
        backButton.setVisibility(View.VISIBLE);
        // The back arrow goes through handleBack, like the hardware back key, so it also leaves
        // the all-accounts mode instead of closing the activity.
        backButton.setOnClickListener(this::onBackButtonClick);
        // 右侧全部公众号按钮
        allAccountButton = new MPImageButton(this);
        allAccountButton.setBackground(getResources().getDrawable(R.drawable.pubsub_all_official_accounts_img));
        // The tint is applied to the background, because the icon is set as a background drawable
        // rather than an image.
        allAccountButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.pubsub_titleBarContentColor)));
        navigationBar.setRightNaviButton(allAccountButton);
        // 标题
        navigationBar.setTitle(getString(R.string.pubsub_w3s_pubsub));
        allAccountButton.setVisibility(View.VISIBLE);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        if (RedirectProxy.redirect("initViews()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Runs before initTitleBar, so allAccountButton may still be null when the first scroll
        // events fire; the scroll listener checks for that.
        searchBar = findViewById(R.id.rl_search);
        pubsubListView = findViewById(R.id.pubsubListView);
        pubsubListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        pubsubListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            {
                RedirectProxy.redirect("PubsubActivity$1(com.huawei.works.publicaccount.ui.PubsubActivity)",
                        new Object[]{PubsubActivity.this}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$1$PatchRedirect);
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (RedirectProxy.redirect("onScrollStateChanged(android.widget.AbsListView,int)", new Object[]{view, new Integer(scrollState)}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$1$PatchRedirect).isSupport) {
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (RedirectProxy.redirect("onScroll(android.widget.AbsListView,int,int,int)", new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount)}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$1$PatchRedirect).isSupport) {
                    return;
                }
                try {
                    // The invite list is a header row, so the header count is subtracted. For
                    // example, firstVisibleItem 3 with one header selects entity index 2 for the
                    // letter bar.
                    int index = firstVisibleItem - pubsubListView.getHeaderViewsCount();
                    // In all-accounts mode, the letter comes from allPubsubs; otherwise it comes
                    // from the followed list. Both branches check the index bounds.
                    if (allAccountButton != null && allAccountButton.getVisibility() == View.GONE && showAllAccount) {
                        if (index >= 0 && allPubsubs != null && allPubsubs.size() > 0 && index < allPubsubs.size()) {
                            letterBar.setCurrentPosition(allPubsubs.get(index).sortLetterName);
                        }
                    } else {
                        if (index >= 0 && pubsubEntities != null && pubsubEntities.size() > 0 && index < pubsubEntities.size()) {
                            letterBar.setCurrentPosition(pubsubEntities.get(index).sortLetterName);
                        }
                    }
                } catch (Exception e) {
                    LogUtils2.print("initViews error");
                }
            }
        });
        emptyView = findViewById(R.id.pub_empty_view);

        // Inflated with the list as parent but not attached, so the list's layout params apply
        // when addHeaderView adds it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.pubsub_listview_invite_head, pubsubListView, false);
        inviteHeadLayout = headerView.findViewById(R.id.ll_invite_listview_head);
        inviteListView = headerView.findViewById(R.id.iplv_invite_pubsub);
        invitePubsubAdapter = new InvitePubsubAdapter(this, invitePubsubEntities, this);
        inviteListView.setAdapter(invitePubsubAdapter);
        setInviteItemClickListener();
        setInviteLongClickListener();
        // The header is added before setAdapter, which older ListView versions require, and every
        // position the list reports is shifted by this one header.
        pubsubListView.addHeaderView(headerView);

        searchBar.setOnClickListener(this::onSearchClick);
        pubsubListView.setOnItemClickListener(this);
        pubsubListView.setOnItemLongClickListener(this);
        pubsubAdapter = new PubsubAdapter(this, pubsubEntities);
        // Page type 0 is the followed list; onLoadPublicAccountFinish switches to type 1 for the
        // all-accounts data.
        pubsubAdapter.setPageType(0);
        pubsubListView.setAdapter(pubsubAdapter);
        setListViewTouchListener();
        letterBar = findViewById(R.id.letterBar);
        letterBar.setLetterViewBackgroundColor(ContextCompat.getColor(this, R.color.pubsub_mpletter_view_bg));
        // Starts in the shown position. Since the search bar is already at translation 0, usually
        // only the list slides down by the search height.
        showHideSearch2(true);
    }


    private void setInviteItemClickListener() {
        if (RedirectProxy.redirect("inviteListener()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        inviteListView.setOnItemClickListener(this::onInviteItemClick);
    }

    private void setInviteLongClickListener() {
        if (RedirectProxy.redirect("inviteLongListener()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        inviteListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            {
                RedirectProxy.redirect("PubsubActivity$3(com.huawei.works.publicaccount.ui.PubsubActivity)",
                        new Object[]{PubsubActivity.this}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$3$PatchRedirect);
            }

            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                RedirectProxy.Result result = RedirectProxy.redirect("onItemLongClick(android.widget.AdapterView,android.view.View,int,long)",
                        new Object[]{parent, view, new Integer(position), new Long(id)}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$3$PatchRedirect);
                if (result.isSupport) {
                    return (Boolean) result.result;
                }
                // Positions map straight to invitePubsubEntities, because this inner list has no
                // header of its own.
                InvitePubsubEntity entity = invitePubsubEntities.get(position);
                // A subscribed recommendation offers unfollow, but only if the same node ID is
                // found in the followed store; otherwise nothing happens. Unsubscribed ones offer
                // deletion of the recommendation.
                if (entity.isSubscribe() == 1) {
                    PubsubEntity pubsubEntity = PubsubEntityManager.getInstance().getById(entity.getNodeID());
                    if (pubsubEntity != null) {
                        showUnfollowDialog2(pubsubEntity);
                    }
                } else {
                    showInviteDeleteDialog(invitePubsubEntities.get(position));
                }

                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
    }

    private void setListViewTouchListener() {
        if (RedirectProxy.redirect("listViewTouchListener()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }

        pubsubListView.setOnTouchListener(new View.OnTouchListener() {
            {
                RedirectProxy.redirect("PubsubActivity$2(com.huawei.works.publicaccount.ui.PubsubActivity)",
                        new Object[]{PubsubActivity.this}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$2$PatchRedirect);
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                RedirectProxy.Result result = RedirectProxy.redirect("onTouch(android.view.View,android.view.MotionEvent)",
                        new Object[]{v, event}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$2$PatchRedirect);
                if (result.isSupport) {
                    return (Boolean) result.result;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw coordinates are used, so the distance stays correct while the list
                        // itself is moving under the finger.
                        touchDownY = event.getRawY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_UP:
                        // For example, with a slop of 24 px, a down at 800 and a move to 770 give
                        // -30, which hides the search bar; a move to 790 does nothing.
                        float deltaY = (event.getRawY() - touchDownY);
                        if (Math.abs(deltaY) > touchSlop && deltaY < 0) { //向上滑
                            showHideSearch2(false);
                        } else if (Math.abs(deltaY) > touchSlop && deltaY > 0) {
                            showHideSearch2(true);
                        }
                        break;

                    default:
                        break;
                }

                // Returning false leaves the event to the ListView, so scrolling and item clicks
                // still work.
                return false;
            }
        });
    }

    /**
     * 显示或隐藏搜索栏（带动画）
     */
    private void showHideSearch2(boolean show) {
        if (RedirectProxy.redirect("showHideSearch(boolean)", new Object[]{new Boolean(show)}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // A new request is ignored while either animation runs, which keeps the many MOVE events
        // of one drag from restarting it.
        if (searchBarAnimator != null && searchBarAnimator.isRunning()) {
            return;
        }
        if (listViewAnimator != null && listViewAnimator.isRunning()) {
            return;
        }
        boolean animateSearchBar;
        boolean animateListView = true;
        if (show) {
            // Showing puts the search bar back at 0 and pushes the list down by
            // pubsub_search_height; hiding moves the bar up by its own height and the list back to
            // 0.
            if (searchBar.getTranslationY() != 0.0F) {
                searchBarAnimator = ObjectAnimator.ofFloat(searchBar, "translationY", searchBar.getTranslationY(), 0.0F);
                animateSearchBar = true;
            } else {
                animateSearchBar = false;
            }
            float listTranslationY = pubsubListView.getTranslationY();
            Resources resources = getResources();
            if (listTranslationY != resources.getDimension(R.dimen.pubsub_search_height)) {
                listViewAnimator = ObjectAnimator.ofFloat(pubsubListView, "translationY",
                        pubsubListView.getTranslationY(), getResources().getDimension(R.dimen.pubsub_search_height));
            } else {
                animateListView = false;
            }
        } else {
            if (searchBar.getTranslationY() != -searchBar.getHeight()) {
                searchBarAnimator = ObjectAnimator.ofFloat(searchBar, "translationY", searchBar.getTranslationY(), -searchBar.getHeight());
                animateSearchBar = true;
            } else {
                animateSearchBar = false;
            }
            if (pubsubListView.getTranslationY() != 0.0F) {
                listViewAnimator = ObjectAnimator.ofFloat(pubsubListView, "translationY", pubsubListView.getTranslationY(), 0.0F);
            } else {
                animateListView = false;
            }
        }
        // Each animator starts only when its view is not already at the target, so a repeated call
        // with the same value starts nothing.
        if (animateSearchBar) {
            // Only the search bar gets the 100 ms duration; the list animator keeps
            // ObjectAnimator's default length.
            searchBarAnimator.setDuration(100L);
            searchBarAnimator.start();
        }
        if (animateListView) {
            listViewAnimator.start();
        }
    }

    private void onInviteItemClick(AdapterView adapterView, View view, int position, long id) {
        if (RedirectProxy.redirect("lambda$inviteListener$4(android.widget.AdapterView,android.view.View,int,long)",
                new Object[]{adapterView, view, new Integer(position), new Long(id)}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }

        // Subscribed recommendations open the chat screen by node ID; others open the details
        // page, where the user can subscribe.
        InvitePubsubEntity invitePubsubEntity = invitePubsubEntities.get(position);
        if (invitePubsubEntity.isSubscribe() == 1) {
            Intent intent = new Intent();
            intent.setClass(PubsubActivity.this, CategoryChatActivity.class);
            intent.putExtra("isInternal", true);
            intent.putExtra("chatId", invitePubsubEntity.getNodeID());
            startActivity(intent);
        } else {
            Intent intent = new Intent();
            intent.setClass(PubsubActivity.this, W3PubSubDetailsActivity.class);
            intent.putExtra("isInternal", true);
            intent.putExtra("PUBSUB_NODE_ID",
                    invitePubsubEntity.getNodeID());
            startActivity(intent);
        }
    }

    private void onSearchClick(View view) {
        if (RedirectProxy.redirect("lambda$initViews$3(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        startSearchActivity2();
    }

    /**
     * 启动搜索Activity
     */
    private void startSearchActivity2() {
        if (RedirectProxy.redirect("startSearchActivity()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        try {
            // The search screen is opened by URI through ResourceOpener. A syntax or open failure
            // is only logged, and the tap has no visible effect.
            URI uri = new URI(
                    "ui://welink.search/searchMainActivity?from=com.huawei.works.publicaccount");
            ResourceOpener.getInstance().open(this, uri);
        } catch (Exception e) {
            LogUtils2.error("PubsubActivity", "startSearchActivity failed");
        }
    }

    /**
     * 刷新公众号信息列表
     */
    private void refreshPubsubList(List<PubsubEntity> dataSrc) {
        if (RedirectProxy.redirect("refreshList(java.util.List)", new Object[]{dataSrc}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The initial spinner is dismissed here only after the preference key_has_sync_pubsub is
        // true; before the first sync it stays up for other paths to close.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (PreferenceUtils.getInstance().getBoolean("key_has_sync_pubsub")) {
                loadingDialog.dismiss();
            }
        }
        // In all-accounts mode the letter bar belongs to the all-accounts list, so it is not
        // rebuilt. When it is rebuilt, showLetterView2 sorts dataSrc in place, which is the order
        // copied below.
        if (!(allAccountButton.getVisibility() == View.GONE && showAllAccount)) {
            showLetterView2(dataSrc);
        }
        // An empty result clears the shared list. The empty screen appears only when the spinner
        // is already gone and there are no recommendations either.
        if (dataSrc == null || dataSrc.size() == 0) { // 该账号没有任何关注信息
            pubsubEntities.clear();
            if (pubsubAdapter != null) {
                pubsubAdapter.notifyDataSetChanged();
            }
            if (loadingDialog != null && !loadingDialog.isShowing() && pubsubListView != null) {
                if (invitePubsubEntities.size() == 0) {
                    loadingDialog.dismiss();
                    pubsubListView.setVisibility(View.GONE);
                    searchBar.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setEmptyContent(0, getString(R.string.pubsub_w3s_no_attention_pubsub), "");
                }
            }
        } else {
            // A non-empty result replaces the list contents in place, so the list object handed to
            // the adapter stays the same.
            emptyView.setVisibility(View.GONE);
            pubsubListView.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.VISIBLE);
            pubsubEntities.clear();
            pubsubEntities.addAll(dataSrc);
            // While all-accounts data is in the adapter, the followed list is updated silently;
            // handleBack shows it again later.
            if (!(allAccountButton.getVisibility() == View.GONE && showAllAccount)) {
                pubsubAdapter.notifyDataSetChanged();
            }
            // The recommendation header is brought in line with the followed list that was just
            // loaded.
            compareInviteSubscribeState();
        }
    }

    public void refreshAllAccount2() {
        if (RedirectProxy.redirect("refreshAllAccount()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Only an enabled all-accounts feature refetches. The blocking network call runs on
        // TaskExecutor2, never on the main thread.
        if (showAllAccount) {
            TaskExecutor2.getInstance().execute(() -> refreshAllAccountAsync());
        }
    }

    private void refreshAllAccountAsync() {
        if (RedirectProxy.redirect("lambda$refreshAllAccount$0()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        loadAllPublicAccount();
    }

    private void showLetterView2(List<PubsubEntity> dataSrc) {
        if (RedirectProxy.redirect("showLetterView(java.util.List)", new Object[]{dataSrc}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // INVISIBLE rather than GONE keeps the bar's space in the layout.
        if (dataSrc == null || dataSrc.size() == 0) {
            letterBar.setVisibility(View.INVISIBLE);
            return;
        } else {
            letterBar.setVisibility(View.VISIBLE);
        }

        String tempStr = "";
        List<String> lettersList = new ArrayList<>();
        // The caller's list is sorted in place, so both the adapter order and the letter order
        // follow LetterComparator.
        Collections.sort(dataSrc, new Sort.LetterComparator());
        for (PubsubEntity object : dataSrc) {
            String letter = object.getSortLetterName();
            if (TextUtils.isEmpty(letter)) {
                continue;
            }
            // After sorting, equal letters are next to each other, so tempStr drops repeats in a
            // row and contains drops any others. For example, A,A,B,#,# gives A,B,#.
            if (!tempStr.equals(letter) && !lettersList.contains(letter)) {
                lettersList.add(letter);
                tempStr = letter;
            }
        }
        String[] letterArray = lettersList.toArray(new String[lettersList.size()]);
        letterBar.setTextContent(letterArray);
        letterBar.requestLayout();
    }

    /**
     * 打开取关公众号对话框
     */
    private void showUnfollowDialog2(PubsubEntity entity) {
        if (RedirectProxy.redirect("showUnfollowDialog(com.huawei.works.publicaccount.entity.PubsubEntity)", new Object[]{entity}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The dialog has a single entry. The click handler compares the entry text with the same
        // string resource before acting.
        List<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.pubsub_detail_btn_unSub));

        SimpleListDialog dialog = new SimpleListDialog(this, dataList);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // 设置item的事件
        dialog.setOnItemClickListener(new OnItemClickListener() {
            {
                RedirectProxy.redirect("PubsubActivity$6(com.huawei.works.publicaccount.ui.PubsubActivity,java.util.List,com.huawei.works.publicaccount.entity.PubsubEntity,com.huawei.works.publicaccount.ui.widget.dialog.SimpleListDialog)",
                        new Object[]{PubsubActivity.this, dataList, entity, dialog}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$6$PatchRedirect);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)", new Object[]{parent, view, new Integer(position), new Long(id)}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$6$PatchRedirect).isSupport) {
                    return;
                }
                String buttonText = dataList.get(position);
                if (!TextUtils.isEmpty(buttonText)) {
                    if (getString(R.string.pubsub_detail_btn_unSub).equals(buttonText)) {
                        unfollowPubsub(entity);
                    }
                }

                // The dialog closes on every click, whether or not an action ran.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void unfollowPubsub(PubsubEntity pubsubEntity) {
        if (RedirectProxy.redirect("performUnfollow(com.huawei.works.publicaccount.entity.PubsubEntity)", new Object[]{pubsubEntity}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }

        // Without a network, only a warning is shown, and neither a spinner nor a request is
        // started.
        if (!NetworkUtils.isConnected()) {
            CommonUtils.showPrompt(R.string.pubsub_network_unavailable, Prompt.WARNING);
            return;
        }

        W3SpinnerProgressDialog unsubDialog = new W3SpinnerProgressDialog(this);
        unsubDialog.setMessage(null);
        unsubDialog.show();

        // The ID is read before the request so that both callbacks can still use it after it
        // returns.
        String pubsubNodeId = pubsubEntity.pubsubId;
        new PubsubRequest().unsubscribe(pubsubEntity, new PubsubCallback<PublicNumSubscriptionEntity>() {
            {
                RedirectProxy.redirect("PubsubActivity$8(com.huawei.works.publicaccount.ui.PubsubActivity,com.huawei.it.w3m.widget.dialog.W3SpinnerProgressDialog,java.lang.String)",
                        new Object[]{PubsubActivity.this, unsubDialog, pubsubNodeId}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$8$PatchRedirect);
            }

            @Override
            public void onResponse(@Nullable PublicNumSubscriptionEntity publicNumSubscriptionEntity) {
                if (RedirectProxy.redirect("onResponse(com.huawei.works.publicaccount.entity.PublicNumSubscriptionEntity)", new Object[]{publicNumSubscriptionEntity}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$8$PatchRedirect).isSupport) {
                    return;
                }
                // The reply may arrive after the activity is finishing; the check stops it from
                // touching dialogs or prompts then.
                if (ActivityUtils.isInvalid(PubsubActivity.this)) {
                    return;
                }
                if (unsubDialog.isShowing()) {
                    unsubDialog.dismiss();
                }
                // A null reply counts as failure. On success, the saved draft for the account is
                // cleared and the recommendation entry is marked unsubscribed.
                if (publicNumSubscriptionEntity != null && publicNumSubscriptionEntity.isSuccess()) {
                    CommonUtils.showPrompt(R.string.pubsub_request_server_unsub_sucess, Prompt.NORMAL);
                    RoughDraftHelper.clearRoughDraft(pubsubNodeId);
                    updateInvitePubsubListView(pubsubNodeId);
                } else {
                    CommonUtils.showPrompt(R.string.pubsub_request_server_unsub_fail, Prompt.WARNING);
                }
            }

            @Override
            public void onError(@NonNull Exception exception) {
                if (RedirectProxy.redirect("onError(java.lang.Exception)", new Object[]{exception}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$8$PatchRedirect).isSupport) {
                    return;
                }
                if (ActivityUtils.isInvalid(PubsubActivity.this)) {
                    return;
                }
                if (unsubDialog.isShowing()) {
                    unsubDialog.dismiss();
                }
                LogUtils2.info("PubsubActivity", "cancelSubscribes error");
                CommonUtils.showPrompt(R.string.pubsub_request_server_unsub_fail, Prompt.WARNING);
            }
        });
    }

    /**
     * 取关后更新推荐公众号列表中的订阅状态
     */
    private void updateInvitePubsubListView(String pubsubNodeId) {
        if (RedirectProxy.redirect("upInvitePubsubListView(java.lang.String)", new Object[]{pubsubNodeId}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Does nothing when the account is not among the recommendations; otherwise the entry is
        // set to 0 and written back to the store.
        InvitePubsubEntity invitePubsubEntity = InvitePubsubEntityManager.getInstance().getByNodeId(pubsubNodeId);
        if (invitePubsubEntity != null) {
            invitePubsubEntity.setSubscribe(0); // 取关
            InvitePubsubEntityManager.getInstance().update(invitePubsubEntity);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{savedInstanceState}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The module is entered before super.onCreate runs.
        AnalyticsManager.getInstance().enterModule("welink.pubsub");
        super.onCreate(savedInstanceState);
        startTimeMillis = System.currentTimeMillis();
        instance = this;

        // The orientation is locked to portrait unless the chat dispatcher reports landscape
        // support.
        if (!ChatMessageDispatcher.getInstance().isLandscapeSupported()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ViewConfiguration viewConfiguration = ViewConfiguration.get(this);
        touchSlop = viewConfiguration.getScaledTouchSlop();
        // Runs before setContentView, because it only reads the intent and reports an event.
        readEntranceFrom();
        setContentView(R.layout.pubsub_w3s_pubsub_activity);
        // The lists must exist before initViews, which passes them to the adapters, and before any
        // task result calls clear on them.
        pubsubEntities = new ArrayList<>();
        invitePubsubEntities = new ArrayList<>();
        // The order matters: initViews creates the list and letter bar, initTitleBar creates
        // allAccountButton, and setListener needs all of them.
        initViews();
        initTitleBar();
        setListener();
        // The observers are registered only after the views exist, because their onChanged reads
        // allAccountButton.
        pubsubEntityObserver = new PubsubEntityObserver(this);
        invitePubsubEntityObserver = new InvitePubsubEntityObserver(this);
        ObserverRegistry.getInstance().register(PubsubEntity.class, pubsubEntityObserver);
        ObserverRegistry.getInstance().register(InvitePubsubEntity.class, invitePubsubEntityObserver);

        // The spinner is closed by refreshPubsubList after the first sync, by
        // refreshInvitePubsubList2 when both lists are empty, or by a load result or failure
        // event.
        loadingDialog = new W3SpinnerProgressDialog(this);
        loadingDialog.setMessage(null);
        loadingDialog.show();

        // Four loads start in parallel: followed and recommended accounts from the local store,
        // recommendations from the server, and the all-accounts config.
        loadPubsubsFromLocal();
        loadInvitePubsubsFromLocal();
        loadInvitePubsubEntity();
        checkShowPublicAccount();

        // Registration comes last, and onDestroy undoes it, so sync and all-accounts events reach
        // only a fully built activity.
        EventBus.getDefault().register(this);
        PublicAccountModule.setScreenShort(this);
    }

    public void checkShowPublicAccount() {
        if (RedirectProxy.redirect("isShowPublicAccount()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The config call blocks, so it runs on TaskExecutor2, and its result is applied on the UI
        // thread.
        TaskExecutor2.getInstance().execute(() -> fetchPublicAccountConfig());
    }

    private void fetchPublicAccountConfig() {
        if (RedirectProxy.redirect("lambda$isShowPublicAccount$2()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // A failed or empty reply returns early, which leaves the button as initTitleBar set it
        // and showAllAccount false.
        RetrofitResponse<String> response = RetrofitHelper.getInstance().create(PublicAccountApi.class).getPublicAccountConfig().execute();
        if (response.getResponse() == null || !response.getResponse().isSuccessful()) {
            return;
        }
        String safeResult = response.getResponse().body();
        if (TextUtils.isEmpty(safeResult)) {
            return;
        }
        try {
            JSONObject resultObject = new JSONObject(safeResult);
            // The data field holds a JSON string. When it is missing, optString returns an empty
            // string, the JSONObject constructor throws, and only a warning is logged.
            String resultData = resultObject.optString("data");
            JSONObject dataObject = new JSONObject(resultData);
            TaskExecutor2.getInstance().runOnUiThread(() -> applyPublicAccountConfig(dataObject));
        } catch (JSONException e) {
            LogUtils2.warn("PubsubActivity", "isShowPublicAccount e.getLocalizedMessage()");
        }
    }

    private void applyPublicAccountConfig(JSONObject dataObject) {
        if (RedirectProxy.redirect("lambda$isShowPublicAccount$1(org.json.JSONObject)", new Object[]{dataObject}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Only the presence of configKey is checked. A configValue of exactly "1" enables the
        // button and mode; any other value, or no key, hides the button.
        if (dataObject.has("configKey")) {
            String configValue = dataObject.optString("configValue");
            if (configValue.equals("1")) {
                allAccountButton.setVisibility(View.VISIBLE);
                showAllAccount = true;
            } else {
                allAccountButton.setVisibility(View.GONE);
                showAllAccount = false;
            }
        } else {
            allAccountButton.setVisibility(View.GONE);
            showAllAccount = false;
        }
    }

    /**
     * 设置监听事件
     */
    public void setListener() {
        if (RedirectProxy.redirect("setListener()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The same item listener is set again here, and the all-accounts button gets its click
        // handler.
        pubsubListView.setOnItemClickListener(this);
        allAccountButton.setOnClickListener(this::onAllAccountClick);
        letterBar.setOnLetterListener(new LetterView.OnLetterListener() {
            {
                RedirectProxy.redirect("PubsubActivity$4(com.huawei.works.publicaccount.ui.PubsubActivity)",
                        new Object[]{PubsubActivity.this}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$4$PatchRedirect);
            }

            @Override
            public void onTouchPosition(String letter) {
                if (RedirectProxy.redirect("onTouchPosition(java.lang.String)", new Object[]{letter}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$4$PatchRedirect).isSupport) {
                    return;
                }
                // The "↑" entry scrolls to the top and reveals the search bar. The scroll is
                // posted so it runs after clearFocus has been handled.
                if (!TextUtils.isEmpty(letter) && "↑".equals(letter)) {
                    pubsubListView.clearFocus();
                    pubsubListView.post(() -> scrollToTop());
                    showHideSearch2(true);
                } else {
                    // Section positions exclude the header. For example, section position 5 with
                    // one header selects row 6; -1, meaning no such letter, is ignored.
                    int position = pubsubAdapter.getPositionForSection(letter);
                    if (position > -1) {
                        pubsubListView.setSelection(
                                position + pubsubListView.getHeaderViewsCount());
                    }
                }
            }

            private void scrollToTop() {
                if (RedirectProxy.redirect("lambda$onTouchPosition$0()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$4$PatchRedirect).isSupport) {
                    return;
                }
                pubsubListView.setSelection(0);
            }
        });

        emptyView.setOnClickListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("PubsubActivity$5(com.huawei.works.publicaccount.ui.PubsubActivity)",
                        new Object[]{PubsubActivity.this}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$5$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$5$PatchRedirect).isSupport) {
                    return;
                }
                // A tap on the empty view retries, but only when online. A new spinner replaces
                // the loadingDialog field.
                if (!NetworkUtils.isConnected()) {
                    CommonUtils.showPrompt(R.string.pubsub_network_unavailable, Prompt.WARNING);
                    return;
                }
                loadingDialog = new W3SpinnerProgressDialog(PubsubActivity.this);
                loadingDialog.setMessage(null);
                loadingDialog.show();
                // 在单独线程中加载
                TaskExecutor2.getInstance().execute(this::loadOrRefresh);
            }

            private void loadOrRefresh() {
                if (RedirectProxy.redirect("lambda$onClick$0()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$5$PatchRedirect).isSupport) {
                    return;
                }
                // In all-accounts mode the full list is fetched again; otherwise an account sync
                // is started on the worker thread.
                if (allAccountButton.getVisibility() == View.GONE && showAllAccount) {
                    loadAllPublicAccount();
                } else {
                    AccountSyncManager.getInstance().sync();
                }

            }
        });
    }

    private void onAllAccountClick(View view) {
        if (RedirectProxy.redirect("lambda$setListener$7(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Hiding the button while showAllAccount is true switches to the all-accounts mode that
        // other handlers check.
        pubsubListView.setVisibility(View.GONE);
        searchBar.setVisibility(View.GONE);
        allAccountButton.setVisibility(View.GONE);
        // The title text is chosen in code by language instead of from resources.
        if (LanguageUtil.isEnglish()) {
            navigationBar.setTitle("All public accounts");
        } else {
            navigationBar.setTitle("全部公众号");
        }
        showAllAccount = true;
        // Offline, the mode stays on and shows a network message with empty type 4; back leaves
        // the mode again.
        if (!NetworkUtils.isConnected()) {
            letterBar.setVisibility(View.INVISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyContent(4, getString(R.string.pubsub_network_unavailable), null);
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The list is filled later by onLoadPublicAccountFinish, through EventBus, or the spinner
        // is closed by LOAD_FAILED.
        TaskExecutor2.getInstance().execute(() -> loadAllAccountAsync());
    }

    private void loadAllAccountAsync() {
        if (RedirectProxy.redirect("lambda$setListener$6()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        loadAllPublicAccount();
    }

    /**
     * Runs on a TaskExecutor2 thread and blocks on the network call. Results reach the UI only
     * through EventBus. On an HTTP failure it posts a PublicAccountEvent of type LOAD_FAILED, which
     * onPublicAccountEvent handles by dismissing the spinner and hiding the letter bar. On success
     * it posts the sorted list to onLoadPublicAccountFinish. An empty body returns without posting
     * either event.
     */
    private String loadAllPublicAccount() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getAllPublicAccount()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect);
        if (redirectResult.isSupport) {
            return (String) redirectResult.result;
        }
        if (pubsubListView != null) {
            // The tag "all" is set on the list, guarded because onDestroy sets pubsubListView to
            // null.
            pubsubListView.setTag("all");
        }
        RetrofitResponse<String> response = RetrofitHelper.getInstance().create(PublicAccountApi.class).getAllPublicAccount().execute();
        String safeResult = "";
        if (response.getResponse() == null || !response.getResponse().isSuccessful()) {
            if (response.getException() != null) {
                LogUtils2.warn("PubsubActivity", "Result.failure(response.getException()).toString()");
            }
            PublicAccountEvent loadPublicAccountFinish = new PublicAccountEvent();
            loadPublicAccountFinish.type = PublicAccountEvent.LOAD_FAILED;
            EventBus.getDefault().post(loadPublicAccountFinish);
            return safeResult;
        }
        safeResult = response.getResponse().body();
        if (TextUtils.isEmpty(safeResult)) {
            return "";
        }
        try {
            JSONObject resultObject = new JSONObject(safeResult);
            if (resultObject.has("data")) {
                String resultData = resultObject.optString("data");
                // The data field is a JSON array of accounts, read by Gson straight into
                // PubsubEntity objects.
                List<PubsubEntity> entities = Arrays.asList(new Gson().fromJson(resultData, PubsubEntity[].class));
                for (int i = 0; i < entities.size(); i++) {
                    // The server's name and nameEn are copied into the display name fields that
                    // the rest of the module reads.
                    entities.get(i).setPubsubName(entities.get(i).name);
                    entities.get(i).setPubsubNameEn(entities.get(i).nameEn);
                    // Accounts marked "1" are also written to the followed store, so the local
                    // list picks up subscriptions made elsewhere.
                    if (entities.get(i).isSubscribe.equals("1")) {
                        PubsubEntityManager.getInstance().addOrUpdate(entities.get(i));
                    }
                }
                // The field is assigned on the worker thread before posting, so the scroll
                // listener sees the same sorted list the adapter gets.
                allPubsubs = CommonUtils.sortList(entities, Sort.DEFAULT_ORDER);
                // EventBus delivers this list to onLoadPublicAccountFinish on the main thread.
                // When there is no data key, nothing is posted and the spinner stays up.
                EventBus.getDefault().post(allPubsubs);
            }
        } catch (JSONException e) {
            LogUtils2.warn("PubsubActivity", "resultData e.getLocalizedMessage()");
        }
        return safeResult;
    }

    /**
     * 获取推荐公众号列表
     */
    private void loadInvitePubsubEntity() {
        if (RedirectProxy.redirect("getInvitePubsubEntity()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // A single request object is reused so onDestroy can cancel whatever fetch is still
        // pending.
        if (inviteRequest == null) {
            inviteRequest = new PubsubRequest();
        }
        inviteRequest.getInvitePubsubEntities(new GetInvitePubsubEntityResponseListener(this));
    }

    private void refreshInvitePubsubEntities(String responseJson) {
        if (RedirectProxy.redirect("refreshInvitePubsubEntity(java.lang.String)", new Object[]{responseJson}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        try {
            // The array is parsed before the store is cleared, so invalid JSON leaves the old
            // recommendations in place.
            JSONArray jsonArray = new JSONArray(responseJson);
            // After the clear, an exception in any item skips insertAll, and the store stays empty
            // until the next successful fetch.
            InvitePubsubEntityManager.getInstance().clear();
            List<InvitePubsubEntity> entity = new ArrayList<InvitePubsubEntity>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                InvitePubsubEntity invitePubsubEntity = new Gson().fromJson(object.toString(), InvitePubsubEntity.class);
                // Names in both languages are normalised, and the icon URL is decoded from its
                // UTF-8 percent-encoding before storing.
                invitePubsubEntity.nodeName = PubsubNameUtils.formatName(invitePubsubEntity.nodeName);
                invitePubsubEntity.nodeNameEn = PubsubNameUtils.formatName(invitePubsubEntity.nodeNameEn);
                invitePubsubEntity.setNodeIcon(URLDecoder.decode(invitePubsubEntity.getNodeIcon(), "utf-8"));

                entity.add(invitePubsubEntity);
            }
            InvitePubsubEntityManager.getInstance().insertAll(entity);

        } catch (Exception e) {
            LogUtils2.error("PubsubActivity", "refreshInvitePubsubEntity error");
        }
    }

    private void refreshInvitePubsubList2(List<InvitePubsubEntity> invitePubsubEntityList) {
        if (RedirectProxy.redirect("refreshInvitePubsubList(java.util.List)", new Object[]{invitePubsubEntityList}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The list is refilled in place instead of replaced, keeping the list object handed to the
        // invite adapter.
        invitePubsubEntities.clear();
        for (int i = 0; i < invitePubsubEntityList.size(); i++) {
            invitePubsubEntities.add(invitePubsubEntityList.get(i));
        }

        // With no recommendations the header is hidden. The empty screen appears only if the
        // followed list, which loads in parallel, is empty too.
        if (invitePubsubEntityList.size() == 0) {
            inviteHeadLayout.setVisibility(View.GONE);
            if (pubsubEntities.size() == 0) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                pubsubListView.setVisibility(View.GONE);
                searchBar.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyContent(0, getString(R.string.pubsub_w3s_no_attention_pubsub), "");
            }
        } else {
            emptyView.setVisibility(View.GONE);
            pubsubListView.setVisibility(View.VISIBLE);
            searchBar.setVisibility(View.VISIBLE);
            inviteHeadLayout.setVisibility(View.VISIBLE);
        }

        // Notified in both branches, so a change from some items to none also clears the header
        // rows.
        invitePubsubAdapter.notifyDataSetChanged();
    }

    private void compareInviteSubscribeState() {
        if (RedirectProxy.redirect("inviteCompareIsSubscribe()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The reconciliation below runs only when isPaused is true; otherwise the method returns
        // without touching the recommendations.
        if (!isPaused) {
            return;
        }
        Set<String> invitePubsubIdSet = new HashSet<>();
        Set<String> enterPubsubIdSet = new HashSet<>();
        // Each recommendation is matched against each followed account by node ID. For example,
        // recommendations A and B with only A followed: A is set to 1, and B, left unmatched, is
        // set to 0.
        for (InvitePubsubEntity ipe : invitePubsubEntities) {
            for (PubsubEntity pse : pubsubEntities) {
                if (isValid(ipe, pse) && isNodeId2(ipe, pse)) {
                    if (pse.isSubscribed && ipe.isSubscribe() == 0) {
                        ipe.setSubscribe(1); // 关注
                        InvitePubsubEntityManager.getInstance().update(ipe);
                    }
                    enterPubsubIdSet.add(ipe.getNodeID());
                }
            }
            // Null entries are skipped here, and likewise in the second loop, so they never reach
            // getNodeID.
            if (ipe != null) {
                invitePubsubIdSet.add(ipe.getNodeID());
            }
        }
        // What is left are recommendations not found among followed accounts. Each entry with such
        // an ID is set to unsubscribed and written back to the store.
        invitePubsubIdSet.removeAll(enterPubsubIdSet);
        if (invitePubsubIdSet.size() != 0) {
            for (String str : invitePubsubIdSet) {
                for (InvitePubsubEntity iterator2 : invitePubsubEntities) {
                    if (TextUtils.isEmpty(str)) {
                        continue;
                    }
                    if (iterator2 == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(iterator2.getNodeID())) {
                        continue;
                    }
                    if (str.equals(iterator2.getNodeID())) {
                        iterator2.setSubscribe(0); // 取消关注
                        InvitePubsubEntityManager.getInstance().update(iterator2);
                    }
                }
            }
        }
        // The adapter is refreshed even when no state changed.
        invitePubsubAdapter.notifyDataSetChanged();
    }

    private boolean isValid(InvitePubsubEntity ipe, PubsubEntity pse) {
        RedirectProxy.Result result = RedirectProxy.redirect("isValide(com.huawei.works.publicaccount.entity.InvitePubsubEntity,com.huawei.works.publicaccount.entity.PubsubEntity)",
                new Object[]{ipe, pse}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Requires both entities and a non-empty pubsubId before IDs are compared.
        return pse != null && !TextUtils.isEmpty(pse.pubsubId) && ipe != null;
    }

    private boolean isNodeId2(InvitePubsubEntity ipe, PubsubEntity pse) {
        RedirectProxy.Result result = RedirectProxy.redirect("isNodeId(com.huawei.works.publicaccount.entity.InvitePubsubEntity,com.huawei.works.publicaccount.entity.PubsubEntity)",
                new Object[]{ipe, pse}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // An empty node ID never matches, even against another empty ID, because it is checked
        // before equals.
        return !TextUtils.isEmpty(ipe.getNodeID()) && ipe.getNodeID().equals(pse.pubsubId);
    }

    /**
     * Static so that onDestroy can pass the activity and list. It clears input-method fields that
     * still point at the list after the activity is gone.
     */
    public static void removeInputMethodViewRef(Context context, ListView listView) {
        if (RedirectProxy.redirect("removeImmRef(android.content.Context,android.widget.ListView)", new Object[]{context, listView}, null,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        String[] arr = new String[]{"mLastSrvView"};
        for (String param : arr) {
            try {
                // The field is found by name through reflection. When it is absent or
                // inaccessible, the Throwable is caught and logged, and the next name is tried.
                Field f = InputMethodManager.class.getDeclaredField(param);
                if (f != null) {
                    if (!f.isAccessible()) {
                        setFieldAccessible2(f);
                    }
                    Object obj = f.get(imm);
                    // The field is set to null only when it holds this exact list view, leaving
                    // references to other views alone.
                    if (obj == listView) {
                        f.set(imm, null);
                    }
                }
            } catch (Throwable t) {
                LogUtils2.warn("PubsubActivity", "removeImmRef");
            }
        }
    }

    private static void setFieldAccessible2(Field f) {
        if (RedirectProxy.redirect("setFieldAccessible(java.lang.reflect.Field)", new Object[]{f}, null,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // setAccessible is called inside doPrivileged, and the action returns null because its
        // result is not used.
        AccessController.doPrivileged(new PrivilegedAction() {
            {
                RedirectProxy.redirect("PubsubActivity$9(java.lang.reflect.Field)", new Object[]{f}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$9$PatchRedirect);
            }

            @Override
            public Object run() {
                RedirectProxy.Result result = RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$9$PatchRedirect);
                if (result.isSupport) {
                    return result.result;
                }
                f.setAccessible(true);
                return null;
            }
        });
    }

    /**
     * 对话框显示
     *
     * @param invitePubsubEntity PubsubInviteEntity对象
     */
    private void showInviteDeleteDialog(InvitePubsubEntity invitePubsubEntity) {
        if (RedirectProxy.redirect("showDeleteDialog(com.huawei.works.publicaccount.entity.InvitePubsubEntity)", new Object[]{invitePubsubEntity}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The dialog offers a single delete entry. The handler acts only when the clicked text
        // equals that string resource.
        List<String> content = new ArrayList<>();
        content.add(getString(R.string.pubsub_delete));

        SimpleListDialog dialog = new SimpleListDialog(this, content);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // 设置item的事件
        dialog.setOnItemClickListener(new OnItemClickListener() {
            {
                RedirectProxy.redirect("PubsubActivity$7(com.huawei.works.publicaccount.ui.PubsubActivity,java.util.List,com.huawei.works.publicaccount.entity.InvitePubsubEntity,com.huawei.works.publicaccount.ui.widget.dialog.SimpleListDialog)",
                        new Object[]{PubsubActivity.this, content, invitePubsubEntity, dialog}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$7$PatchRedirect);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)", new Object[]{parent, view, new Integer(position), new Long(id)}, this,
                        RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$7$PatchRedirect).isSupport) {
                    return;
                }
                String buttonText = content.get(position);
                if (!TextUtils.isEmpty(buttonText)) {
                    if (getString(R.string.pubsub_delete).equals(buttonText)) {
                        deleteInvitePubsubEntity2(invitePubsubEntity);
                    }
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void deleteInvitePubsubEntity2(InvitePubsubEntity invitePubsubEntity) {
        if (RedirectProxy.redirect("deleteInvitePubsubEntity(com.huawei.works.publicaccount.entity.InvitePubsubEntity)", new Object[]{invitePubsubEntity}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }

        // Without a network, a warning is shown and no request or spinner starts.
        if (!NetworkUtils.isConnected()) {
            CommonUtils.showPrompt(R.string.pubsub_network_unavailable, Prompt.WARNING);
            return;
        }
        // Each delete creates a new spinner in the shared field, and the response listener
        // dismisses whatever spinner is in that field when the reply comes.
        deleteDialog = new W3SpinnerProgressDialog(this);
        deleteDialog.setMessage(null);
        deleteDialog.show();
        if (deleteRequest == null) {
            deleteRequest = new PubsubRequest();
        }
        // The node ID goes to the server, while the entity itself goes to the listener so it can
        // be deleted locally on success.
        deleteRequest.deleteInvitePubsubEntity(invitePubsubEntity.getNodeID(), new DeleteInvitePubsubEntityResponseListener(this, invitePubsubEntity));
    }

    public void handleBack() {
        if (RedirectProxy.redirect("backEvent()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // In all-accounts mode, back restores the followed list in the adapter, with page type 0
        // and a visible button, instead of closing the activity.
        if (!isDestroyed()) {
            // 关闭全部公众号列表，返回已关注列表
            if (allAccountButton.getVisibility() == View.GONE && showAllAccount) {
                loadingDialog.show();
                navigationBar.setTitle(getString(R.string.pubsub_w3s_pubsub));
                showLetterView2(pubsubEntities);
                pubsubAdapter.refreshData(pubsubEntities);
                pubsubAdapter.setPageType(0);
                // Making the button visible ends the all-accounts mode. showAllAccount stays true,
                // so the next tap on the button enters the mode again directly.
                allAccountButton.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
                emptyView.setVisibility(View.GONE);
                pubsubListView.setVisibility(View.VISIBLE);
                searchBar.setVisibility(View.VISIBLE);
                pubsubAdapter.notifyDataSetChanged();
            } else {
                // Outside that mode, the default back handling runs and finish then ends the
                // activity.
                super.onBackPressed();
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (RedirectProxy.redirect("onBackPressed()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        handleBack();
    }

    private void onBackButtonClick(View view) {
        if (RedirectProxy.redirect("lambda$initTitleBar$5(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        handleBack();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)", new Object[]{adapterView, view, new Integer(position), new Long(id)}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Taps on the recommendation header are ignored here, because the inner list handles them;
        // the other positions are shifted by the header count.
        int headerViewsCount = pubsubListView.getHeaderViewsCount();
        if (headerViewsCount > position) return;
        PubsubEntity pubsubEntity = pubsubAdapter.getPubsubItem(position - headerViewsCount);
        if (pubsubEntity == null) {
            return;
        }
        // In all-accounts mode, an account with isSubscribe "0" opens its details page; every
        // other account opens its chat.
        if (allAccountButton.getVisibility() == View.GONE) {
            if (pubsubEntity.isSubscribe.equals("0")) {
                startPubsubDetailsActivity2(pubsubEntity);
                return;
            }
        }
        startCategoryActivity2(pubsubEntity);
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        RedirectProxy.Result result = RedirectProxy.redirect("onItemLongClick(android.widget.AdapterView,android.view.View,int,long)",
                new Object[]{parent, view, new Integer(position), new Long(id)}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }

        // In all-accounts mode, long presses are consumed without any action.
        if (allAccountButton != null) {
            if (allAccountButton.getVisibility() == View.GONE && showAllAccount) {
                return true;
            }
        }

        int headerViewsCount = pubsubListView.getHeaderViewsCount();
        if (headerViewsCount > position) return true;
        PubsubEntity pubsubEntity = pubsubAdapter.getPubsubItem(position - headerViewsCount);
        // Required accounts, and those with noAttentionSwitch 0, cannot be unfollowed, so the
        // press is consumed with no dialog.
        if (pubsubEntity == null || pubsubEntity.required) {
            return true;
        } else {
            if (pubsubEntity.noAttentionSwitch == 0) {
                return true;
            } else {
                showUnfollowDialog2(pubsubEntity);
            }
        }
        return true;
    }

    /**
     * 启动PubsubDetailsActivity
     */
    private void startPubsubDetailsActivity2(PubsubEntity entity) {
        if (RedirectProxy.redirect("startPubsubDetailsActivity(com.huawei.works.publicaccount.entity.PubsubEntity)", new Object[]{entity}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        if (entity == null) return;
        // The entity is changed before opening details: it is marked subscribed and its pubsubId
        // is taken from serviceNodeId.
        entity.isSubscribed = true;
        entity.pubsubId = entity.serviceNodeId;
        Intent intent = new Intent(PubsubActivity.this, W3PubSubDetailsActivity.class);
        intent.putExtra("isInternal", true);
        intent.putExtra("PUBSUB_NODE_ID",
                entity.serviceNodeId);
        intent.putExtra("from", "pubsub");
        // The tenant name is sent in the current UI language, English or Chinese.
        intent.putExtra("tenantName", com.huawei.works.publicaccount.common.utils.LanguageUtil.isEnglish() ? entity.tenantNameEn : entity.tenantNameCn);
        startActivity(intent);
    }

    /**
     * 启动CategoryChatActivity
     */
    private void startCategoryActivity2(PubsubEntity pubsubEntity) {
        if (RedirectProxy.redirect("startCategoryActivity(com.huawei.works.publicaccount.entity.PubsubEntity)", new Object[]{pubsubEntity}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Entities from the all-accounts list may lack pubsubId, so serviceNodeId fills in. The
        // chat is opened with that ID and the whole entity as an extra.
        pubsubEntity.isSubscribed = true;
        if (TextUtils.isEmpty(pubsubEntity.pubsubId)) {
            pubsubEntity.pubsubId = pubsubEntity.serviceNodeId;
        }
        ReportUtils.reportEvent("official_enter_login", "登入公众号", "name", pubsubEntity.getPubsubName(), "id", TextUtils.isEmpty(pubsubEntity.pubsubId) ? pubsubEntity.serviceNodeId : pubsubEntity.pubsubId);
        Intent intent = new Intent();
        intent.setClass(PubsubActivity.this, CategoryChatActivity.class);
        intent.putExtra("isInternal", true);
        intent.putExtra("chatId", pubsubEntity.pubsubId);
        intent.putExtra("into_pub_chat_param_tag", "follow_list_pubsub_chat");
        intent.putExtra("W3SPubsubVO", pubsubEntity);
        intent.putExtra("tenantName", com.huawei.works.publicaccount.common.utils.LanguageUtil.isEnglish() ? pubsubEntity.tenantNameEn : pubsubEntity.tenantNameCn);
        startActivity(intent);
    }

    /**
     * 新增订阅后标记列表已变化
     */
    @Override
    public void addSubscribes() {
        if (RedirectProxy.redirect("addSubscribes()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Both flags are set so that the store changes caused by the subscription skip one reload
        // in each observer.
        pubsubChanged = true;
        invitePubsubChanged = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublicAccountEvent(PublicAccountEvent messageEvent) {
        // SYNCED reloads the followed list locally and refetches recommendations. LOAD_FAILED is
        // the failure event from loadAllPublicAccount.
        if (RedirectProxy.redirect("onPublicAccountEvent(com.huawei.it.w3m.core.eventbus.PublicAccountEvent)", new Object[]{messageEvent}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The null check keeps a null event from reaching the type comparisons below.
        if (messageEvent == null) {
            return;
        }
        if (messageEvent.type == PublicAccountEvent.SYNCED) {
            loadPubsubsFromLocal();
            loadInvitePubsubEntity();
        } else if (messageEvent.type == PublicAccountEvent.LOAD_FAILED) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            // On failure, the letter bar is hidden, because no all-accounts letters exist.
            letterBar.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadPublicAccountFinish(List<PubsubEntity> pubsubEntities) {
        if (RedirectProxy.redirect("onLoadPublicAccountFinish(java.util.List)", new Object[]{pubsubEntities}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // The result is applied only while the button is hidden. A result that arrives after back
        // or a config change is dropped.
        if (allAccountButton.getVisibility() == View.GONE) {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                pubsubListView.setVisibility(View.VISIBLE);
                searchBar.setVisibility(View.VISIBLE);
                pubsubListView.setTag("all");
            }
            // An empty result still closes the spinner and shows the list, but keeps the adapter's
            // current content.
            if (pubsubEntities == null || pubsubEntities.isEmpty()) {
                return;
            }
            // The parameter hides the field of the same name. showLetterView2 sorts the posted
            // list in place before the adapter gets it with page type 1.
            showLetterView2(pubsubEntities);
            emptyView.setVisibility(View.GONE);
            pubsubAdapter.refreshData(pubsubEntities);
            pubsubAdapter.setPageType(1);
            pubsubAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onRestart() {
        if (RedirectProxy.redirect("onRestart()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onRestart();
        // The flag is cleared only on restart. A plain resume after pause does not reset it here.
        isPaused = false;
    }

    @Override
    protected void onPause() {
        if (RedirectProxy.redirect("onPause()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        if (RedirectProxy.redirect("onDestroy()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        super.onDestroy();
        // The static instance is cleared only if it is still this activity.
        if (instance == this) {
            instance = null;
        }
        // EventBus and both observers are unregistered, so late results and store changes no
        // longer reach this activity.
        EventBus.getDefault().unregister(this);
        cancelShowHideAnimators();
        ObserverRegistry.getInstance().unregister(PubsubEntity.class, pubsubEntityObserver);
        ObserverRegistry.getInstance().unregister(InvitePubsubEntity.class, invitePubsubEntityObserver);
        // Input-method references are cleared before the list field is set to null, and pending
        // delete and invite requests are cancelled.
        removeInputMethodViewRef(this, pubsubListView);
        pubsubListView = null;
        if (deleteRequest != null) {
            deleteRequest.cancel();
            deleteRequest = null;
        }
        if (inviteRequest != null) {
            inviteRequest.cancel();
            inviteRequest = null;
        }
        try {
            // The last-conversation cache is refreshed on exit. If the lookup throws, the error is
            // logged at debug level and the cache is left as it was.
            ConversationEntity lastConverationEntity = ConversationUtils.getLastConversationEntity("");
            if (lastConverationEntity != null) {
                ConversationCache.setLastConversation(lastConverationEntity);
            } else {
                ConversationCache.clearLastConversation();
            }
        } catch (Exception e) {
            LogUtils2.debug("PubsubActivity", "getLastConverationEntity error");
        }
    }

    private void cancelShowHideAnimators() {
        if (RedirectProxy.redirect("cancelShowHideTitleBarAnimator()", new Object[0], this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Each running animator is cancelled and dropped so it stops moving views of the destroyed
        // activity.
        if (searchBarAnimator != null && searchBarAnimator.isRunning()) {
            searchBarAnimator.cancel();
            searchBarAnimator = null;
        }
        if (listViewAnimator != null && listViewAnimator.isRunning()) {
            listViewAnimator.cancel();
            listViewAnimator = null;
        }
    }

    /**
     * 字号变化
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FontSizeEvent event) {
        if (RedirectProxy.redirect("onEventMainThread(com.huawei.it.w3m.core.eventbus.FontSizeEvent)", new Object[]{event}, this,
                RedirectController.com_huawei_works_publicaccount_ui_PubsubActivity$PatchRedirect).isSupport) {
            return;
        }
        // Both adapters rebind their rows after a font size change; their data is not reloaded.
        if (invitePubsubAdapter != null) {
            invitePubsubAdapter.notifyDataSetChanged();
        }
        if (pubsubAdapter != null) {
            pubsubAdapter.notifyDataSetChanged();
        }
    }


    /**
     * These methods call the matching superclass lifecycle methods, which the overrides above
     * would otherwise hide from the redirect.
     */
    @Override
    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    @CallSuper
    public void hotfixCallSuper__onDestroy() {
        super.onDestroy();
    }

    @CallSuper
    public void hotfixCallSuper__onPause() {
        super.onPause();
    }

    @CallSuper
    public void hotfixCallSuper__onRestart() {
        super.onRestart();
    }

    @CallSuper
    public void hotfixCallSuper__onBackPressed() {
        super.onBackPressed();
    }
}
