/*
 * Keeps the compose screen scrolled as the editors grow. EditorTextWatcher posts it to the UI
 * thread with each text change. The run method first passes the HTML to callOnUpdateImageDelay2
 * and then sums the content heights of the body and history editors. It scrolls the scroller
 * layout down by the growth against the height stored on the fragment, and finally stores the new
 * sum for the next change.
 */
package com.huawei.welink.mail.sender;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.utils.DisplayUtil;

public class ContentHeightRunnable implements Runnable {

    final String html;
    final EditorTextWatcher watcher;

    ContentHeightRunnable(EditorTextWatcher editorTextWatcher, String html) {
        this.watcher = editorTextWatcher;
        this.html = html;
        RedirectProxy.redirect("WriteMailFragment$39$1(com.huawei.welink.mail.sender.WriteMailFragment$39,java.lang.String)", new Object[]{editorTextWatcher, html}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$39$1$PatchRedirect);
    }

    @Override
    public void run() {
        if (RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$39$1$PatchRedirect).isSupport) {
            return;
        }
        WriteMailFragment.callOnUpdateImageDelay2(this.watcher.fragment, this.html);
        // Stays 0 when there is no body editor; the history height is added only when the body
        // editor exists.
        int i = 0;
        if (this.watcher.fragment.bodyEditor != null) {
            i = this.watcher.fragment.bodyEditor.getContentHeight() + 0;
            if (this.watcher.fragment.historyEditor != null) {
                i += this.watcher.fragment.historyEditor.getContentHeight();
            }
        }
        LogUtils.debug("WriteMailFragment", "contentHeight: %s[%s]; op: %s[%s]", Integer.valueOf(WriteMailFragment.contentHeightOf(this.watcher.fragment)), Integer.valueOf(i), Boolean.valueOf(this.watcher.editor.isUserOperating()), Boolean.valueOf(WriteMailFragment.bodyChangedOf(this.watcher.fragment)));
        // Scroll the container by the growth of the editors' content height.
        if (i > WriteMailFragment.contentHeightOf(this.watcher.fragment) && (i - WriteMailFragment.contentHeightOf(this.watcher.fragment) <= 26 || WriteMailFragment.contentHeightOf(this.watcher.fragment) > 0 || this.watcher.editor.isUserOperating())) {
            // With a stored height of 0 while the user is operating, the scroll uses the watched
            // editor's own height instead of the sum. Otherwise, with for example a stored 300 and
            // a new sum of 340, the layout scrolls by dip2px of 40.
            if (WriteMailFragment.contentHeightOf(this.watcher.fragment) != 0 || !this.watcher.editor.isUserOperating()) {
                WriteMailFragment.scrollerLayoutOf(this.watcher.fragment).scrollBy(0, DisplayUtil.dip2px(WriteMailFragment.hostActivityOf(this.watcher.fragment), i - WriteMailFragment.contentHeightOf(this.watcher.fragment)));
            } else {
                WriteMailFragment.scrollerLayoutOf(this.watcher.fragment).scrollBy(0, DisplayUtil.dip2px(WriteMailFragment.hostActivityOf(this.watcher.fragment), this.watcher.editor.getContentHeight() - WriteMailFragment.contentHeightOf(this.watcher.fragment)));
            }
        }
        // Stored even when no scroll happened, so the next run measures growth from this value.
        WriteMailFragment.setContentHeightOf(this.watcher.fragment, i);
    }
}
