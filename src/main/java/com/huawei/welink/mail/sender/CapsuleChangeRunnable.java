/*
 * Refreshes the send button of the WriteMailFragment reached through the listener that created it.
 * CapsuleEventListener posts it to the UI thread whenever a capsule changes, so
 * updateSendButtonState runs on that thread.
 */
package com.huawei.welink.mail.sender;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

public class CapsuleChangeRunnable implements Runnable {
    final CapsuleEventListener listener;

    CapsuleChangeRunnable(CapsuleEventListener capsuleEventListener) {
        this.listener = capsuleEventListener;
        RedirectProxy.redirect("WriteMailFragment$1$1(com.huawei.welink.mail.sender.WriteMailFragment$1)", new Object[]{capsuleEventListener}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$1$1$PatchRedirect);
    }

    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$1$1$PatchRedirect).isSupport) {
            return;
        }
        // Reached through listener.fragment, so this runnable keeps only the listener.
        this.listener.fragment.updateSendButtonState();
    }
}
