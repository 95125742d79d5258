package com.huawei.cloudservice.mediasdk.conference.api;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.List;

/**
 * The answer to a look-up of users' information: 1 for users whose names were looked up, 0 for users known here.
 */
public interface ConfUserInfoCallback {
    void onResult(int errCode, boolean result, List<ConfUserInfo> values);
}
