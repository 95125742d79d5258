package com.huawei.hwmconf.presentation.dependency.menu.v2.type;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hwmconf.presentation.dependency.menu.ConfMenu;
import com.huawei.preconfui.service.UrlRouter;

/**
 * A settings item that opens its page by route.
 */
public class RouterMenu extends ConfMenu {
    private final String url;

    /**
     * The url may be null or empty; such an item then does nothing on a click.
     */
    public RouterMenu(int id, int textRes, String url) {
        super(id, textRes);
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onClick(Context context) {
        // TextUtils.isEmpty is true for null as well as an empty string, so both skip the route.
        if (!TextUtils.isEmpty(url)) {
            UrlRouter.openUrl(context, url);
        }
    }
}
