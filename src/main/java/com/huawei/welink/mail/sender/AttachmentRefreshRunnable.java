/*
 * Fills one recipient field of the WriteMailFragment with a list and then focuses it. The run
 * method picks a container and capsule pair from the type code and passes the list through
 * callSetCapsuleContainerContacts when it is not null. It then requests focus on the chosen
 * capsule and may post a CapsuleFocusRunnable, which reads back the fragment held here to show the
 * soft keyboard.
 */
package com.huawei.welink.mail.sender;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;

import java.util.List;

public class AttachmentRefreshRunnable implements Runnable {
    /**
     * Passed on unchanged; a null list skips the contacts call, but focus is still requested on
     * the capsule.
     */
    final List attachments;
    final WriteMailFragment fragment;
    /**
     * Selects the field in run: for example 4 gives cc, 5 gives bcc, and 0 or 3 fall through to
     * the to field.
     */
    final int type;

    AttachmentRefreshRunnable(WriteMailFragment writeMailFragment, int i, List list) {
        this.fragment = writeMailFragment;
        this.type = i;
        this.attachments = list;
        RedirectProxy.redirect("WriteMailFragment$55(com.huawei.welink.mail.sender.WriteMailFragment,int,java.util.List)", new Object[]{writeMailFragment, new Integer(i), list}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$55$PatchRedirect);
    }

    @Override
    public void run() {
        // When RedirectProxy reports isSupport, run returns before touching any field or view.
        if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$55$PatchRedirect).isSupport) {
            return;
        }
        WriteCapsuleContainer writeCapsuleContainer = this.fragment.toContainer;
        WriteCapsule writeCapsule = WriteMailFragment.toCapsuleOf(this.fragment);
        int i = this.type;
        // Types 1/4 target the cc field, 2/5 the bcc field, anything else the to field.
        if (i == 1 || i == 4) {
            writeCapsuleContainer = this.fragment.ccContainer;
            writeCapsule = WriteMailFragment.ccCapsuleOf(this.fragment);
        } else if (i == 2 || i == 5) {
            writeCapsuleContainer = this.fragment.bccContainer;
            writeCapsule = WriteMailFragment.bccCapsuleOf(this.fragment);
        }
        WriteCapsuleContainer writeCapsuleContainer2 = writeCapsuleContainer;
        WriteCapsule writeCapsule2 = writeCapsule;
        if (this.attachments != null) {
            WriteMailFragment.callSetCapsuleContainerContacts(this.fragment, writeCapsuleContainer2, writeCapsule2, this.attachments);
        }
        writeCapsule2.requestFocus();
        // Unless the invalidEmailShownOf flag is set, the soft keyboard is shown 200 ms after focus is
        // requested, not at once.
        if (!WriteMailFragment.invalidEmailShownOf(this.fragment)) {
            writeCapsule2.postDelayed(new CapsuleFocusRunnable(this), 200L);
        }
    }
}
