/*
 * Base activity that builds each screen from a shared layout: a root RelativeLayout, an optional
 * title bar, and the subclass's inflated content placed below it, with a transparent status bar
 * and optional screenshot blocking. onCreate, onDestroy, onClick and onBackClick each build an
 * AspectJ join point from a static part created at class initialization. They then hand UiHook a
 * closure holding the instance, the arguments and that join point, while the static ...Body
 * methods hold the work itself. Most methods first call RedirectProxy.redirect and, when the
 * result has isSupport set, return at once (with result.result where a value is due) instead of
 * running their own body. Subclasses supply initViewAndEventListeners and the layout and data
 * callbacks, and tune behaviour through the protected boolean switches.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.huawei.cloudlink.permission.R;
import com.huawei.hwmfoundation.hook.uihook.UiHook;
import com.huawei.hwmfoundation.utils.DeviceUtil;
import com.huawei.hwmfoundation.utils.LayoutUtil;
import com.huawei.hwmlogger.HCLog;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

import unnamed.TitleBar;

/**
 * 通用的activity基类，
 */
public abstract class HCBaseActivity extends AppCompatActivity implements View.OnClickListener, ViewInitializer {

    /**
     * Set during static initialization by initLogTag; it stays null if the static block's redirect
     * reports isSupport.
     */
    private static String logTag;

    /**
     * Root container found in the base layout; the title bar view and the inflated content are
     * both added to it, so it must be set before initTitleLayout runs.
     */
    private RelativeLayout contentLayout;

    /**
     * Null unless isShowTitleBar() returned true; onCreateBody uses its presence to decide whether
     * content goes below it or gets a status-bar top margin.
     */
    protected View titleBarView;

    //region ****************************aop*******************************

