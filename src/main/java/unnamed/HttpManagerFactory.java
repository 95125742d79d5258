/*
 * Hands out one shared HttpManager through a synchronized getter, created as a DefaultHttpManager
 * during class initialization. Both the static block and getManager first ask RedirectProxy: when
 * it reports isSupport, the static block skips creation and getManager returns the redirect's
 * result instead of the field.
 */
package unnamed;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

public class HttpManagerFactory {
    private static HttpManager manager = null;

    static {
        if (!RedirectProxy.redirect("staticBlockProxy_for_patch_AUTO_M3G2_GEN_N6N()", new Object[0], null, RedirectController.com_huawei_conference_net_HWHttpManagerFactory$PatchRedirect).isSupport) {
            createManager();
        }
    }

    public static final synchronized HttpManager getManager() {
        RedirectProxy.Result redirect = RedirectProxy.redirect("getHwHttpManager()", new Object[0], null, RedirectController.com_huawei_conference_net_HWHttpManagerFactory$PatchRedirect);
        return redirect.isSupport ? (HttpManager) redirect.result : manager;
    }

    private static void createManager() {
        manager = new DefaultHttpManager();
    }
}
