/*
 * Receives capsule callbacks from a recipient container and forwards them to the
 * WriteMailFragment. A change only schedules a CapsuleChangeRunnable on the host activity's UI
 * thread, which updates the send button. A click hides the soft keyboard for the clicked view and
 * hands the click details, plus the host activity, to the fragment's presenter.
 */
package com.huawei.welink.mail.sender;

import android.app.Activity;
import android.view.View;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.view.BaseCapsuleContainer;
import com.huawei.works.mail.data.bd.ContactBD;
import com.huawei.works.mail.utils.DisplayUtil;

public class CapsuleEventListener implements BaseCapsuleContainer.CapsuleCallback {
    final WriteMailFragment fragment;

    CapsuleEventListener(WriteMailFragment writeMailFragment) {
        this.fragment = writeMailFragment;
        RedirectProxy.redirect("WriteMailFragment$1(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{writeMailFragment}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$1$PatchRedirect);
    }

    @Override
    public void onCapsuleChanged(View view) {
        if (RedirectProxy.redirect("onCapsuleChanged(android.view.View)", new Object[]{view}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$1$PatchRedirect).isSupport) {
            return;
        }
        Activity activity = WriteMailFragment.hostActivityOf(this.fragment);
        // With no host activity there is no UI thread to post to, so the change is dropped and the
        // send button is not refreshed.
        if (activity != null) {
            activity.runOnUiThread(new CapsuleChangeRunnable(this));
        }
    }

    @Override
    public void onCapsuleClick(View view, int i, String str, String str2, ContactBD contactBD) {
        if (RedirectProxy.redirect("onCapsuleClick(android.view.View,int,java.lang.String,java.lang.String,com.huawei.works.mail.data.bd.ContactBD)", new Object[]{view, new Integer(i), str, str2, contactBD}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$1$PatchRedirect).isSupport) {
            return;
        }
        // Hides the keyboard before the presenter handles the click.
        DisplayUtil.hideSoftInput(view);
        WriteMailFragment.presenterOf(this.fragment).handleCapsuleClick(WriteMailFragment.hostActivityOf(this.fragment), i, str, str2, contactBD);
    }
}
