package com.huawei.works.publicaccount.entity;

import com.huawei.works.publicaccount.common.utils.LanguageUtil;

import java.io.Serializable;

/**
 * A public account as the server lists it: id, names, icon, tenant, whether the user follows it
 * and whether it may be unfollowed.
 */
public class PubsubEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    public String pubsubId;
    public String serviceNodeId;
    public String name;
    public String nameEn;
    public String iconUrl;
    public String tenantNameCn;
    public String tenantNameEn;
    /** "1" when the user follows the account, "0" when not (as the server sends it) */
    public String isSubscribe = "0";
    public boolean isSubscribed;
    public boolean required;
    /** 0: the account may not be unfollowed */
    public int noAttentionSwitch = 1;
    public String sortLetterName;
    private String pubsubName;
    private String pubsubNameEn;

    public String getPubsubName() {
        String cn = pubsubName != null ? pubsubName : name;
        String en = pubsubNameEn != null ? pubsubNameEn : nameEn;
        return LanguageUtil.isEnglish() && en != null && !en.isEmpty() ? en : cn;
    }

    public void setPubsubName(String pubsubName) {
        this.pubsubName = pubsubName;
    }

    public void setPubsubNameEn(String pubsubNameEn) {
        this.pubsubNameEn = pubsubNameEn;
    }

    /**
     * @return the index letter of the account: the first letter of its name in capitals, "#" for
     *         a name that starts otherwise
     */
    public String getSortLetterName() {
        if (sortLetterName == null) {
            String shown = getPubsubName();
            char first = shown == null || shown.isEmpty() ? '#' : Character.toUpperCase(shown.charAt(0));
            sortLetterName = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
        }
        return sortLetterName;
    }
}
