package com.huawei.cloudservice.mediasdk.conference.internal.listener;

import com.huawei.cloudservice.mediasdk.conference.api.Conference;

/**
 * The answer to a look-up of a conference.
 */
public interface IConferenceCallback {
    void onConferenceLoad(Conference conference);

    void onFailed(int errorCode, String msg);
}