    static {
        // Pointcuts and logTag are created here once per class load; if the redirect takes over,
        // both the static parts and logTag stay null.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            initLogTag();
        }
    }

    /**
     * initPointcuts must run before any lifecycle method, because onCreate, onDestroy, onClick and
     * onBackClick pass these static parts to Factory.makeJP.
     */
    private static void initLogTag(){
        initPointcuts();
        logTag = HCBaseActivity.class.getSimpleName();
    }

    /**
     * Static join-point descriptions, one per intercepted method, filled by initPointcuts and
     * shared by every instance.
     */
    private static JoinPoint.StaticPart onCreatePointcut;
    private static JoinPoint.StaticPart onDestroyPointcut;
    private static JoinPoint.StaticPart onClickPointcut;

    private static JoinPoint.StaticPart onBackClickPointcut;

    /**
     * Performs the real onCreate work in a fixed order: super.onCreate, base layout, title bar,
     * window flags, content inflation, then initData. Each step depends on the previous one, e.g.
     * initTitleLayout needs contentLayout and the content rule needs titleBarView.
     */
    static final void onCreateBody(HCBaseActivity pInstance, Bundle savedInstanceState, JoinPoint joinPoint) {
            if (RedirectProxy.redirect("onCreate_aroundBody0(com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity,android.os.Bundle,org.aspectj.lang.JoinPoint)",
                    new Object[]{pInstance, savedInstanceState, joinPoint}, null,
                    RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
                return;
            }
            // super.onCreate must run before setContentView and any window changes, as
            // AppCompatActivity requires.
            pInstance.superOnCreate(savedInstanceState);
            pInstance.setContentView(com.ralrerel.hccommonui.R.layout.hwmconf_activity_base_layout);
            // findViewById only works after setContentView, so contentLayout is assigned here and
            // not earlier.
            pInstance.contentLayout = pInstance.findViewById(com.ralrerel.hccommonui.R.id.music_base_layout);

            // The title bar is added to contentLayout before the content view, so its id exists
            // when the content's BELOW rule is set.
            if (pInstance.isShowTitleBar()) {
                pInstance.initTitleLayout();
            }

            // Subclasses returning false from isShowStatusBar get a fullscreen window; the default
            // true clears the flag.
            if (pInstance.isShowStatusBar())
                pInstance.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else
                pInstance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect,
            // and translucent status is cleared so the transparent color shows instead of a system
            // scrim.
            pInstance.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            pInstance.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            pInstance.getWindow().setStatusBarColor(pInstance.getResources().getColor(android.R.color.transparent));
            // On API 23 and above the layout extends under the status bar and status icons turn
            // dark; this is why content later needs a title bar or a status-bar top margin.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // modify statusBar textColor
                pInstance.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }

            // A layout id of 0 or less skips inflation entirely, so initViewAndEventListeners is
            // never called for that activity; for example getLayoutResId() returning 0 leaves only
            // the title bar.
            if (pInstance.isValidLayout(pInstance.getLayoutResId())) {
                View contentView = pInstance.getLayoutInflater().inflate(pInstance.getLayoutResId(), null);
                RelativeLayout.LayoutParams contentLayoutParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);

                // With a title bar the content sits below it. Without one, content is pushed down
                // by the status bar height unless isWebViewTop() asks it to start under the status
                // bar.
                View titleBarView = pInstance.titleBarView;
                if(titleBarView != null) {
                    contentLayoutParam.addRule(RelativeLayout.BELOW, titleBarView.getId());
                } else if (!pInstance.isWebViewTop()) {
                    contentLayoutParam.topMargin = DeviceUtil.getStatusBarHeight(pInstance.getApplicationContext());
                }

                contentView.setLayoutParams(contentLayoutParam);
                // The content is attached before initViews so the subclass sees a view already in
                // the hierarchy with its final layout params.
                pInstance.contentLayout.addView(contentView);

                pInstance.initViews(contentView);
            }

            // initData always runs, even when no layout was inflated; a run of, for example, 35 ms
            // exceeds the 20 ms threshold and logs a warning, while exactly 20 ms does not.
            long startTime = System.currentTimeMillis();
            pInstance.initData(savedInstanceState);
            long intervalTime = System.currentTimeMillis() - startTime;
            if (intervalTime > 20) {
                HCLog.w(pInstance.getLogTag(), "initData, too long time: " + intervalTime);
            }
    }

    /**
     * 在onCreate主体外再包一层方法耗时统计切面
     */
    static final void onCreateRunningTimeBody(HCBaseActivity pInstance, Bundle savedInstanceState, JoinPoint joinPoint) {
        try {
            if (RedirectProxy.redirect("onCreate_aroundBody2(com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity,android.os.Bundle,org.aspectj.lang.JoinPoint)",
                    new Object[]{pInstance, savedInstanceState, joinPoint}, null,
                    RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
                return;
            }
            // Wraps the call in a second closure and passes it to UiHook.methodRunningTime, so the
            // running-time advice sits around the onCreate body.
            UiHook hook = UiHook.aspectOf();
            AroundClosure closure = new OnCreateRunningTimeClosure(new Object[]{pInstance, savedInstanceState, joinPoint});
            ProceedingJoinPoint runningTimePoint = closure.linkStackClosureAndJoinPoint(69648);
            // unlink is called on both the normal and the exception path so the closure's stack
            // link never outlives this call.
            try {
                hook.methodRunningTime(runningTimePoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            // rethrow lets the checked Throwable from the advice escape without wrapping, while
            // the method keeps no throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * Base click handling only logs; subclasses that override onClick replace this.
     */
    static final void onClickBody(HCBaseActivity pInstance, View v, JoinPoint joinPoint){
        if (RedirectProxy.redirect("onClick_aroundBody6(com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity,android.view.View,org.aspectj.lang.JoinPoint)",
                new Object[]{pInstance, v, joinPoint}, null,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        HCLog.d(logTag, "onClick");
    }

    /**
     * Logs the instance and then calls the real super.onDestroy through superOnDestroy, since a
     * static method cannot call super directly.
     */
    static final void onDestroyBody(HCBaseActivity pInstance, JoinPoint joinPoint){
        if (RedirectProxy.redirect("onDestroy_aroundBody4(com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity,org.aspectj.lang.JoinPoint)",
                new Object[]{pInstance, joinPoint}, null,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        HCLog.i(logTag, "activity on onDestroy:" + pInstance);

        pInstance.superOnDestroy();
    }

    /**
     * Default back behaviour simply finishes the activity; subclasses can override onBackClick,
     * which all back paths reach.
     */
    static final void onBackClickBody(HCBaseActivity pInstance, JoinPoint joinPoint){
        if (RedirectProxy.redirect("onBackClick_aroundBody8(com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity,org.aspectj.lang.JoinPoint)",
                new Object[]{pInstance, joinPoint}, null,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        pInstance.finish();
    }
    //endregion

    public HCBaseActivity() {
        // The redirect result is ignored here, so construction always proceeds normally.
        RedirectProxy.redirect("HCBaseActivity()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect);
    }

    /**
     * aop 每一个Pointcut对应一个Execution（方法切点）
     */
    private static void initPointcuts() {
        if (RedirectProxy.redirect("ajc$preClinit()", new Object[0], null,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        // Each static part records one method's signature; the matching lifecycle method later
        // pairs it with this instance and its arguments in Factory.makeJP.
        Factory factory = new Factory("HCBaseActivity.java", HCBaseActivity.class);
        onCreatePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate",
                "com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity", "android.os.Bundle", "savedInstanceState", "", "void"),35);
        onDestroyPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy",
                "com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity", "", "", "", "void"),125);
        onClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity", "android.view.View", "v", "", "void"),131);
        onBackClickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onBackClick",
                "com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity", "", "", "", "void"),224);
    }

    /**
     * Builds the title bar and adds it to contentLayout; it must run after contentLayout is
     * assigned in onCreateBody, or addView fails.
     */
    private void initTitleLayout() {
        if (RedirectProxy.redirect("initTitleLayout()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        titleBar = new TitleBar();
        // The listener routes the left button to onBackClick, so it goes through the same hook
        // path as the hardware back key, and routes refresh to onRefresh.
        titleBarView = titleBar.createView(this, new TitleBar.Listener() {
            {
                RedirectProxy.redirect("HCBaseActivity$1(com.huawei.hwmcommonui.ui.view.activity.HCBaseActivity)",
                        new Object[]{HCBaseActivity.this}, this,
                        RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$1$PatchRedirect);
            }

            @Override
            public void onLeftBtnClick() {
                if (RedirectProxy.redirect("onLeftBtnClick()", new Object[0], this,
                        RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$1$PatchRedirect).isSupport) {
                    return;
                }
                HCLog.i(getLogTag(), "onBackClick");
                onBackClick();
            }

            @Override
            public void onRefreshClick() {
                if (RedirectProxy.redirect("onRefreshClick()", new Object[0], this,
                        RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$1$PatchRedirect).isSupport) {
                    return;
                }
                onRefresh();
            }
        });

        //重新设置titleContent
        titleBar.setTitleText(getTitleContentText());
        // Added first to contentLayout, so content added later can be positioned below this view's
        // id.
        contentLayout.addView(titleBarView);

        // Because the window draws under the status bar on API 23 and above, the title bar's inner
        // layout is pushed down by the status bar height to stay visible; the cast assumes that
        // layout's params support margins.
        int statusBarHeight = LayoutUtil.getStatusBarHeight(this);
        View titlebarCommonLayout = titleBarView.findViewById(com.ralrerel.hccommonui.R.id.hwmconf_widget_titlebar_common_layout);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) titlebarCommonLayout.getLayoutParams();
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        titlebarCommonLayout.setLayoutParams(layoutParams);
    }

    /**
     * Created in initTitleLayout, so it is null when isShowTitleBar() returns false.
     */
    protected TitleBar titleBar;

    /**
     * Runs the subclass's view setup and logs a warning when it takes more than 20 ms, e.g. 25 ms
     * logs "too long time: 25".
     */
    private void initViews(View contentView) {
        if (RedirectProxy.redirect("initViews(android.view.View)", new Object[]{contentView}, this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        long startTime = System.currentTimeMillis();
        initViewAndEventListeners(contentView);
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 20) {
            HCLog.w(getLogTag(), "initViewAndEventListeners, too long time: " + intervalTime);
        }
    }

    /**
     * Default title is the app name string resource; subclasses override it to show their own
     * title.
     */
    protected String getTitleContentText() {
        RedirectProxy.Result result = RedirectProxy.redirect("getTitleContentText()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        return getString(R.string.hwmconf_new_app_name);
    }

    /**
     * Defaults to true, so every subclass gets a title bar unless it overrides this.
     */
    protected boolean isShowTitleBar() {
        RedirectProxy.Result result = RedirectProxy.redirect("isShowTitleBar()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return true;
    }

    /**
     * Defaults to false; onResume reads it on each resume, so a change takes effect on the next
     * resume.
     */
    protected boolean isPreventScreenShot() {
        RedirectProxy.Result result = RedirectProxy.redirect("isPreventScreenShot()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return false;
    }

    /**
     * Only matters when there is no title bar: true lets content start at the very top under the
     * status bar.
     */
    protected boolean isWebViewTop() {
        RedirectProxy.Result result = RedirectProxy.redirect("isWebViewTop()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return false;
    }

    /**
     * Defaults to true; returning false makes onCreateBody add FLAG_FULLSCREEN.
     */
    protected boolean isShowStatusBar() {
        RedirectProxy.Result result = RedirectProxy.redirect("isShowStatusBar()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return true;
    }

    @Override
    public abstract void initViewAndEventListeners(View view);

    @Override
    public void onClick(View v) {
        try {
            if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this,
                    RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
                return;
            }
            // Builds a join point with this activity as both this and target and the clicked view
            // as argument, then hands UiHook a click closure around onClickBody.
            JoinPoint joinPoint = Factory.makeJP(onClickPointcut, this, this, v);
            UiHook.aspectOf().aroundJoinClickPoint(new OnClickHookClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            if (RedirectProxy.redirect("onCreate(android.os.Bundle)", new Object[]{savedInstanceState}, this,
                    RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
                return;
            }
            // The join point carries savedInstanceState so the page-open advice and the body
            // receive the same bundle.
            JoinPoint joinPoint1 = Factory.makeJP(onCreatePointcut, this, this, savedInstanceState);
            UiHook hook = UiHook.aspectOf();
            AroundClosure closure = new OnCreatePageOpenClosure(new Object[]{this, savedInstanceState, joinPoint1});
            ProceedingJoinPoint pageOpenPoint = closure.linkStackClosureAndJoinPoint(69648);
            // unlink is needed on both paths so the stack-linked closure is released even if the
            // advice throws.
            try {
                hook.aroundJoinPageOpenPoint(pageOpenPoint);
                closure.unlink();
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (RedirectProxy.redirect("onDestroy()", new Object[0], this,
                    RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
                return;
            }
            // Builds the destroy join point and passes a closure to the page-close advice;
            // super.onDestroy is reached only inside onDestroyBody.
            JoinPoint joinPoint = Factory.makeJP(onDestroyPointcut, this, this);
            UiHook.aspectOf().aroundJoinPageClosePoint(new OnDestroyHookClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onResume() {
        if (RedirectProxy.redirect("onResume()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        // super.onResume runs before the screenshot flags and refreshData so the window is live.
        super.onResume();
        HCLog.i(logTag, "activity on onResume:" + this);

        // FLAG_SECURE is set only when the subclass asks for it and the app is not debuggable;
        // otherwise it is cleared, so moving between screens resets the flag on each resume.
        if (isPreventScreenShot() & !isApkDebugAble()) {
            preventScreenShot();
        } else {
            enableScreenShot();
        }

        // refreshData runs on every resume, including the first one after onCreate, and durations
        // over 20 ms are logged as a warning.
        long startTime = System.currentTimeMillis();
        refreshData();
        long intervalTime = System.currentTimeMillis() - startTime;
        if (intervalTime > 20) {
            HCLog.w(getLogTag(), "initData, too long time: " + intervalTime);
        }
    }

    private boolean isApkDebugAble() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("isApkDebugAble()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect);
        if (redirectResult.isSupport) {
            return (Boolean) redirectResult.result;
        }
        // Reads the debuggable bit from the application's manifest flags; a non-zero masked value
        // means debuggable.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    protected void onBackClick() {
        try {
            if (RedirectProxy.redirect("onBackClick()", new Object[0], this,
                    RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
                return;
            }
            // Both the title bar's left button and the back key arrive here; the click hook then
            // runs onBackClickBody, which finishes the activity by default.
            JoinPoint joinPoint = Factory.makeJP(onBackClickPointcut, this, this);
            UiHook.aspectOf().aroundJoinClickPoint(new OnBackClickHookClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 截屏设置为有效
     */
    public void enableScreenShot() {
        if (RedirectProxy.redirect("enableScreenShot()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        try {
            // Clearing FLAG_SECURE allows screenshots and screen recording of this window again;
            // failures are logged, not thrown.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            HCLog.e(logTag, "enableScreenShot failed: " + e.toString());
        }
    }

    /**
     * 防截屏
     */
    public void preventScreenShot() {
        if (RedirectProxy.redirect("preventScreenShot()", new Object[0], this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect).isSupport) {
            return;
        }
        try {
            // setFlags with the same value and mask turns FLAG_SECURE on without touching other
            // window flags.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            HCLog.e(logTag, "preventScreenShot failed: " + e.toString());
        }
    }

    /**
     * 按返回键时，先finish activity
     *
     * @param event 原生KeyEvent对象
     * @return keyEvent事件
     */
    @SuppressWarnings("AndroidHcDispatchKeyEventDetector")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        RedirectProxy.Result result = RedirectProxy.redirect("dispatchKeyEvent(android.view.KeyEvent)",
                new Object[]{event}, this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Only the first back key-down (repeat count 0) is handled; held-key repeats and the
        // key-up fall through to the framework.
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            onBackClick();
            // The handled key-down is not passed to super.dispatchKeyEvent, so back handling stays
            // with onBackClick.
            return false;
        }

        return super.dispatchKeyEvent(event);
    }

    private boolean isValidLayout(int layoutResId) {
        RedirectProxy.Result result = RedirectProxy.redirect("isValidLayout(int)", new Object[]{layoutResId}, this,
                RedirectController.com_huawei_hwmcommonui_ui_view_activity_HCBaseActivity$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Resource ids are positive, so 0 (and any negative value) is treated as no layout.
        return layoutResId > 0;
    }

    /**
     * Public entry points that run the AppCompatActivity implementation directly, skipping this
     * class's overrides.
     */
    @CallSuper
    public boolean hotfixCallSuper__dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @CallSuper
    public void hotfixCallSuper__onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @CallSuper
    public void hotfixCallSuper__onDestroy() {
        super.onDestroy();
    }

    @CallSuper
    public void hotfixCallSuper__onResume() {
        super.onResume();
    }

    /**
     * The unchecked cast to the erased type T lets any Throwable, checked or not, be thrown
     * unchanged; the RuntimeException return type lets callers write "throw rethrow(e)" so the
     * compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Gives the static onCreateBody access to super.onCreate, which static code cannot call on an
     * instance.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives the static onDestroyBody access to super.onDestroy on the given instance.
     */
    private void superOnDestroy() {
        super.onDestroy();
    }
}
