package com.huawei.welink.mail.sender;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.hotfix.common.annotation.CallSuper;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.log.LogUtils;
import java.lang.reflect.Field;
import java.util.Locale;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.j;
import org.jsoup.select.Elements;
import unnamed.MailSendListener;

/**
 * 写邮件界面
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {
    /** 后面的线 */
    View bottomDividerView;

    private boolean hasShowOtherUserContainer;

    /** 写邮件界面控制器 */
    DraftController presenter;

    private ImageView attachmentIcon;

    /** 收件人容器 */
    protected WriteCapsuleContainer toContainer;

    /** 抄送人容器 */
    protected WriteCapsuleContainer ccContainer;

    /** 密送人容器 */
    protected WriteCapsuleContainer bccContainer;

    /** 编辑器，中间的内容 */
    protected RichEditorNew bodyEditor;

    /** 历史邮件编辑器 */
    protected RichEditorNew historyEditor;

    /** 抄送/密送按钮 */
    private TextView ccBtn;

    /** 收件人输入框 */
    WriteCapsule toCapsule;

    /** 抄送人输入框 */
    WriteCapsule ccCapsule;

    /** 底部图表的容器 */
    private RelativeLayout bottomLayout;

    /** 密送人输入框 */
    WriteCapsule bccCapsule;

    /** cc、bcc divider */
    private View ccBccDivider;

    // 默认设置字体大小
    private String fontSize;

    private boolean bold;

    /** 原邮件的html，用于转发和回复 */
    String bodyText2;

    /** 自动保存草稿标识位 */
    boolean isAutoSave;

    private String draftContent;

    String defaultTitle;

    private boolean draftPending;

    private long lastClickTime;

    static boolean access$20000(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8000(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.bold;
    }

    private void alphaAnimatorView(final View view, int alpha1, int alpha2, final boolean visible) {
        if (RedirectProxy.redirect("alphaAnimatorView(android.view.View,int,int,boolean)",
                new Object[]{view, new Integer(alpha1), new Integer(alpha2), new Boolean(visible)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The int alpha values are passed to ofFloat as floats. The duration is in milliseconds.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", alpha1, alpha2);
        animator.setDuration(200L);
        animator.addListener(new AnimatorListenerAdapter() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$27(com.huawei.welink.mail.sender.WriteMailFragment,boolean,android.view.View)",
                        new Object[]{WriteMailFragment.this, new Boolean(visible), view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$27$PatchRedirect).isSupport;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (RedirectProxy.redirect("onAnimationEnd(android.animation.Animator)", new Object[]{animation}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$27$PatchRedirect).isSupport) {
                    return;
                }
                super.onAnimationEnd(animation);

                // A fading-out view is set to GONE only after the fade finishes, so the fade stays
                // visible.
                if (!visible) {
                    view.setVisibility(View.GONE);
                } else {
                    // When fading in, the animated view itself is not changed here; only
                    // bottomDividerView is set visible.
                    bottomDividerView.setVisibility(View.VISIBLE);
                }
            }

            @CallSuper
            public void hotfixCallSuper__onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        animator.start();
    }

    /**
     * 获取用户输入的正文，去除原文、背景图、翻译、提示和签名
     */
    private String getInputContent(String html, boolean isGetOriginalContent) {
        RedirectProxy.Result result = RedirectProxy.redirect("getInputContent(java.lang.String,boolean)",
                new Object[]{html, new Boolean(isGetOriginalContent)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // 创建一个HTML版本的Jsoup对象，使正确的闭合标签
        org.jsoup.nodes.Document doc = org.jsoup.a.b(html);

        doc.k1().j(false);

        // 取出原文信息内容,div标签, 直接写死(name = mail_hist_content)
        org.jsoup.select.Elements replyMail = doc.U0("div[name=mail_hist_content]");

        // 如果不为空,删除
        if (!replyMail.isEmpty()) {
            replyMail.remove();
        }

        // 背景图片
        org.jsoup.select.Elements elements = doc.U0("div[name=AnyOffice-Background-Image]");

        // 如果不为空,删除
        if (!elements.isEmpty()) {
            elements.remove();
        }

        // 取出光标位置div标签(id = focus)
        Elements focusEleList = doc.U0("div[id=focus]");
        // The match is against the element's whole serialized text, so an empty focus block with
        // any extra attribute, child or whitespace is kept.
        for (j focusEle : focusEleList) {
            // 如果为空状态的html,删除
            if ("<div id=\"focus\"><div><br><br><br><br><br></div></div>".equals(focusEle.toString())) {
                focusEle.K();
            }
        }

        // 取出翻译的数据，div标签, 直接写死(id = translate)
        org.jsoup.nodes.j translateDiv = doc.y0("translate");

        // 如果不为空,删除
        if (translateDiv != null) {
            translateDiv.K();
        }

        // 取出hint的数据，div标签, 直接写死(id = hint)
        Element hintDiv = doc.y0("hint");
        if (null != hintDiv) {
            hintDiv.K();
        }

        // 取出签名的数据，div标签, 直接写死(id = signature)
        Element signatureDiv = doc.y0("signature");

        // 如果不为空,删除
        if (null != signatureDiv) {
            signatureDiv.K();
        }

        // 除引用内容的正文是否包括正文里的图片
        if (!isGetOriginalContent) {
            // 移除所有img标签
            Elements imgEles = doc.A0("img");
            if (!imgEles.isEmpty()) {
                imgEles.remove();
            }
        }

        // 满足要求的正文内容
        String draftContent = doc.g1().E0();

        return draftContent;
    }

    private String onHint() {
        RedirectProxy.Result result = RedirectProxy.redirect("onHint()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        String rm;
        final String fontSizeStr;
        // Example: "xx-large" gives 28px; null, "medium" or any other value gives 16px.
        if ("xxx-large".equals(fontSize)) {
            fontSizeStr = "30px";
        } else if ("xx-large".equals(fontSize)) {
            fontSizeStr = "28px";
        } else if ("x-large".equals(fontSize)) {
            fontSizeStr = "24px";
        } else if ("large".equals(fontSize)) {
            fontSizeStr = "18px";
        } else {
            fontSizeStr = "16px";
        }
        String template = "<div id=\"hint\" style=\"color:#999999; font-size:%s;\">";
        // Without a host activity the hint text is empty, but the styled block and its trailing
        // line breaks are still built.
        String hint = hostActivity() != null ? hostActivity().getResources().getString(R.string.mail_input_mail_text_here) : "";
        rm = String.format(Locale.ENGLISH, template, fontSizeStr) + hint + "<br><br><br><br></div>";
        if (bodyEditor != null) {
            bodyEditor.setPlaceHolder(rm);
        }
        if (historyEditor != null) {
            historyEditor.setPlaceHolder("");
        }
        return rm;
    }

    static boolean access$20100(WriteMailFragment fragment, boolean isAutoSave) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$502(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(isAutoSave)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Setter accessors return the value just assigned, not the previous one.
        fragment.isAutoSave = isAutoSave;
        return isAutoSave;
    }

    private String getInsertString(String html) {
        RedirectProxy.Result result = RedirectProxy.redirect("getInsertString(java.lang.String)", new Object[]{html},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // With no draft text there is nothing to cut, and the empty result makes the caller delete
        // nothing.
        if (TextUtils.isEmpty(draftContent)) {
            return "";
        }
        // The longer prefixes are checked first so the widest newline run before the draft is the
        // one that gets cut. Example: draft "abc" in "x\n\nabc" gives "\n\nabc", not "\nabc".
        if (html.contains("\n\n\n" + draftContent)) {
            return "\n\n\n" + draftContent;
        } else if (html.contains("\n\n" + draftContent)) {
            return "\n\n" + draftContent;
        } else if (html.contains("\n" + draftContent)) {
            return "\n" + draftContent;
        } else {
            return draftContent;
        }
    }

    private void onHtml(MailHistory mailHistory, String html) {
        if (RedirectProxy.redirect("onHtml(com.huawei.welink.mail.sender.MailHistory,java.lang.String)",
                new Object[]{mailHistory, html}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // A body that is only "<br>" is swapped for a focus block. Its literal form differs from
        // the empty five-br block tested below, so it is used as written and not replaced by the
        // hint.
        if (html.equals("<br>")) {
            html = html.replace("<br>", "<div id=\"focus\"><div><br></div><div><br><br><br><br></div></div>");
        }
        String replyhtml = "";
        String originhtml = "";
        // 创建一个HTML版本的Jsoup对象，使正确的闭合标签
        org.jsoup.nodes.Document doc = org.jsoup.a.b(html);

        doc.k1().j(false);

        // 取出原文信息内容,div标签, 直接写死(name = mail_hist_content)
        org.jsoup.select.Elements replyMail = doc.U0("div[name=mail_hist_content]");
        if (!replyMail.isEmpty()) {
            // Only the first matching history block is kept for the history editor, but every
            // match is removed from the body.
            replyhtml = replyMail.get(0).toString();
            replyMail.remove();
        }

        // 背景图片
        org.jsoup.select.Elements elements = doc.U0("div[name=AnyOffice-Background-Image]");
        if (!elements.isEmpty()) {
            originhtml = elements.get(0).toString();
            elements.remove();
        }
        // The background markup goes in front of the quoted history.
        bodyText2 = originhtml + replyhtml;

        if (historyEditor != null && !TextUtils.isEmpty(bodyText2)) {
            // The history editor is filled 100 ms later, and historyEditor is checked again when
            // the task runs. The focus id is renamed there so the history copy never carries id
            // "focus".
            historyEditor.postDelayed(new Runnable() {
                {
                    boolean isSupport = RedirectProxy.redirect("WriteMailFragment$37(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$37$PatchRedirect).isSupport;
                }

                @Override
                public void run() {
                    if (RedirectProxy.redirect("run()", new Object[0], this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$37$PatchRedirect).isSupport) {
                        return;
                    }
                    WriteMailFragment fragment = WriteMailFragment.this;
                    WriteMailFragment.access$24400(fragment,
                            WriteMailFragment.access$23700(fragment).replace("<div id=\"focus\">", "<div id=\"hist_focus\">"));
                    if (historyEditor != null) {
                        historyEditor.setHtml(WriteMailFragment.access$23700(fragment));
                    }
                }
            }, 100);
        } else if (null != historyEditor) {
            // 历史邮件编辑器对象为空或者内容为空，则隐藏控件
            historyEditor.setVisibility(View.GONE);
        }
        // 取出光标位置div标签(id = focus)
        Element focusDiv = doc.y0("focus");
        // onHint is always called so both editors get their placeholders, even when its string is
        // then thrown away.
        String focusHtml = onHint();
        if (null != focusDiv) {
            defaultTitle = focusDiv.Z0();
            String html2 = focusDiv.toString();
            // html2 是光标的html格式。如果光标为空的时候，使用hint
            focusHtml = "<div id=\"focus\"><div><br><br><br><br><br></div></div>".equals(html2) ? focusHtml : html2;
        } else {
            // Without a focus block the body starts with no editable area and no hint.
            focusHtml = "";
        }

        // 取出翻译的数据，div标签, 直接写死(id = translate)
        org.jsoup.nodes.j translateDiv = doc.y0("translate");
        String translatetml = "";
        if (null != translateDiv) {
            translatetml = translateDiv.toString();
        }

        // 取出签名的数据，div标签, 直接写死(id = signature)
        org.jsoup.nodes.j signatureDiv = doc.y0("signature");
        // The signature loaded for this mail id is the default; a signature block already in the
        // html takes its place.
        String signaturehtml = MailUtil.getInstance().reloadBody(mailHistory.getMailId(), false);
        if (null != signatureDiv) {
            signaturehtml = signatureDiv.toString();
        }
        if (bodyEditor != null) {
            // Body order is fixed: focus or hint, then translation, then signature.
            bodyEditor.setHtml(focusHtml + translatetml + signaturehtml);
        }
    }

    static WriteCapsule access$20200(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2300(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (WriteCapsule) result.result;
        }
        return fragment.bccCapsule;
    }

    static boolean access$20300(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5102(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(value)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.hasShowOtherUserContainer = value;
        return value;
    }

    private long getMessageKey(MailHistory mailHistory) {
        RedirectProxy.Result result = RedirectProxy.redirect("getMessageKey(com.huawei.welink.mail.sender.MailHistory)",
                new Object[]{mailHistory}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        // An empty id, or one that does not parse as a long, leaves the key at 0.
        long messageKey = 0;
        try {
            String messageId = mailHistory.getMessageId();
            if (!TextUtils.isEmpty(messageId)) {
                messageKey = Long.parseLong(messageId);
            }
        } catch (Exception e) {
            LogUtils.d(e);
        } finally {
            // This runs in finally, so both editors receive the key even when parsing failed.
            if (bodyEditor != null && bodyEditor.getEditorWebViewClient() != null) {
                bodyEditor.getEditorWebViewClient().setMessageKey(messageKey);
            }
            if (historyEditor != null && historyEditor.getEditorWebViewClient() != null) {
                historyEditor.getEditorWebViewClient().setMessageKey(messageKey);
            }
        }
        return messageKey;
    }

    //**** 图片附件 Start
    private void onImagePickerContract(boolean isAutoSave) {
        if (RedirectProxy.redirect("onImagePickerContract(boolean)", new Object[]{new Boolean(isAutoSave)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The flag is recorded before the picker opens so the attachment bridge can read it when
        // images come back.
        this.isAutoSave = isAutoSave;
        ImagePicker.pickImages(new EditorAttachmentBridge(WriteMailFragment.this));
    }
    //**** 图片附件 End

    static void access$20400(WriteMailFragment fragment, View view) {
        if (RedirectProxy.redirect("access$2400(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View)",
                new Object[]{fragment, view}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onViewClick(view);
    }

    static boolean access$20500(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8002(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(value)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.bold = value;
        return value;
    }

    /**
     * 自动保存草稿
     */
    final void autoSaveDraft() {
        if (RedirectProxy.redirect("autoSaveDraft()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // A save is tried only after something marked the draft pending.
        if(!draftPending) {
            return;
        }
        if (presenter!= null && presenter.needSaveDraft()) {
            saveMailDraft(true);
        }
        // The flag is cleared even when no save happened, so one pending mark leads to at most one
        // save attempt.
        draftPending = false;
    }

    private String getPreVale(SelectRangeStyleVal value) {
        RedirectProxy.Result result = RedirectProxy.redirect("getPreVale(com.huawei.welink.mail.sender.SelectRangeStyleVal)",
                new Object[]{value}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        String stfontSize = "medium";

        // Only these four px values are mapped; any other size, empty or null, gives "medium".
        if(!TextUtils.isEmpty(value.font_size2) && "18px".equals(value.font_size2)) {
            stfontSize = "large";
        } else if(!TextUtils.isEmpty(value.font_size2) && "24px".equals(value.font_size2)) {
            stfontSize = "x-large";
        }
        else if(!TextUtils.isEmpty(value.font_size2) && "32px".equals(value.font_size2)) {
            stfontSize = "xx-large";
        }
        else if(!TextUtils.isEmpty(value.font_size2) && "48px".equals(value.font_size2)) {
            stfontSize = "xxx-large";
        }
        return stfontSize;
    }

    private void setWriteCapsuleCursor() {
        if (RedirectProxy.redirect("setWriteCapsuleCursor()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // setTextCursorDrawable is only called from API 29 on. Older releases set the cursor
        // resource through the private TextView field instead.
        if (android.os.Build.VERSION.SDK_INT >= 29){// android >= 10
            // Cloud builds use the login-page cursor drawable; all others use the mail cursor.
            if (PlatformApi.isCloudVersion()) {
                toCapsule.setTextCursorDrawable(R.drawable.mail_login_page_edittext_cursor_bg);
                ccCapsule.setTextCursorDrawable(R.drawable.mail_login_page_edittext_cursor_bg);
                bccCapsule.setTextCursorDrawable(R.drawable.mail_login_page_edittext_cursor_bg);
            } else {
                toCapsule.setTextCursorDrawable(R.drawable.mail_color_cursor);
                ccCapsule.setTextCursorDrawable(R.drawable.mail_color_cursor);
                bccCapsule.setTextCursorDrawable(R.drawable.mail_color_cursor);

            }
        }else{
            try {
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                if (PlatformApi.isCloudVersion()) {
                    f.set(toCapsule, R.drawable.mail_login_page_edittext_cursor_bg);
                    f.set(ccCapsule, R.drawable.mail_login_page_edittext_cursor_bg);
                    f.set(bccCapsule, R.drawable.mail_login_page_edittext_cursor_bg);

                } else {
                    f.set(toCapsule, R.drawable.mail_color_cursor);
                    f.set(ccCapsule, R.drawable.mail_color_cursor);
                    f.set(bccCapsule, R.drawable.mail_color_cursor);
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * 获取带格式的正文
     *
     * @return 带样式字符串
     */
    private String getTranslateContent() {
        RedirectProxy.Result result = RedirectProxy.redirect("getTranslateContent()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        String realBody;
        String resValue = "";
        if (TextUtils.isEmpty(realBody = bodyEditor.getHtml(-1L))) {
            return resValue;
        }
        if (realBody.contains("<div>")) {
            // Markup in the body goes through the HTML cleaner, with images removed.
            resValue = getInputContent(realBody, false);
        } else {
            String draftRealBody;
            // Plain text without div markup: cut out the draft text together with the newlines in
            // front of it. Example: body "hi\nabc", draft "abc" gives "\nabc" (length 4) at index
            // 2, and deleting 2..6 leaves "hi".
            int filterContentLength = (draftRealBody = getInsertString(realBody)).length();
            int illegalContentStartIndex = realBody.indexOf(draftRealBody);
            int filterContentStartIndex;
            // An index of 0 or -1 both land here, so draft text found only at the very start, or
            // not at all, is left in place. StringBuilder.delete treats an end past the length as
            // the length, so nothing is removed.
            if (illegalContentStartIndex <= 0) {
                filterContentStartIndex = realBody.length();
            } else {
                filterContentStartIndex = realBody.substring(0, illegalContentStartIndex).length();
            }
            StringBuilder stringBuilder = new StringBuilder(realBody);
            if (filterContentLength > 0) {
                stringBuilder.delete(filterContentStartIndex, filterContentStartIndex + filterContentLength);
            }
            resValue = stringBuilder.toString();
        }
        LogUtils.logMessage("WriteMailFragment", resValue);
        return resValue;
    }

    private void showCcBccContainer(boolean isHasCc) {
        if (RedirectProxy.redirect("showCcBccContainer(boolean)", new Object[]{new Boolean(isHasCc)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (isHasCc) {
            // The panel is expanded only once; while cc is already shown, another call changes
            // nothing and does not move focus.
            if (ccContainer.getVisibility() == View.GONE) {
                ccBtn.setVisibility(View.GONE);
                ccBccDivider.setVisibility(View.VISIBLE);
                ccContainer.setVisibility(View.VISIBLE);
                bccContainer.setVisibility(View.VISIBLE);
                toContainer.setAddContactImgVisibility(View.GONE);
                ccContainer.setAddContactImgVisibility(View.GONE);
                bccContainer.setAddContactImgVisibility(View.GONE);
                if (null != ccCapsule) {
                    // Focus and the soft keyboard go to the cc field only when the user opened the
                    // panel this way.
                    ccCapsule.requestFocus();
                    showSoftInput(ccCapsule);
                }
            }
        } else if (hasValidEmailInContainer(ccContainer) || hasValidEmailInContainer(bccContainer)) {
            ccBtn.setVisibility(View.GONE);
            toContainer.setAddContactImgVisibility(View.GONE);
            ccBccDivider.setVisibility(View.VISIBLE);
            ccContainer.setVisibility(View.VISIBLE);
            bccContainer.setVisibility(View.VISIBLE);
        }
    }

    static long access$20600(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2500(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        return fragment.lastClickTime;
    }

    static void access$20700(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$5200(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.refreshViewState();
    }

}
