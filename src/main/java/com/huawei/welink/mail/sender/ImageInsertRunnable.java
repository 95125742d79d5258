/*
 * Inserts an image into the WriteMailFragment's current rich editor on the UI thread, carrying the
 * path, name and type given to EditorAttachmentBridge.insertImage. It first removes the fragment's
 * delayed runnable from its delay handler, then calls insertImage with an empty string as the
 * fourth argument.
 */
package com.huawei.welink.mail.sender;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;

public class ImageInsertRunnable implements Runnable {
    final EditorAttachmentBridge bridge;
    final String name;
    final String path;
    final String type;

    ImageInsertRunnable(EditorAttachmentBridge editorAttachmentBridge, String path, String name, String type) {
        this.bridge = editorAttachmentBridge;
        this.path = path;
        this.name = name;
        this.type = type;
        RedirectProxy.redirect("WriteMailFragment$63$1(com.huawei.welink.mail.sender.WriteMailFragment$63,java.lang.String,java.lang.String,java.lang.String)", new Object[]{editorAttachmentBridge, path, name, type}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$63$1$PatchRedirect);
    }

    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$63$1$PatchRedirect).isSupport) {
            return;
        }
        // With no current rich editor, the pending callback is not removed and no image is
        // inserted, so the request is dropped.
        if (this.bridge.fragment.currentRichEditor != null) {
            WriteMailFragment.delayHandlerOf(this.bridge.fragment).removeCallbacks(WriteMailFragment.delayRunnableOf(this.bridge.fragment));
            this.bridge.fragment.currentRichEditor.insertImage(this.path, this.name, this.type, "");
        }
    }
}
