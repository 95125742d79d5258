/*
 * Wraps a MobileWebView in a frame with an error panel and an optional loading dialog, and runs
 * one page load at a time. loadUrl resets the per-load flags, arms a timeout timer, decides
 * through preCheck whether JavaScript may run, and shows the loading state. The WebViewClient and
 * WebChromeClient callbacks then end the load: success at progress 100, failure on a main-frame or
 * certificate error, or failure when the timer fires. Callbacks and timer share the flags
 * loadingFinished, errorReceived, urlOverridden and loadingTimedOut, so a timeout is not reported
 * after success or error, and progress is ignored after either. setLoadingStatus switches the
 * views and dialog and cancels the timer on any final status; the whitelist and ignored error
 * codes are static and shared by every instance.
 */
package com.huawei.hwmcommonui.ui.view.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmbiz.login.cache.LoginSettingCache;
import com.huawei.hwmbiz.login.model.LoginSetting;
import com.huawei.hwmbiz.util.DomainUtil;
import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.Foundation;
import com.huawei.hwmfoundation.utils.StringUtil;
import com.huawei.hwmfoundation.utils.TimerUtil;
import com.huawei.hwmfoundation.utils.URLUtils;
import com.huawei.hwmlogger.HCLog;
import com.ralrerel.hccommonui.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

import unnamed.IpAddressChecker;
import unnamed.LoadingDialog;
import unnamed.LoadingDialogBuilder;

/**
 * web 浏览器控件扩展类
 */

public class MobileWebViewEx extends FrameLayout {
    /**
     * Main-frame error codes that onReceivedError ignores instead of showing failure; filled once
     * in initLists.
     */
    private static List<Integer> errorCodes = null;
    /**
     * Public and static, so every instance shares it; preCheck prunes empty entries and rewrites
     * the rest in place each time it runs.
     */
    public static List<String> whiteList = null;
    /**
     * Found in the inflated layout by initView; most methods null-check it before use.
     */
    private MobileWebView wbContent;
    private ImageView ivNetErrorIcon;
    private TextView tvNetErrorTip;
    private TextView tvRefresh;
    private View llNetErrorView;
    private OnLoadingStatusChangedListener listener;
    /**
     * One timer per load: createTimeoutTask makes it, and destroyTimeoutTask cancels and clears
     * it; resetParams calls destroyTimeoutTask before a new one is made, so this view keeps at
     * most one.
     */
    private TimerUtil timeoutTimer;
    /**
     * In milliseconds, default 30000, that is 30 seconds; it is read when the timer is scheduled,
     * so setTimeout only affects later loads.
     */
    private long timeout = 30000L;
    private boolean showLoading = true;
    /**
     * When false, setLoadingStatus leaves the visibility of the web view and the error panel
     * untouched.
     */
    private boolean overrideErrorLayout = true;
    private WebViewStyle style = WebViewStyle.LIGHT;
    /**
     * -1 means leave the spacer as laid out; refreshStyle applies only values of 0 or more, at
     * init or at the next loadUrl.
     */
    private int topMarginWeight = -1;
    private int bottomMarginWeight = -1;
    private LoadingDialog loadingDialog;
    /**
     * Per-load flags, all cleared by resetParams at the start of each loadUrl.
     */
    private boolean loadingFinished;
    private boolean errorReceived;
    private boolean urlOverridden;
    private boolean loadingTimedOut;
    /**
     * Package-private so RefreshClickListener can reload it; resetParams clears it and loadUrl
     * sets it only at the end, so it is null while preCheck and onLoadingStarted run.
     */
    String url;

    /** url 白名单及忽略的错误码 */
    static {
        // Runs once, when the class is first used, so the property file is read only then.
        initLists();
    }

    public MobileWebViewEx(@NonNull Context context) {
        this(context, null);
    }

