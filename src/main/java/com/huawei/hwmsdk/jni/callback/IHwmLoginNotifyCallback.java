/*
 * Receives login-side notifications from the SDK, one method per kind of event. Where a result
 * matters, it arrives as an SDKERR value. The extra String arguments come with the invalid-login
 * and kickout notices, and the waiting-room notice carries a single flag.
 */
package com.huawei.hwmsdk.jni.callback;

import com.huawei.hwmsdk.enums.KickoutReason;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.enums.UserCorpInfoNotifyType;
import com.huawei.hwmsdk.model.result.DownloadProgressInfo;
import com.huawei.hwmsdk.model.result.LoginStateInfo;

public interface IHwmLoginNotifyCallback {

    void onLoginInvalidNotify(SDKERR sdkerr, String s);

    void onLoginStateInfoChanged(LoginStateInfo loginStateInfo);

    void onDownloadUpgradeFileProgressNotify(SDKERR sdkerr, DownloadProgressInfo downloadProgressInfo);

    void onKickoutNotify(KickoutReason kickoutReason, String s);

    void onSupportWaitingRoomChanged(boolean b);

    void onUserCorpInfoNotify(SDKERR sdkerr, UserCorpInfoNotifyType infoType);
}
