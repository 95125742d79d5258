package unnamed;

import android.webkit.CookieManager;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.AppContextHolder;

/**
 * The single sign-on cookie of the user's session on the company's web domain (setting W3_DOMAIN).
 */
public final class SsoCookieUtil {
    private SsoCookieUtil() {
    }

    public static String getSSOCookie() {
        String domain = ConfigUtils.getString(AppContextHolder.getInstance().getApplicationContext(), "W3_DOMAIN");
        return domain == null ? null : CookieManager.getInstance().getCookie(domain);
    }
}
