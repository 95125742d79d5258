package com.huawei.works.athena.model.userinfo;

import com.huawei.works.athena.AthenaModule;
import com.huawei.works.athena.R;

import unnamed.AthenaMessage;

/**
 * A person found in the dialogue: account, mail address and the home page that their contact card opens.
 */
public class UserInfo {
    public String w3account;

    public String name;

    public String email;

    public String homePageUri;

    public void parseHomePageUri(String fieldSlot) {
        homePageUri = fieldSlot == null ? "" : fieldSlot;
    }

    /**
     * @return the answer naming this person as the one found for the message
     */
    public String formatString(AthenaMessage message) {
        return AthenaModule.getInstance().getContext().getString(R.string.athena_person_found,
            name == null ? w3account : name, w3account);
    }
}
