package com.huawei.works.publicaccount.observe;

/**
 * What the chat screen does for the message list: resend a message, act on a notice.
 */
public interface MenuDialogAction {
    void handleAction(String msgId, int position);

    void onNoticeMessage(String pushMessageType);
}
