package com.huawei.welink.mail.sender;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.huawei.hwmail.eas.MailApi;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.utils.DisplayUtil;

import unnamed.CustomToast;
import unnamed.MailSendListener;

public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {

    View bottomDividerView;

    private String bodyText;

    DraftController presenter;
    WriteCapsule toCapsule;
    private ImageView toolIcon;
    private ImageView menuIcon;
    private ImageView extraIcon;
    private RelativeLayout styleLayout;
    ImageView boldBtn;
    ImageView iconSecond;
    ImageView attachIcon2;
    private String fontSize;
    private boolean htmlChanged;
    private boolean bold;
    private boolean isDraftMode;
    private boolean isSaved;
    private boolean highlighted;
    private String fontType;
    private boolean fontSizeOpen;
    private boolean hiliteOpen;
    private boolean fontMenuOpen;
    public boolean delDraft;
    boolean isBusy;
    Handler delayHandler;
    Runnable delayRunnable;
    int fontIndex;

    /**
     * 垃圾邮件点击查看提示
     */
    private void junkMailDialog2() {
        // The key string, not the Java method name, is what the redirect lookup receives. When
        // isSupport is true, the patched handler has already run and this body is skipped.
        if (RedirectProxy.redirect("junkMailDialog()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        W3Dialog w3Dialog = new W3Dialog(hostActivity());
        w3Dialog.setBodyText(hostActivity().getString(R.string.mail_cannot_view_attachment_in_junk));
        w3Dialog.setMiddleButton(hostActivity().getString(R.string.mail_i_know), new DialogInterface.OnClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$14(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$14$PatchRedirect);
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                        new Object[]{dialog, new Integer(which)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$14$PatchRedirect).isSupport) {
                    return;
                }
                // The single middle button only closes the dialog and starts nothing else.
                dialog.dismiss();
            }
        });
        w3Dialog.setMiddleButtonColor(W3Dialog.MiddleButtonColor.BULE);
        w3Dialog.show();
    }

    private void onUpdateListener2(String s) {
        if (RedirectProxy.redirect("onUpdateListener(java.lang.String)", new Object[]{s}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // A changed document first closes whichever style panels are open, so the panels do not
        // show stale values.
        if (htmlChanged) {
            if (fontSizeOpen) {
                closeFontSizeAnimation();
            }
            if (hiliteOpen) {
                closeHiliteAnimation();
            }
            if (fontMenuOpen) {
                doFontTypeCloseAnimation2();
            }
        }
        // s must be a JSON object matching SelectRangeStyleVal, because styles is read without a
        // null check.
        SelectRangeStyleVal styles = new Gson().fromJson(s, SelectRangeStyleVal.class);
        String font_size;
        // A non-empty font_size1 takes priority; otherwise the size is derived from the other
        // style fields.
        if (!TextUtils.isEmpty(styles.font_size1)) {
            font_size = styles.font_size1;
        } else {
            font_size = getFontSize(styles);
        }
        LogUtils.logFormat("WriteMailFragment", "onUpdateListener {%s}: [%s] <%s> (%s)", isBusy, fontSize, font_size, bodyText);
        // While busy, a new size is held in bodyText and committed to fontSize only when it is
        // reported again. For example, from empty, "16px" is held; a second "16px" commits it; a
        // later "18px" commits the held "16px" and holds "18px".
        if (isBusy && TextUtils.isEmpty(bodyText)) {
            bodyText = font_size;
        } else if (isBusy && !TextUtils.isEmpty(bodyText) && bodyText.equals(font_size)) {
            fontSize = font_size;
        } else if (isBusy) {
            fontSize = bodyText;
            bodyText = font_size;
        } else {
            fontSize = font_size;
            bodyText = "";
        }
        bold = styles.bold;
        // Italic is stored in isDraftMode and underline in isSaved.
        isDraftMode = styles.italic;
        isSaved = styles.underline;
        if (!TextUtils.isEmpty(styles.color)) {
            setFontColorIndex(styles);
        }
        // An empty hiliteColor leaves highlighted unchanged. Only "#fffaa5" sets it; any other
        // colour clears it.
        if (!TextUtils.isEmpty(styles.hiliteColor)) {
            if ("#fffaa5".equals(styles.hiliteColor)) {
                highlighted = true;
            } else if ("#ffffff".equals(styles.hiliteColor)) {
                highlighted = false;
            } else {
                highlighted = false;
            }
        }
    }

    /**
     * Shows the font size panel and moves the toolbar icons and size options into place.
     */
    private void doFontSizeOpenAnimation2() {
        if (RedirectProxy.redirect("doFontSizeOpenAnimation()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The panel views must only change on the UI thread. hostActivity() must be non-null here.
        hostActivity().runOnUiThread(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$25(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$25$PatchRedirect);
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$25$PatchRedirect).isSupport) {
                    return;
                }
                // Other panels are closed before this one opens, so only one panel is open at a
                // time.
                closeAnimations();
                fontSizeOpen = true;
                fontSizeAnimation.setVisibility(View.VISIBLE);
                hilightAnimation.setVisibility(View.GONE);
                fontTypeAnimation2.setVisibility(View.GONE);
                doLayoutAnimation(fontSizeAnimation, 0, 1, true);
                // Icons move in 72dp steps and size options in 57dp steps. For example, the fifth
                // option gets 4 × 57 = 228dp.
                doAnimation(highlighterIcon, 0.0F, 0.0F);
                doAnimation(textStyleIcon, 0.0F, DisplayUtil.dpToPx(getContext(), 72.0F) * 4);
                doAnimation(fontTypeIcon, 0.0F, DisplayUtil.dpToPx(getContext(), 72.0F) * 4);
                doAnimation(fontSizeIcon, 0.0F, DisplayUtil.dpToPx(getContext(), 72.0F) * 4);
                doAnimation(attachmentIcon1, 0.0F, DisplayUtil.dpToPx(getContext(), 72.0F) * 4);
                doAnimation(firstSizeText, 0.0F, 0.0F);
                doAnimation(secondSizeText, 0.0F, DisplayUtil.dpToPx(getContext(), 57.0F));
                doAnimation(thirdSizeText, 0.0F, DisplayUtil.dpToPx(getContext(), 57.0F) * 2);
                doAnimation(fourthSizeText, 0.0F, DisplayUtil.dpToPx(getContext(), 57.0F) * 3);
                doAnimation(fifthSizeText, 0.0F, DisplayUtil.dpToPx(getContext(), 57.0F) * 4);
            }
        });
    }

    /**
     * 获取当前Acttivty对象
     */
    final Activity hostActivity() {
        RedirectProxy.Result proxyResult = RedirectProxy.redirect("mGetActivity()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (proxyResult.isSupport) {
            return (Activity) proxyResult.result;
        }
        // getActivity() returns null once the fragment is detached.
        return getActivity();
    }

    private void onActionMenuClick2(int index, com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog dialog) {
        if (RedirectProxy.redirect("onActionMenuClick(int,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",
                new Object[]{new Integer(index), dialog}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Index 0 saves the mail. If hasDraft() is false, it warns, cancels and leaves without
        // saving.
        if (index == 0) {
            if (MailApi.getInstance().hasDraft()) {
                sendOrSaveMail(null);
            } else {
                CustomToast.makeText(PlatformApi.getApplicationContext(), getString(R.string.mail_save_mail_no_login), Prompt.WARNING)
                        .show();
                presenter.cancel();
                doBack();
            }
        } else if (index == 1) {
            // delDraft is set before cancel() and doBack() so that the exit path can see it.
            delDraft = true;
            presenter.cancel();
            doBack();
        }

        // Any other index only closes the menu.
        dialog.dismiss();
    }

    /**
     * 销毁WebView
     *
     * @param mWebView WebView对象
     */
    private void releaseWebView3(WebView mWebView) {
        if (RedirectProxy.redirect("releaseWebView(android.webkit.WebView)", new Object[]{mWebView}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        try {
            // The WebView is detached from its parent before destroy().
            ViewParent parent = mWebView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(mWebView);
            }
            mWebView.destroy();
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    private void doFontTypeCloseAnimation2() {
        if (RedirectProxy.redirect("doFontTypeCloseAnimation()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        hostActivity().runOnUiThread(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$22(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$22$PatchRedirect);
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$22$PatchRedirect).isSupport) {
                    return;
                }
                // The flag is cleared inside the UI-thread task, not at call time.
                fontMenuOpen = false;

                bottomDividerView.setVisibility(View.GONE);

                doLayoutAnimation(fontTypeAnimation2, 1, 0, false);

                // Offsets are multiples of 72dp. For example, attachIcon2 uses 2 × 72 = 144dp for
                // both arguments.
                doAnimation(boldBtn,
                        0.0F, DisplayUtil.dpToPx(getContext(), 72.0F) * 2);
                doAnimation(iconSecond, DisplayUtil.dpToPx(getContext(), 72.0F),
                        DisplayUtil.dpToPx(getContext(), 72.0F) * 2);
                doAnimation(attachIcon2, DisplayUtil.dpToPx(getContext(), 72.0F) * 2,
                        DisplayUtil.dpToPx(getContext(), 72.0F) * 2);
                doAnimation(attachmentIcon2, DisplayUtil.dpToPx(getContext(), 72.0F) * 3,
                        DisplayUtil.dpToPx(getContext(), 72.0F) * 2);
                doAnimation(highlighterIcon, DisplayUtil.dpToPx(getContext(), 72.0F) * -2, 0.0F);
                doAnimation(textStyleIcon, DisplayUtil.dpToPx(getContext(), 72.0F) * -2, 0.0F);
                doAnimation(fontTypeIcon, DisplayUtil.dpToPx(getContext(), 72.0F) * -2, 0.0F);
                doAnimation(fontSizeIcon, DisplayUtil.dpToPx(getContext(), 72.0F) * 4, 0.0F);
                doAnimation(attachmentIcon1, DisplayUtil.dpToPx(getContext(), 72.0F) * 4, 0.0F);
            }
        });
    }

}
