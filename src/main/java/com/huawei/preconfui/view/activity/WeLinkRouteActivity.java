/*
 * Turns an incoming route bundle into one follow-up navigation and then closes itself. A non-empty
 * pairCode becomes a QR scan request, page "synergism" opens InviteHardTerminalActivity, and
 * anything else is rebuilt into a URL whose query string carries every extra, URL-encoded.
 */
package com.huawei.preconfui.view.activity;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.AppState;
import com.huawei.preconfui.service.UrlRouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Set;

import unnamed.AnalyticsManager;

public class WeLinkRouteActivity extends RouteBaseActivity {
    private final static String TAG = "WeLinkRouteActivity";
    private final static String SIPTRUNK_CONTACTINFOTYPE = "siptrunk";

    @Override
    public void handleRoute(Bundle bundle) {
        // A null bundle only finishes the activity.
        if (bundle != null) {
            String pairCode = bundle.getString("pairCode");
            String page = bundle.getString("page");
            if (pairCode != null && !pairCode.equals("")) {
                handlePairCode(pairCode);
                return;
            } else if (page != null && page.equals("synergism")) {
                openInviteTerminal(bundle);
                return;
            } else {
                // Forward all extras as query parameters; a join link (action=join) to the join page
                StringBuilder url = new StringBuilder("join".equals(bundle.getString("action"))
                    ? "ui://welink.wiseconference/joinWiseConf" : "ui://welink.cloudconference/WeLinkActivity");
                Set<String> keys = bundle.keySet();
                if (keys.size() > 0) {
                    url.append('?');
                }
                for (String key : keys) {
                    String value = encodeParam(String.valueOf(bundle.get(key)));
                    String encodedKey = encodeParam(key);
                    // The first pair follows the '?' directly, and each later pair is joined with
                    // '&'.
                    if ('?' == url.charAt(url.length() - 1)) {
                        url.append(encodedKey).append("=").append(value);
                    } else {
                        url.append("&").append(encodedKey).append("=").append(value);
                    }
                }
                LogUI.info(TAG, "url: " + url);
                UrlRouter.openUrl(AppState.getInstance().appContext, url.toString());
            }
        }
        finish();
    }

    private void openInviteTerminal(Bundle bundle) {
        String corpId = bundle.getString("corpid");
        if (corpId == null) {
            corpId = "";
        }
        String number = bundle.getString("contactInfo");
        if (number == null) {
            number = "";
        }

        // numberType becomes 1 only when contactInfotype contains "siptrunk"; a missing type
        // counts as empty and stays 0.
        int numberType = 0;
        String contactInfoType = bundle.getString("contactInfotype");
        if (contactInfoType == null) {
            contactInfoType = "";
        }
        if (contactInfoType.contains(SIPTRUNK_CONTACTINFOTYPE)) {
            numberType = 1;
        }

        LogUI.info(TAG, "corpid: " + corpId + "number: " + number + "numberType: " + numberType);
        Intent intent = new Intent(this, InviteHardTerminalActivity.class);
        intent.putExtra("orgId", corpId);
        intent.putExtra("number", number);
        intent.putExtra("numberType", numberType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void handlePairCode(String strQrCode) {
        LogUI.info(TAG, "dealPairCodeConf strQrCode:" + strQrCode);

        String wlcUrl = "method://welink.cloudconference/scanQrCode?code=" + encodeParam(strQrCode);
        UrlRouter.openUrl(AppState.getInstance().appContext, wlcUrl);
        finish();
    }

    /**
     * URL-encodes with UTF-8, a charset every Java platform must provide, so a space becomes '+';
     * the empty-string fallback is returned only if that exception is thrown.
     */
    private static String encodeParam(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUI.error(TAG, e.getMessage());
            return "";
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AnalyticsManager.getInstance().enterModule("welink.conference");
        super.onCreate(savedInstanceState);
    }
}
