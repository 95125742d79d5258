package com.huawei.hwmconf.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.huawei.cloudservice.mediasdk.MediaServiceFactory;
import com.huawei.cloudservice.mediasdk.common.MediaDataWrapper;
import com.huawei.cloudservice.mediasdk.common.entry.ServiceInfo;
import com.huawei.hwmconf.presentation.router.ConfRouter;
import com.huawei.hwmlogger.HCLog;

/**
 * The join link of a meeting (cloudlink://hwmeeting/conf?action=join&confId=…&pwd=…): the meeting with that id and
 * password is joined by the in-meeting screen (InMeetingManager on the media SDK's conference service), which this
 * page opens before it closes.
 */
public class JoinConfRouteActivity extends Activity {
    private static final String TAG = "JoinConfRouteActivity";

    private static final String CONF_SERVICE_ID = "welink.conference";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        String confId = uri == null ? null : uri.getQueryParameter("confId");
        String serviceId = confServiceId();
        if (confId == null || confId.isEmpty() || serviceId == null) {
            HCLog.error(TAG, "cannot join: " + uri);
            finish();
            return;
        }
        ConfRouter.setJoinConfType(ConfRouter.ACTION_JOIN_BY_ID);
        startActivity(new Intent(this, InMeetingActivity.class)
            .setData(Uri.parse("cloudlink://hwmeeting/conf?action=inmeeting"))
            .putExtra("conference_id", confId)
            .putExtra("conference_code", uri.getQueryParameter("pwd"))
            .putExtra("service_id", serviceId));
        finish();
    }

    /**
     * The media SDK's conference service that meetings run on, made at the first join; null where the engine did
     * not load.
     */
    private static String confServiceId() {
        try {
            String serviceId = MediaDataWrapper.getInstance().getServiceId();
            if (MediaServiceFactory.getInstance().getConfService(serviceId) == null) {
                serviceId = CONF_SERVICE_ID;
                MediaServiceFactory.getInstance().newConfService(new ServiceInfo(serviceId, "", true));
            }
            return serviceId;
        } catch (LinkageError | IllegalArgumentException e) {
            HCLog.error(TAG, "media engine not available: " + e.getMessage());
            return null;
        }
    }
}
