/*
 * Routes incoming launch extras to an in-app URL and then finishes, without showing any screen of
 * its own. When offline it only paints the background white and stays open. When a confInfo extra
 * decodes to a schema containing "confId", its password is decrypted and the join URL is opened,
 * unless a phone call is in progress. Otherwise all extras are rebuilt into the query string of
 * the new-conference URL.
 */
package com.huawei.preconfui.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.R;
import com.huawei.preconfui.AppState;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.preconfui.utils.DeviceUtils;
import com.huawei.preconfui.utils.UrlParamUtils;
import com.huawei.preconfui.utils.NetworkUtils;
import com.huawei.preconfui.utils.StringUtils;

import java.util.Set;

import unnamed.ToastManager;
import unnamed.AnalyticsManager;

/**
 * 只做路由转发，不集成界面元素
 */
public class ConfComingRouteActivity extends RouteBaseActivity {
    /**
     * Replaces the raw value text of the first "pwd" parameter whose decoded value is non-empty
     * with its decrypted, URL-encoded form. Any exception, such as "pwd" with no "=", returns the scheme
     * unchanged.
     */
    private String decodePassword(String scheme) {
        String[] paramList = scheme.split("&");
        try {
            for (int i = 0; i < paramList.length; i++) {
                String param = paramList[i];
                // The split limit of 2 keeps any '=' inside the value.
                String[] paramKV = param.split("=", 2);
                String key = paramKV[0];
                if ("pwd".equals(key)) {
                    String pwd = UrlParamUtils.decodeValue(paramKV[1]);
                    if (!TextUtils.isEmpty(pwd)) {
                        String realPwd = StringUtils.decryptText(pwd);
                        paramList[i] = key + "=" + Uri.encode(realPwd);
                        return TextUtils.join("&", paramList);
                    }
                }
            }
        } catch (Exception e) {
            LogUI.error("ConfCommingRouteActivity", "decodePwd e:" + e);
        }
        return scheme;
    }

    private boolean handleConfInfo(Bundle bundle) {
        String confInfo = bundle.getString("confInfo");
        if (TextUtils.isEmpty(confInfo)) {
            return false;
        }

        // Only a decoded text containing "confId" is handled as a join request; anything else
        // falls back to forwarding the raw extras.
        String schema = StringUtils.decodeText(confInfo);
        if (!TextUtils.isEmpty(schema) && schema.contains("confId")) {
            schema = StringUtils.urlDecode(schema);
            schema = decodePassword(schema);
            // During a phone call a toast replaces the join, but the method still returns true, so
            // the activity finishes either way.
            boolean isInCall = DeviceUtils.isInCall(this);
            if (isInCall) {
                ToastManager.get().setText(getString(R.string.preconfui_is_in_simcall)).setGravity(Gravity.CENTER)
                        .show();
            } else {
                UrlRouter.openUrl(this, "ui://welink.wiseconference/joinWiseConf?" + schema);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onInitialize(Bundle bundle) {
        // Returns without calling finish, so the activity stays open on a white background.
        if (!NetworkUtils.isConnected(this)) {
            getWindow().getDecorView().setBackgroundColor(getColor(R.color.preconfui_color_white));
            return;
        }

        if (bundle != null) {
            if (handleConfInfo(bundle)) {
                finish();
                return;
            }

            StringBuilder sb = new StringBuilder("ui://welink.cloudconference/newConfComing");

            // Each extra is appended unencoded, in keySet order. For example, {a=1, b=x} gives
            // "...newConfComing?a=1&b=x", and a null value becomes the text "null".
            Set<String> keySet = bundle.keySet();
            if (keySet.size() > 0) {
                sb.append('?');
            }
            for (String key : keySet) {
                String value = String.valueOf(bundle.get(key));
                if ('?' == sb.charAt(sb.length() - 1)) {
                    sb.append(key).append("=").append(value);
                } else {
                    sb.append("&").append(key).append("=").append(value);
                }
            }

            LogUI.w("ConfCommingRouteActivity", "url: " + sb);
            // The URL is opened with the shared main context rather than this activity.
            UrlRouter.openUrl(AppState.getInstance().mainContext, sb.toString());
        }

        // Also reached when the bundle is null, so the activity always finishes once it is online.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AnalyticsManager.getInstance().enterModule("welink.conference");
        super.onCreate(savedInstanceState);
    }
}
