/*
 * A process-wide singleton that owns the WeChat SDK API, built from the configured app id and used
 * to send share requests and invoice selection requests. Each share method fills a media object,
 * wraps it in a WXMediaMessage (with a thumbnail if a bitmap is given), builds a SendMessageToWX
 * request with a timestamped transaction, and sends it through sendWXReq. That method first checks
 * that WeChat is installed. Every send records requestType first. WXBaseEntryActivity reads it
 * when WeChat answers and calls handleInvoiceResult only for invoice requests, which passes the
 * result to the registered listener. Each method first consults RedirectProxy and returns the
 * patched result instead when the redirect reports support.
 */
package com.huawei.it.w3m.core.weixin;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.it.w3m.core.R;
import com.huawei.it.w3m.core.log.LogTool;
import com.huawei.it.w3m.core.system.SystemContext;
import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.ChooseCardFromWXCardPackage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.CustomToast;

public final class WXManager {
    /**
     * Set once by the static initializer. If that initializer's redirect reports support,
     * createInstance never runs and this stays null.
     */
    private static WXManager instance;
    /**
     * Created in init even when registerApp fails. isWeChatInstalled, sendWXReq and the entry
     * activity all use it.
     */
    private IWXAPI api;
    private String appId;
    private OnChooseInvoiceListener invoiceListener;
    // 10000: invoice selection request, 10001: share request
    private int requestType;

    /**
     * Receives the outcome of getInvoiceWithTicket. invoiceInfo is non-null only when WeChat
     * reported success with a card-package response.
     */
    public interface OnChooseInvoiceListener {
        void onInvoiceChosen(int errCode, String errStr, String invoiceInfo);
    }

    /**
     * Reads the app id from config key WX_APP_ID and creates the API with it. The same id is
     * registered with WeChat and later copied into invoice requests.
     */
    private void init(Context context) {
        if (RedirectProxy.redirect("init(android.content.Context)", new Object[]{context}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect).isSupport) {
            return;
        }
        LogTool.info("WXManager", "init");
        String wxAppId = ConfigUtils.getString(context, "WX_APP_ID");
        this.appId = wxAppId;
        this.api = WXAPIFactory.createWXAPI(context, wxAppId, true);
        // A registration failure of any kind, including an Error, is only logged. The manager
        // still comes up with an api that may not be registered.
        try {
            this.api.registerApp(this.appId);
        } catch (Throwable t) {
            LogTool.info("WXManager", "[init] failed, msg : " + t.getMessage());
        }
    }

