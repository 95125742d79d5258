package unnamed;

import com.huawei.it.w3m.core.utility.ConfigUtils;
import com.huawei.welink.core.api.AppContextHolder;

/**
 * Addresses of the assistant's pages: the help page's base address is the setting "ATHENA_HELP_URL".
 */
public final class UrlConfig {
    private UrlConfig() {
    }

    public static String getBaseUrl() {
        return ConfigUtils.getString(AppContextHolder.getInstance().getApplicationContext(), "ATHENA_HELP_URL");
    }
}
