/*
 * Builds the URL whitelist as a mutable list of the values under WHITE_URL_1 to WHITE_URL_4 in
 * domain.properties; MobileWebViewEx prunes empty entries and rewrites the rest before matching.
 */
package com.huawei.hwmcommonui.ui.view.webview;

import com.huawei.hwmconf.sdk.util.Utils;
import com.huawei.hwmfoundation.utils.PropertyUtil;

import java.util.ArrayList;

/**
 * url 白名单，从 domain.properties 读取
 */

public class WhiteUrlList extends ArrayList<String> {

    WhiteUrlList() {
        add(PropertyUtil.getValue(Utils.getApp(), "domain.properties", "WHITE_URL_1"));
        add(PropertyUtil.getValue(Utils.getApp(), "domain.properties", "WHITE_URL_2"));
        add(PropertyUtil.getValue(Utils.getApp(), "domain.properties", "WHITE_URL_3"));
        add(PropertyUtil.getValue(Utils.getApp(), "domain.properties", "WHITE_URL_4"));
    }
}