    /**
     * Asks the SDK rather than caching, so the answer reflects the current install state on each
     * call.
     */
    public boolean isWeChatInstalled() {
        RedirectProxy.Result result = RedirectProxy.redirect("isWeChatInstalled()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return this.api.isWXAppInstalled();
    }

    /**
     * Holds the type of the most recent request. Whichever request was sent last wins, so a share
     * sent after an invoice request changes how the pending response is routed.
     */
    public int getRequestType() {
        RedirectProxy.Result result = RedirectProxy.redirect("getRequestType()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        return this.requestType;
    }

    private String buildTransaction(String type) {
        RedirectProxy.Result result = RedirectProxy.redirect("buildTransaction(java.lang.String)", new Object[]{type}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Appends the current epoch milliseconds to the type prefix. With type "webpage" at time
        // 12345 the result is "webpage12345". A null or empty type gives just "12345".
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The scene is passed through unchanged. This class never checks its range; the SDK receives
     * whatever the caller supplied.
     */
    private BaseReq buildSendReq(WXMediaMessage message, String transaction, int scene) {
        RedirectProxy.Result result = RedirectProxy.redirect("buildSendReq(com.tencent.mm.opensdk.modelmsg.WXMediaMessage,java.lang.String,int)", new Object[]{message, transaction, new Integer(scene)}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (BaseReq) result.result;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.transaction = transaction;
        req.scene = scene;
        return req;
    }

    /**
     * A public helper that fills only the fields given; callers pass the result to
     * shareMiniProgram.
     */
    public WXMiniProgramObject buildWXMiniProgramObject(@NonNull String webpageUrl, @NonNull String userName, String path, boolean withShareTicket, int miniProgramType) {
        RedirectProxy.Result result = RedirectProxy.redirect("buildWXMiniProgramObject(java.lang.String,java.lang.String,java.lang.String,boolean,int)", new Object[]{webpageUrl, userName, path, new Boolean(withShareTicket), new Integer(miniProgramType)}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (WXMiniProgramObject) result.result;
        }
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        miniProgramObject.webpageUrl = webpageUrl;
        miniProgramObject.userName = userName;
        miniProgramObject.path = path;
        miniProgramObject.withShareTicket = withShareTicket;
        miniProgramObject.miniprogramType = miniProgramType;
        return miniProgramObject;
    }

    private WXMediaMessage buildMediaMessage(WXMediaMessage.IMediaObject object, String title, String content) {
        RedirectProxy.Result result = RedirectProxy.redirect("buildMediaMessage(com.tencent.mm.opensdk.modelmsg.WXMediaMessage$IMediaObject,java.lang.String,java.lang.String)", new Object[]{object, title, content}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (WXMediaMessage) result.result;
        }
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = object;
        mediaMessage.title = title;
        // Descriptions over 1024 characters are cut to the first 1024, so a 1500-character text
        // becomes 1024. Null, empty and shorter text pass through as given.
        if (!TextUtils.isEmpty(content) && content.length() > 1024) {
            content = content.substring(0, 1024);
        }
        mediaMessage.description = content;
        return mediaMessage;
    }

    /**
     * When WeChat is missing, a toast is shown and false is returned without calling the SDK.
     * Otherwise the SDK's own sendReq result is returned.
     */
    private boolean sendWXReq(BaseReq baseReq) {
        RedirectProxy.Result result = RedirectProxy.redirect("sendWXReq(com.tencent.mm.opensdk.modelbase.BaseReq)", new Object[]{baseReq}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        if (isWeChatInstalled()) {
            return this.api.sendReq(baseReq);
        }
        CustomToast.makeText(SystemContext.getContext(), SystemContext.getContext().getString(R.string.welink_sharesdk_wechat_not_installed)).show();
        return false;
    }

    /**
     * May return null, which WXBaseEntryActivity treats as a failed SDK start.
     */
    public IWXAPI getApi() {
        RedirectProxy.Result result = RedirectProxy.redirect("getApi()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (IWXAPI) result.result;
        }
        return this.api;
    }

    public boolean shareWebPage(@NonNull String url, @Nullable String title, @Nullable String description, @Nullable Bitmap bitmap, int scene) {
        RedirectProxy.Result result = RedirectProxy.redirect("shareWebPage(java.lang.String,java.lang.String,java.lang.String,android.graphics.Bitmap,int)", new Object[]{url, title, description, bitmap, new Integer(scene)}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // The request type is recorded before sending, so it changes even if the send later fails.
        this.requestType = 10001;
        WXMediaMessage mediaMessage = buildMediaMessage(new WXWebpageObject(url), title, description);
        // The bitmap is shrunk by WXUtils to a 150 thumbnail and set on the message before the
        // thumbnail is recycled. The caller's bitmap is recycled here too, so callers must not use
        // it after this call.
        if (bitmap != null) {
            Bitmap thumbSource = WXUtils.prepareThumb(bitmap);
            Bitmap thumb = WXUtils.scaleThumb(thumbSource, 150);
            if (thumb != null) {
                mediaMessage.setThumbImage(thumb);
                thumb.recycle();
            }
            bitmap.recycle();
        }
        return sendWXReq(buildSendReq(mediaMessage, buildTransaction("webpage"), scene));
    }

    /**
     * Unlike the other share paths, this one does not go through buildMediaMessage, so the
     * description is the full text with no 1024-character cut.
     */
    public boolean shareText(@Nullable String text, int scene) {
        RedirectProxy.Result result = RedirectProxy.redirect("shareText(java.lang.String,int)", new Object[]{text, new Integer(scene)}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.requestType = 10001;
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = textObject;
        mediaMessage.description = text;
        return sendWXReq(buildSendReq(mediaMessage, buildTransaction("text"), scene));
    }

    /**
     * Only the image path is sent. There is no thumbnail, title or description, and the path is
     * not checked here.
     */
    public boolean shareImage(@Nullable String path, int scene) {
        RedirectProxy.Result result = RedirectProxy.redirect("shareImage(java.lang.String,int)", new Object[]{path, new Integer(scene)}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.requestType = 10001;
        WXImageObject imageObject = new WXImageObject();
        imageObject.imagePath = path;
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        return sendWXReq(buildSendReq(mediaMessage, buildTransaction("img"), scene));
    }

    public boolean shareMiniProgram(String title, String content, Bitmap coverImage, @NonNull WXMiniProgramObject mObj) {
        RedirectProxy.Result result = RedirectProxy.redirect("shareMiniProgram(java.lang.String,java.lang.String,android.graphics.Bitmap,com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject)", new Object[]{title, content, coverImage, mObj}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.requestType = 10001;
        WXMediaMessage mediaMessage = buildMediaMessage(mObj, title, content);
        if (coverImage != null) {
            Bitmap thumbSource = WXUtils.prepareThumb(coverImage);
            Bitmap thumb = WXUtils.scaleThumb(thumbSource, 150);
            if (thumb != null) {
                mediaMessage.setThumbImage(thumb);
                thumb.recycle();
            }
            coverImage.recycle();
        }
        // The scene is fixed at 0 whatever the caller wants, since this method takes no scene
        // parameter.
        return sendWXReq(buildSendReq(mediaMessage, buildTransaction("miniProgram"), 0));
    }

    /**
     * Both video URLs may be null and are stored as given. Thumbnail handling and recycling of the
     * cover image match shareWebPage.
     */
    public boolean shareVideo(@Nullable String videoUrl, @Nullable String videoLowBandUrl, @Nullable String title, @Nullable String description, @Nullable Bitmap coverImage, int scene) {
        RedirectProxy.Result result = RedirectProxy.redirect("shareVideo(java.lang.String,java.lang.String,java.lang.String,java.lang.String,android.graphics.Bitmap,int)", new Object[]{videoUrl, videoLowBandUrl, title, description, coverImage, new Integer(scene)}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        this.requestType = 10001;
        WXVideoObject videoObject = new WXVideoObject();
        videoObject.videoUrl = videoUrl;
        videoObject.videoLowBandUrl = videoLowBandUrl;
        WXMediaMessage mediaMessage = buildMediaMessage(videoObject, title, description);
        if (coverImage != null) {
            Bitmap thumbSource = WXUtils.prepareThumb(coverImage);
            Bitmap thumb = WXUtils.scaleThumb(thumbSource, 150);
            if (thumb != null) {
                mediaMessage.setThumbImage(thumb);
                thumb.recycle();
            }
            coverImage.recycle();
        }
        return sendWXReq(buildSendReq(mediaMessage, buildTransaction("video"), scene));
    }

    public void getInvoiceWithTicket() {
        if (RedirectProxy.redirect("getInvoiceWithTicket()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect).isSupport) {
            return;
        }
        // Setting 10000 makes WXBaseEntryActivity send WeChat's answer to handleInvoiceResult
        // instead of only logging it.
        this.requestType = 10000;
        ChooseCardFromWXCardPackage.Req request = new ChooseCardFromWXCardPackage.Req();
        request.appId = this.appId;
        request.signType = "SHA1";
        // The same constant string is used as the nonce and as the input to WXUtils.sign, so the
        // two stay paired. The timestamp is epoch milliseconds as a string.
        request.nonceStr = "sfim_invoice";
        request.cardSign = WXUtils.sign("sfim_invoice");
        request.timeStamp = String.valueOf(System.currentTimeMillis());
        request.cardType = "INVOICE";
        request.canMultiSelect = "1";
        // The send result is discarded. The only outcome callers see is the listener call after
        // WeChat responds; nothing arrives if WeChat is not installed.
        sendWXReq(request);
    }

    public void handleInvoiceResult(BaseResp baseResp) {
        if (RedirectProxy.redirect("handleInvoiceResult(com.tencent.mm.opensdk.modelbase.BaseResp)", new Object[]{baseResp}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect).isSupport) {
            return;
        }
        int errCode = baseResp.errCode;
        String errStr = baseResp.errStr;
        String invoiceInfo = null;
        // invoiceInfo is filled only for errCode 0 with a ChooseCardFromWXCardPackage.Resp. Any other outcome
        // reaches the listener with null info but keeps errCode and errStr.
        if (errCode == 0 && (baseResp instanceof ChooseCardFromWXCardPackage.Resp)) {
            invoiceInfo = ((ChooseCardFromWXCardPackage.Resp) baseResp).cardItemList;
        }
        // The field is read into a local once, so the null check and the call use the same
        // listener. With no listener set, the result is dropped.
        OnChooseInvoiceListener onChooseInvoiceListener = this.invoiceListener;
        if (onChooseInvoiceListener != null) {
            onChooseInvoiceListener.onInvoiceChosen(errCode, errStr, invoiceInfo);
        }
    }

    /**
     * Only one listener is held. A new call replaces the previous one, and passing null stops
     * delivery.
     */
    public void setOnChooseInvoiceListener(OnChooseInvoiceListener invoiceListener) {
        if (RedirectProxy.redirect("setOnChooseInvoiceListener(com.huawei.it.w3m.core.weixin.WXManager$OnChooseInvoiceListener)", new Object[]{invoiceListener}, this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect).isSupport) {
            return;
        }
        this.invoiceListener = invoiceListener;
    }

    /**
     * Private, so the only instance comes from createInstance in the static initializer, built
     * with the application context from SystemContext.
     */
    private WXManager() {
        if (RedirectProxy.redirect("WXManager()", new Object[0], this, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect).isSupport) {
            return;
        }
        init(SystemContext.getContext());
    }

    private static void createInstance() {
        instance = new WXManager();
    }

    /**
     * Never creates an instance lazily. It returns the redirect's object when patched, otherwise
     * the one made at class load.
     */
    public static WXManager getInstance() {
        RedirectProxy.Result result = RedirectProxy.redirect("getInstance()", new Object[0], null, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect);
        return result.isSupport ? (WXManager) result.result : instance;
    }

    static {
        // The instance is built when the class loads, unless the static-block redirect claims the
        // initialization.
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_it_w3m_core_weixin_WXManager$PatchRedirect).isSupport) {
            createInstance();
        }
    }
}