    public MobileWebViewEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors funnel here; initView inflates the layout and attaches the clients,
     * so the view is usable right after construction.
     */
    public MobileWebViewEx(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 获取WebView内容
     *
     * @return MobileWebView
     */
    public MobileWebView getWbContent() {
        return wbContent;
    }

    /**
     * 设置底部占位的权重
     *
     * @param bottomMarginWeight 权重
     */
    public void setBottomMarginWeight(int bottomMarginWeight) {
        this.bottomMarginWeight = bottomMarginWeight;
    }

    /**
     * 设置加载状态变化监听器
     *
     * @param l 加载状态变化监听器
     */
    public void setOnLoadingStatusChangedListener(OnLoadingStatusChangedListener l) {
        this.listener = l;
    }

    /**
     * 加载失败时（错误页面）是否覆盖默认布局
     *
     * @param override 为true时重写
     */
    public void setOverrideErrorLayout(boolean override) {
        this.overrideErrorLayout = override;
    }

    /**
     * 外部设置是否要显示加载中...
     *
     * @param isShow 显示or不显示
     */
    public void setShowLoading(boolean isShow) {
        this.showLoading = isShow;
    }

    /**
     * 设置显示风格
     *
     * @param style 显示风格
     */
    public void setStyle(WebViewStyle style) {
        this.style = style;
    }

    /**
     * 设置加载超时
     *
     * @param timeout 超时时间 ms
     */
    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    /**
     * 设置顶部占位的权重
     *
     * @param topMarginWeight 权重
     */
    public void setTopMarginWeight(int topMarginWeight) {
        this.topMarginWeight = topMarginWeight;
    }

    /**
     * 内嵌浏览器返回
     *
     * @return 是否返回，fals:没有返回
     */
    public boolean goBack() {
        HCLog.info("MobileWebViewEx", " goBack ");
        // Returns false when there is no history, so the caller can handle the back action itself.
        if (wbContent != null && wbContent.canGoBack()) {
            wbContent.goBack();
            return true;
        }

        return false;
    }

    /**
     * 加载url，该方法为对外方法
     *
     * @param url 传递过来的url(String)
     */
    public void loadUrl(String url) {
        HCLog.info("MobileWebViewEx", " loadUrl url : " + StringUtil.formatString(url));
        // A null or empty url returns before any state changes, so an earlier load and its timer
        // carry on.
        if (TextUtils.isEmpty(url)) {
            HCLog.warn("MobileWebViewEx", " loadUrl with empty url ");

            return;
        }

        //初始化样式
        refreshStyle();
        //重置参数
        resetParams();
        //添加超时判断
        createTimeoutTask();
        //预检查
        preCheck(url);
        //set LoadingStatus
        setLoadingStatus(LoadingStatus.STATUS_LOADING);

        // By here resetParams has cancelled any old timer before createTimeoutTask armed a new
        // one, and preCheck has set JavaScript before the page starts; the listener hears of the
        // start before the web view is asked to load.
        if (null != listener) {
            listener.onLoadingStarted(wbContent, url);
        }

        if (wbContent != null) {
            wbContent.loadUrl(url);
        }
        // Recorded after loading is requested, so the refresh button reloads the last non-empty
        // url.
        this.url = url;
    }

    /**
     * 预检查
     *
     * @param url url
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void preCheck(String url) {
        // Also called from shouldOverrideUrlLoading for main-frame requests, so the JavaScript
        // setting is decided again for each top-level page.
        if (wbContent == null || wbContent.getSettings() == null) {
            HCLog.error("MobileWebViewEx", " preCheck wbContent is null ");

            return;
        }
        //ip方式并且不启用CA证书验证的场景下认为网络安全，不做白名单限制
        if (isIpAddress() && shouldIgnoreCaCertificate()) {
            HCLog.info("MobileWebViewEx", " preCheck server address is ip ");
            wbContent.getSettings().setJavaScriptEnabled(true);

            return;
        }
        // Pruning comes first, so if all four properties give null or empty values the list ends
        // up empty and JavaScript is enabled for any url.
        removeEmptyWhiteList();
        //第三方业务场景不校验URL
        if (whiteList.isEmpty()) {
            HCLog.info("MobileWebViewEx", " preCheck setJavaScriptEnabled for third party ");
            wbContent.getSettings().setJavaScriptEnabled(true);

            return;
        }
        // Each entry is passed through DomainUtil.checkDomain and stored back before matching.
        refreshWhiteList();
        //URL是mapp配置的或者在白名单里，才允许网页的JS运行
        if (URLUtils.isValidUrl(url, getServerAddress()) || URLUtils.isValidUrl(url, whiteList)) {
            wbContent.getSettings().setJavaScriptEnabled(true);
        } else {
            HCLog.warn("MobileWebViewEx", " preCheck invalid url ");
            wbContent.getSettings().setJavaScriptEnabled(false);
            Foundation.getUTHandle().addUTInvalidUrl(url);
        }
    }

    /**
     * 刷新样式
     */
    private void refreshStyle() {
        // Called from initView and from each loadUrl, so setStyle and the margin weights take
        // effect at the next load.
        if (tvRefresh != null && tvNetErrorTip != null) {
            if (style == WebViewStyle.LIGHT) {
                ivNetErrorIcon.setImageResource(R.drawable.hwmconf_net_error);
                tvNetErrorTip.setTextColor(Utils.getResContext().getResources().getColor(R.color.hwmconf_date_picker_text_dark));
                tvRefresh.setTextColor(Utils.getResContext().getResources().getColor(R.color.hwmconf_white_10));
                tvRefresh.setBackgroundResource(R.drawable.hwmconf_bg_button_net_error_refresh_light);
                tvNetErrorTip.setTextColor(Utils.getResContext().getResources().getColor(R.color.hwmconf_popupwindow_item_dark_bg_focus));
            } else {
                ivNetErrorIcon.setImageResource(R.drawable.hwmconf_net_error_dark);
                tvNetErrorTip.setTextColor(Utils.getResContext().getResources().getColor(R.color.hwmconf_white_10));
                tvRefresh.setBackgroundResource(R.drawable.hwmconf_bg_button_net_error_refresh_dark);
                tvRefresh.setTextColor(Utils.getResContext().getResources().getColor(R.color.hwmconf_white));
                tvNetErrorTip.setTextColor(Utils.getResContext().getResources().getColor(R.color.hwmconf_popupwindow_item_light_bg_focus));
            }

            // Zero-sized LinearLayout params with a weight, so each spacer gets free space in
            // proportion to its weight; top 1 and bottom 2 give the bottom spacer twice the top's
            // share.
            if (topMarginWeight >= 0) {
                findViewById(R.id.sp_top_margin).setLayoutParams(new LinearLayout.LayoutParams(0, 0, topMarginWeight));
            }
            if (bottomMarginWeight >= 0) {
                findViewById(R.id.sp_bottom_margin).setLayoutParams(new LinearLayout.LayoutParams(0, 0, bottomMarginWeight));
            }
        }
    }

    /**
     * 刷新白名单, 内部调用
     */
    private void refreshWhiteList() {
        // Replaced in place, so the shared static list holds the checked values afterwards.
        for (int i = 0; i < whiteList.size(); i++) {
            whiteList.set(i, DomainUtil.checkDomain(whiteList.get(i)));
        }
    }

    /**
     * 移除空的白名单, 内部调用
     */
    private void removeEmptyWhiteList() {
        // The iterator's remove is used because removing inside a for-each loop would throw
        // ConcurrentModificationException.
        Iterator<String> it = whiteList.iterator();
        while (it.hasNext()) {
            String value = it.next();
            if (TextUtils.isEmpty(value)) {
                it.remove();
            }
        }
    }

    /**
     * 重置参数, 内部调用
     */
    private void resetParams() {
        // Cancels any timer left from the previous load before the flags are cleared.
        destroyTimeoutTask();
        loadingFinished = false;
        errorReceived = false;
        urlOverridden = false;
        loadingTimedOut = false;
        url = null;
    }

    /**
     * 判断是否启用CA证书校验
     *
     * @return true：不启用
     */
    private boolean shouldIgnoreCaCertificate() {

        // With no login setting the value is null and the method returns false, so certificate
        // checking stays on.
        LoginSetting loginSetting = LoginSettingCache.getInstance(Utils.getApp()).getLoginSetting();
        String isSupportCACertCheck = loginSetting == null ? null : loginSetting.getIsSupportCACertCheck();

        HCLog.info("MobileWebViewEx", " shouldIgnoreCaCertificate buildType : release , isSupportCACertCheck : " + isSupportCACertCheck);

        // Only the exact string "0" turns checking off; null, "1" or any other value returns
        // false.
        return "0".equals(isSupportCACertCheck);
    }

    /**
     * 显示加载框
     */
    private void showLoading() {
        // Built on first use; hideLoading drops it, so each load that shows loading builds a new
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogBuilder(getContext()).build();
        }
        loadingDialog.show();
    }

