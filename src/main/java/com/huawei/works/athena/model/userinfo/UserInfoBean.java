package com.huawei.works.athena.model.userinfo;

import java.util.List;

/**
 * The people search's answer: {"success": true, "data": {"userInfo": [persons]}}.
 */
public class UserInfoBean {
    public boolean success;

    public Data data;

    public boolean isSuccess() {
        return success;
    }

    public static class Data {
        public List<UserInfo> userInfo;
    }
}
