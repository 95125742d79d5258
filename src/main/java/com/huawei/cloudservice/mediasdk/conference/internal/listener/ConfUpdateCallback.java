/*
 * Gives empty default bodies for update success and failure, so a subclass overrides only what it
 * needs; ConferenceServiceImpl calls onUpdateSuccess.
 */
package com.huawei.cloudservice.mediasdk.conference.internal.listener;

import com.huawei.cloudservice.mediasdk.common.entry.ApiException;
import com.huawei.cloudservice.mediasdk.conference.bean.manage.ConferenceInformation;

public class ConfUpdateCallback {

    public void onUpdateFailed(ApiException error) {
        
    }

    public void onUpdateSuccess(ConferenceInformation conferenceInformation) {
        
    }
}