    private static void initLists() {
        // The list constructor reads four property values; errorCodes holds the single code -1.
        whiteList = new WhiteUrlList();
        errorCodes = Arrays.asList(-1);
    }

    /**
     * 获取服务端地址
     *
     * @return 地址
     */
    private String getServerAddress() {
        LoginSetting loginSetting = LoginSettingCache.getInstance(Utils.getApp()).getLoginSetting();

        // An empty string here makes isIpAddress return false.
        return loginSetting == null ? "" : loginSetting.getServerAddress();
    }

    /**
     * 初始化UI。该接口为内部自动调用
     */
    private void initView() {
        HCLog.info("MobileWebViewEx", " init ");
        // Attached to this frame, so the findViewById calls below find the layout's children at
        // once.
        LayoutInflater.from(getContext()).inflate(R.layout.hwmconf_mobile_web_view_ex, this, true);

        wbContent = findViewById(R.id.wb_content);
        // Clients are set before any loadUrl, so every callback reaches the flag logic.
        wbContent.setWebViewClient(genWebViewClient());
        wbContent.setWebChromeClient(genWebChromeClient());

        ivNetErrorIcon = findViewById(R.id.iv_net_error_icon);
        tvNetErrorTip = findViewById(R.id.tv_net_error_tip);
        tvRefresh = findViewById(R.id.tv_refresh);
        // The listener keeps this view and reloads its last url.
        tvRefresh.setOnClickListener(new RefreshClickListener(this));
        llNetErrorView = findViewById(R.id.ll_net_error_view);
        refreshStyle();
    }

