package com.huawei.works.athena.model.userinfo;

/**
 * A person found in the dialogue: account, mail address and the home page that their contact card opens.
 */
public class UserInfo {
    public String w3account;

    public String email;

    public String homePageUri;

    public void parseHomePageUri(String fieldSlot) {
        homePageUri = fieldSlot == null ? "" : fieldSlot;
    }
}
