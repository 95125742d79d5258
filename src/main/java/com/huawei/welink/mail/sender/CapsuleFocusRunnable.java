/*
 * Shows the soft keyboard for the WriteMailFragment's host activity. AttachmentRefreshRunnable
 * posts it on the focused capsule 200 ms after requesting focus, and it reaches the fragment
 * through that runnable's fragment field.
 */
package com.huawei.welink.mail.sender;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.mail.utils.DisplayUtil;

public class CapsuleFocusRunnable implements Runnable {
    final AttachmentRefreshRunnable refresh;

    CapsuleFocusRunnable(AttachmentRefreshRunnable attachmentRefreshRunnable) {
        this.refresh = attachmentRefreshRunnable;
        RedirectProxy.redirect("WriteMailFragment$55$1(com.huawei.welink.mail.sender.WriteMailFragment$55)", new Object[]{attachmentRefreshRunnable}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$55$1$PatchRedirect);
    }

    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$55$1$PatchRedirect).isSupport) {
            return;
        }
        // The host activity is looked up at run time, so it is whatever the fragment reports 200
        // ms after the post.
        DisplayUtil.showSoftInput(WriteMailFragment.hostActivityOf(this.refresh.fragment));
    }
}
