package com.huawei.preconfui.service;

import android.text.TextUtils;

import com.huawei.preconfui.model.record.im.People;
import com.huawei.preconfui.model.record.im.PhoneNumber;
import com.huawei.preconfui.utils.AppContext;
import com.huawei.preconfui.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the IM module's open service (encrypted IM calls and click-to-dial), which is not part of this
 * build: it places no call and keeps each request it is given, in order, as "kind number account".
 */
public final class IMOpenService {
    private static final IMOpenService INSTANCE = new IMOpenService();

    private final List<String> requests = new ArrayList<>();

    private IMOpenService() {
    }

    public static IMOpenService getInstance() {
        return INSTANCE;
    }

    /**
     * @return "1" (an IM account) for an account, "0" for none
     */
    public String getAccountType(String accountId) {
        return TextUtils.isEmpty(accountId) ? "0" : "1";
    }

    /**
     * @return the user's click-to-dial mode, the setting "ctd_mode" (0 when click-to-dial is off)
     */
    public Integer getCtdMode() {
        return PreferenceUtils.getInt("preConfConfig_preferences", "ctd_mode", 1, AppContext.get());
    }

    public void callNumber(String number, People people) {
        requests.add("im " + number + " " + (people == null ? "" : people.getKey()));
    }

    public void callPhone(PhoneNumber number, People people) {
        requests.add("ctd " + number.getNumber() + " " + (people == null ? "" : people.getKey()));
    }

    public List<String> getRequests() {
        return requests;
    }
}
