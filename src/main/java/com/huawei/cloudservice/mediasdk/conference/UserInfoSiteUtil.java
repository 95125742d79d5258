package com.huawei.cloudservice.mediasdk.conference;

import android.text.TextUtils;

import com.huawei.cloudservice.mediasdk.conference.api.ConfUserInfoCallback;
import com.huawei.cloudservice.mediasdk.conference.bean.ConferenceInfo;
import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;

import java.util.List;

/**
 * Fills in the names of conference users.
 */
public final class UserInfoSiteUtil {
    private UserInfoSiteUtil() {
    }

    /**
     * Users without a name take the one the conference lists for them; the answer has code 1.
     */
    public static void query(ConferenceInfo conferenceInfo, List<ConfUserInfo> users, ConfUserInfoCallback callback) {
        if (conferenceInfo != null) {
            for (ConfUserInfo user : users) {
                ConfUserInfo known = conferenceInfo.getAttendeeUserInfoMap().get(user.getCombinedId());
                if (TextUtils.isEmpty(user.getDisplayName()) && known != null) {
                    user.setNickName(known.getDisplayName());
                }
            }
        }
        callback.onResult(1, conferenceInfo != null, users);
    }

    /**
     * Users whose names are known here are answered as they are, with code 0.
     */
    public static void queryAccessedUserInfo(List<ConfUserInfo> users, ConfUserInfoCallback callback) {
        callback.onResult(0, true, users);
    }
}
