package com.huawei.works.mail.log;

import com.huawei.it.w3m.core.mdm.chipmdm.bean.WeChipMDMUserStatusBean;
import com.huawei.works.mail.common.MailApiCallback;

import java.util.List;

/**
 * What the app does for the mail engine's calls through CommonBridge.
 */
public interface CommonHelper {
    void getEmailByUid(List<WeChipMDMUserStatusBean> list, MailApiCallback callback);

    void getUserID(boolean flag, String value);

    boolean onAbort();

    void onSqliteException(String message);
}
