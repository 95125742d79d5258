/*
 * Listens to text changes of one RichEditorNew and records on the WriteMailFragment whether the
 * body or the history part changed. Every change that has a host activity posts a
 * ContentHeightRunnable to the UI thread. Non-empty HTML then updates the body-changed flag when
 * this editor is the body editor, or the history-changed flag otherwise, before the send button
 * state is refreshed.
 */
package com.huawei.welink.mail.sender;

import android.text.TextUtils;

import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.works.mail.log.LogUtils;

import org.jsoup.nodes.Element;

public class EditorTextWatcher implements RichEditorNew.TextChangeListener {

    final RichEditorNew editor;
    final WriteMailFragment fragment;

    EditorTextWatcher(WriteMailFragment writeMailFragment, RichEditorNew richEditorNew) {
        this.fragment = writeMailFragment;
        this.editor = richEditorNew;
        RedirectProxy.redirect("WriteMailFragment$39(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.welink.mail.reditor.view.RichEditorNew)", new Object[]{writeMailFragment, richEditorNew}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$39$PatchRedirect);
    }

    @Override
    public void onTextChange(String str) {
        if (RedirectProxy.redirect("onTextChange(java.lang.String)", new Object[]{str}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$39$PatchRedirect).isSupport) {
            return;
        }
        // Without a host activity, nothing is posted and no flag is updated.
        if (WriteMailFragment.hostActivityOf(this.fragment) == null) {
            return;
        }
        WriteMailFragment.hostActivityOf(this.fragment).runOnUiThread(new ContentHeightRunnable(this, str));
        if (!TextUtils.isEmpty(str)) {
            // Parsed with jsoup only to read the element with id focus; the history path uses the
            // raw string.
            Element document = org.jsoup.Jsoup.parse(str);
            if (this.editor.equals(this.fragment.bodyEditor)) {
                Element focusElement = document.getElementById("focus");
                String focusText = focusElement != null ? focusElement.text() : "";
                boolean z = false;
                // z is true whenever the element text found by "focus" differs from the stored
                // value, a null stored value included. It is also true when the user is operating
                // or the flag from bodyChangedOf is set.
                if ((!TextUtils.isEmpty(focusText) && !TextUtils.isEmpty(WriteMailFragment.defaultTitleOf(this.fragment)) && !focusText.equals(WriteMailFragment.defaultTitleOf(this.fragment))) || !focusText.equals(WriteMailFragment.defaultTitleOf(this.fragment)) || this.editor.isUserOperating() || WriteMailFragment.bodyChangedOf(this.fragment)) {
                    z = true;
                }
                // Once set, the flag stays true, because its previous value is one of the
                // conditions.
                WriteMailFragment.setBodyChangedOf(this.fragment, z);
            } else {
                // While the flag is clear, a history change only logs and sets h5Loaded. Later
                // changes compare the text against savedTextOf with line breaks removed from both
                // sides, so a difference only in newlines counts as no change.
                if (WriteMailFragment.h5LoadedOf(this.fragment)) {
                    if (!TextUtils.isEmpty(str)) {
                        str = str.replace("\n", "").replace("\r", "");
                    }
                    String replace = (TextUtils.isEmpty(WriteMailFragment.savedTextOf(this.fragment)) ? "" : WriteMailFragment.savedTextOf(this.fragment).replace("\n", "").replace("\r", ""));
                    WriteMailFragment.setHistoryChangedOf(this.fragment, !str.equals(replace));
                }
                LogUtils.info("WriteMailFragment", "getHtml-onTextChange: %s %s %s", WriteMailFragment.historyChangedOf(this.fragment), WriteMailFragment.bodyChangedOf(this.fragment), WriteMailFragment.h5LoadedOf(this.fragment));
                WriteMailFragment.setH5LoadedOf(this.fragment, true);
            }
            // Reached for both editors, but only when the HTML is non-empty.
            WriteMailFragment.callUpdateSendButtonState(this.fragment);
        }
    }
}
