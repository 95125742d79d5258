/*
 * Adapts the WriteMailFragment to the EditorAttachmentHost interface. All four methods read the
 * autoSaveOf flag on each call, so the route can change between calls. Image insertion is posted
 * to the UI thread as an ImageInsertRunnable, while attachment lists and the current-attachment
 * query are handled at once on the calling thread.
 */
package com.huawei.welink.mail.sender;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.mail.data.bd.AttachmentBD;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes image and attachment requests to the rich editor path or the plain path, depending on the
 * fragment's autoSaveOf flag.
 */
public class EditorAttachmentBridge implements EditorAttachmentHost {
    /**
     * Shared with ImageInsertRunnable, which reads the fragment's current rich editor through this
     * field.
     */
    final WriteMailFragment fragment;

    EditorAttachmentBridge(WriteMailFragment writeMailFragment) {
        this.fragment = writeMailFragment;
        RedirectProxy.redirect("WriteMailFragment$63(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{writeMailFragment}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$63$PatchRedirect);
    }

    @Override
    public boolean isRichEditor() {
        // When RedirectProxy reports isSupport, its Boolean result is returned in place of the
        // flag; the other methods follow the same early-return pattern.
        RedirectProxy.Result result = RedirectProxy.redirect("isRichEditor()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$63$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        return WriteMailFragment.autoSaveOf(this.fragment);
    }

    @Override
    public boolean insertImage(String str, String str2, String str3) {
        RedirectProxy.Result result = RedirectProxy.redirect("insertImage(java.lang.String,java.lang.String,java.lang.String)", new Object[]{str, str2, str3}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$63$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        } else if (!WriteMailFragment.autoSaveOf(this.fragment)) {
            return false;
        } else {
            // The value returned after posting is the flag read again, not the outcome of the
            // insertion, which runs later on the UI thread.
            WriteMailFragment.hostActivityOf(this.fragment).runOnUiThread(new ImageInsertRunnable(this, str, str2, str3));
            return WriteMailFragment.autoSaveOf(this.fragment);
        }
    }

    @Override
    public void addAttachmentList(List<AttachmentBD> list, List<AttachmentBD> list2) {
        if (RedirectProxy.redirect("addAttachmentList(java.util.List,java.util.List)", new Object[]{list, list2}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$63$PatchRedirect).isSupport) {
            return;
        }
        // With the flag set, the lists go to callSyncInsertArrayOp; otherwise they go to the fragment's own
        // addAttachmentList.
        if (WriteMailFragment.autoSaveOf(this.fragment)) {
            WriteMailFragment.callSyncInsertArrayOp(this.fragment, list, list2);
        } else {
            this.fragment.addAttachmentList(list, list2);
        }
    }

    @Override
    public ArrayList<AttachmentBD> getCurrentAttachments() {
        RedirectProxy.Result result = RedirectProxy.redirect("getCurrentAttachments()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$63$PatchRedirect);
        if (result.isSupport) {
            return (ArrayList) result.result;
        }
        // The flag becomes the int argument: set gives 1 and clear gives 0.
        return this.fragment.getCurrentAttachments(WriteMailFragment.autoSaveOf(this.fragment) ? 1 : 0);
    }
}
