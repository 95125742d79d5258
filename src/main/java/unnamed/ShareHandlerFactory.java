package unnamed;

import android.os.Bundle;

import com.huawei.it.w3m.appmanager.model.ShareBundle;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

public class ShareHandlerFactory {

    public ShareHandlerFactory() {
        if (RedirectProxy.redirect("ShareHandlerFactory()", new Object[0], this, RedirectController.com_huawei_works_share_handler_ShareHandlerFactory$PatchRedirect).isSupport) {
        }
    }

    /**
     * Picks a handler by bundle.getPackageName(). When bundle.isInApp() is false and getPackageName() matches none of the five
     * package names, null is returned, so callers must handle null.
     */
    public ShareHandler create(ShareBundle bundle, Bundle iShareInfo) {
        // A redirect result with isSupport set is returned as is, and the selection below is
        // skipped.
        RedirectProxy.Result result = RedirectProxy.redirect("create(com.huawei.it.w3m.appmanager.model.ShareBundle,android.os.Bundle)", new Object[]{bundle, iShareInfo}, this, RedirectController.com_huawei_works_share_handler_ShareHandlerFactory$PatchRedirect);
        if (result.isSupport) {
            return (ShareHandler) result.result;
        }
        ShareHandler handler = null;
        // Package names in this branch match case-sensitively; the share-to-screen name below
        // ignores case.
        if (!bundle.isInApp()) {
            // Share to WhatsApp
            if ("com.whatsapp".equals(bundle.getPackageName())) {
                handler = new WhatsAppShareHandler(bundle, iShareInfo);
            }

            // Share to WeChat
            else if ("com.tencent.mm".equals(bundle.getPackageName())) {
                handler = new WeChatShareHandler(bundle, iShareInfo);
            }

            // Share to Facebook
            else if ("com.facebook.katana".equals(bundle.getPackageName())) {
                handler = new FacebookShareHandler(bundle, iShareInfo);
            }

            // Share to Twitter
            else if ("com.twitter.android".equals(bundle.getPackageName())) {
                handler = new TwitterShareHandler(bundle, iShareInfo);
            }

            // Share to LinkedIn
            else if ("com.linkedin.android".equals(bundle.getPackageName())) {
                handler = new LinkedInShareHandler(bundle, iShareInfo);
            }
        } else {
            // Share to screen
            if ("welink.share2screen".equalsIgnoreCase(bundle.getPackageName())) {
                handler = new Share2ScreenHandler(bundle, iShareInfo);
            }
            // 其他应用使用默认处理
            else {
                // Every other value of getPackageName() lands here, so this branch never yields null.
                handler = new DefaultShareHandler(bundle, iShareInfo);
            }
        }

        return handler;
    }
}