    /**
     * 判断服务端地址是否为ip，该接口为内部自动调用
     *
     * @return 为true表示为ip
     */
    private boolean isIpAddress() {
        String serverAddress = getServerAddress();
        if (TextUtils.isEmpty(serverAddress)) {
            return false;
        }

        return IpAddressChecker.isIpAddress(serverAddress);
    }

    /**
     * 生成 webViewClient, 内部调用
     *
     * @return WebViewClient
     */
    private WebViewClient genWebViewClient() {
        // The anonymous clients read and write this view's fields directly, sharing the flags with
        // the timer task.
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                HCLog.info("MobileWebViewEx", " onPageFinished url " + StringUtil.formatString(url));
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                HCLog.info("MobileWebViewEx", " onPageStarted url " + StringUtil.formatString(url));
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
                HCLog.info("MobileWebViewEx", " onReceivedHttpError url : " +
                        StringUtil.formatString(url) + " , request : " + printWebResourceRequest(request) +
                        " , response : " + printWebResourceResponse(response));
                super.onReceivedHttpError(view, request, response);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                boolean abOverrideUrl = false;
                // The WebResourceError getters need API 23; below it the code and description are
                // not read, and handleReceivedError gets 0 and "".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    abOverrideUrl = true;
                }

                boolean specific = false;
                if (abOverrideUrl) {
                    HCLog.info("MobileWebViewEx", " onReceivedError error : " +
                            error.getErrorCode() + error.getDescription() + " , shouldOverrideUrlLoading : "
                            + urlOverridden);
                    // True when the code is in errorCodes, for example -1.
                    specific = errorCodes.contains(error.getErrorCode());
                }
                super.onReceivedError(view, request, error);
                //子资源错误
                if (request != null && !request.isForMainFrame()) {
                    return;
                }
                //加载超时
                if (loadingTimedOut) {
                    return;
                }
                //重定向
                if (urlOverridden) {
                    return;
                }
                //特定错误码
                if (specific) {
                    return;
                }
                //其他错误码
                handleReceivedError(view, abOverrideUrl ? error.getErrorCode() : 0, abOverrideUrl ? error.getDescription().toString() : "");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Proceeds only when certificate checking is off and the failing url matches the
                // server address; any other SSL error goes to the default handling, which cancels
                // the request, and the load is reported as failed.
                if (shouldIgnoreCaCertificate() && URLUtils.isValidUrl(error.getUrl(), getServerAddress())) {
                    //不校验服务器地址的CA证书
                    if (null != handler) {
                        handler.proceed();
                    }
                } else {
                    super.onReceivedSslError(view, handler, error);
                    //加载超时
                    if (loadingTimedOut) {
                        return;
                    }
                    // 校验证书错误
                    handleReceivedError(view, error.getPrimaryError(), error.getCertificate().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                HCLog.info("MobileWebViewEx", " shouldOverrideUrlLoading ");
                // Set for every request, main frame or not, and stays true until the next loadUrl,
                // so later onReceivedError calls of this load report nothing.
                urlOverridden = true;
                if (request != null && request.getUrl() != null && request.isForMainFrame()) {
                    preCheck(request.getUrl().toString());
                }
                if (null != listener && request != null && request.getUrl() != null) {
                    listener.shouldOverrideUrlLoading(view, request.getUrl().toString());
                }

                // The default returns false, so the WebView loads the url itself.
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    /**
     * errorReceived is set first so progress and timer callbacks ignore this load; STATUS_FAIL
     * shows the error panel, hides the dialog and cancels the timer; then the listener gets the
     * error followed by finished with false.
     */
    private void handleReceivedError(WebView view, int errorCode, String description) {
        //接收到错误
        errorReceived = true;
        //set LoadingStatus
        setLoadingStatus(LoadingStatus.STATUS_FAIL);
        //call back
        if (null != listener) {
            listener.onLoadingErrorReceived(view, url, errorCode, description);
            listener.onLoadingFinished(view, false, url);
        }

        if (wbContent != null) {
            wbContent.stopLoading();
        }
    }

    private WebChromeClient genWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                HCLog.info("MobileWebViewEx", " onProgressChanged progress : " + newProgress + " , isLoadingTimeout : " + loadingTimedOut
                        + " , isErrorReceived : " + errorReceived);
                super.onProgressChanged(view, newProgress);
                // Progress after a timeout or an error is dropped, so the listener does not see
                // success for a load already reported as failed.
                if (loadingTimedOut) {
                    return;
                }
                if (errorReceived) {
                    return;
                }
                if (null != listener) {
                    listener.onLoadingProgressChanged(view, newProgress);
                }
                // Only exactly 100 counts; at 80 the flag stays false and the timer can still
                // fire, while 100 sets success, which cancels the timer.
                loadingFinished = (newProgress == 100);
                if (loadingFinished) {
                    //set LoadingStatus
                    setLoadingStatus(LoadingStatus.STATUS_SUCCESS);

                    if (null != listener) {
                        listener.onLoadingFinished(view, true, url);
                    }
                }
            }
        };
    }

    /**
     * 创建超时任务
     */
    private void createTimeoutTask() {
        HCLog.info("MobileWebViewEx", " createTimeoutTask ");
        // A new timer each load; its task fires once, after timeout milliseconds.
        timeoutTimer = new TimerUtil("MobileWebViewEx_Timer");
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the timer thread, so the work is posted to run on the view's UI
                // thread.
                MobileWebViewEx.this.post(() -> {
                    HCLog.info("MobileWebViewEx", " loading timeout isLoadingFinished : " + loadingFinished +
                            " , isErrorReceived : " + errorReceived);
                    // A load that already succeeded or failed is left alone.
                    if (loadingFinished) {
                        return;
                    }
                    if (errorReceived) {
                        return;
                    }
                    // Set before the status change so later progress and error callbacks for this
                    // load are ignored.
                    loadingTimedOut = true;
                    //set LoadingStatus
                    setLoadingStatus(LoadingStatus.STATUS_FAIL);
                    //call back
                    if (null != listener) {
                        // Uses code -1 and a message with the limit, for example "Loading timeout
                        // after waiting 30000 ms." with the default.
                        listener.onLoadingErrorReceived(wbContent, url, -1, "Loading timeout after waiting " + timeout + " ms.");
                        listener.onLoadingFinished(wbContent, false, url);
                    }

                    if (wbContent != null) {
                        wbContent.stopLoading();
                    }
                });
            }
        }, timeout);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A page that is gone takes its pending timeout with it.
        destroyTimeoutTask();
        super.onDetachedFromWindow();
    }

    /**
     * 销毁超时任务，内部调用
     */
    private void destroyTimeoutTask() {
        HCLog.info("MobileWebViewEx", " destroyTimeoutTask ");
        // Once cleared, further calls only log.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    /**
     * 设置加载状态，内部调用
     *
     * @param loadingStatus 加载状态
     */
    private void setLoadingStatus(LoadingStatus loadingStatus) {
        HCLog.info("MobileWebViewEx", " setLoadingStatus status : " + loadingStatus);
        // Success shows the web view, failure shows the error panel, and loading hides both;
        // INVISIBLE keeps their layout space.
        if (wbContent != null && llNetErrorView != null && overrideErrorLayout) {
            wbContent.setVisibility(loadingStatus == LoadingStatus.STATUS_SUCCESS ? VISIBLE : INVISIBLE);
            llNetErrorView.setVisibility(loadingStatus == LoadingStatus.STATUS_FAIL ? VISIBLE : INVISIBLE);
        }

        // With showLoading false the dialog is neither shown nor dismissed.
        if (showLoading) {
            if (loadingStatus == LoadingStatus.STATUS_LOADING) {
                showLoading();
            } else {
                hideLoading();
            }
        }

        // Any final status ends the timeout, so success or failure cannot later be overtaken by
        // it.
        if (loadingStatus != LoadingStatus.STATUS_LOADING) {
            destroyTimeoutTask();
        }
    }

    /**
     * Builds log text for a request; null gives " [ ] ".
     */
    private String printWebResourceRequest(WebResourceRequest request) {
        if (request == null) {
            return " [ ] ";
        }
        return " [ url : " + request.getUrl() +
                " isForMainFrame : " + request.isForMainFrame() +
                " hasGesture : " + request.hasGesture() +
                " method : " + request.getMethod();
    }

    /**
     * Builds log text for a response's status code and reason phrase; null gives " [ ] ".
     */
    private String printWebResourceResponse(WebResourceResponse response) {
        if (response == null) {
            return " [ ] ";
        }

        return " [ statusCode : " + response.getStatusCode() +
                " reasonPhrase : " + response.getReasonPhrase();
    }

    /**
     * hideLoading，隐藏
     */
    private void hideLoading() {
        // The reference is dropped so the next showLoading builds a new dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
