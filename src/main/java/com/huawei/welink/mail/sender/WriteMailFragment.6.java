package com.huawei.welink.mail.sender;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.MailUtilsHelper;
import com.huawei.welink.mail.view.MyEditText;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.log.LogUtils;
import unnamed.MailSendListener;

/**
 * Compose-mail screen. It holds the recipient containers, subject and body editors, and the
 * rich-text toolbar whose font size, color and style buttons reflect the current selection state.
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {
    private static final String TAG = "WriteMailFragment";
    boolean bodyChanged;
    Handler uiHandler2;
    private View rootView;
    private LinearLayout backLayout;
    private TextView attachmentEntryView;
    private TextView titleView;
    private TextView sendButton;
    private TextView ccLabelText;
    private TextView bottomButton;
    private LinearLayout attachmentContainer;
    private LinearLayout bodyLayout;
    private KeyListener keyListener;
    protected RelativeLayout signatureLayout;
    private TextView fieldLabel;
    protected MyEditText subjectEdit;
    private RelativeLayout bottomLayout;
    private RelativeLayout bccLayout;
    protected RichEditorNew bodyEditor;
    protected RichEditorNew historyEditor;
    private InputMethodManager inputMethodManager;
    private ImageView ccIconL;
    private ImageView alignIcon;
    private ImageView fontEditIcon;
    private ImageView attachmentIcon;
    private ImageView cameraIcon;
    private TextView fontSize1Text;
    private TextView fontSize2Text;
    private TextView ccView;
    private TextView fontSize4Text;
    private TextView ccAddressView;
    private RelativeLayout fontColorAnimationLayout;
    private ImageView attachmentIcon2;
    private ImageView addressIcon;
    private ImageView addressIcon2;
    private ImageView arrowIcon;
    private ImageView attachIcon;
    private RelativeLayout fontTypeAnimation;
    ImageView boldBtn;
    ImageView iconSecond;
    ImageView attachIcon2;
    ImageView attachmentIconA;
    private TextView encryptedTipsView;
    private MailUtilsHelper attachmentHelper;
    private long lastClickTime;
    private boolean highlighted;
    private boolean isSaved;
    private boolean isDraftMode;
    private boolean bold;
    private int fontColorIndex;
    private String fontSize;
    View bottomDividerView;
    private View ccBccDivider;
    protected WriteCapsuleContainer bccContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer toContainer;
    Activity hostActivity;
    private String invalidAddress;
    private String draftContent;
    private View.OnClickListener menuClickListener;
    private View.OnClickListener fontSizeClickListener;
    private View.OnClickListener fontColorClickListener;
    private View.OnClickListener fontTypeClickListener;

    static boolean getDraftMode(WriteMailFragment fragment) {
        // When RedirectProxy reports isSupport, its result replaces the body below; otherwise the
        // local code runs. The key string, not the Java method name, is what RedirectProxy
        // receives, so renaming the method leaves the key unchanged.
        RedirectProxy.Result result = RedirectProxy.redirect("access$8100(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.isDraftMode;
    }

    static long setLastClickTime(WriteMailFragment fragment, long lastClickTime) {
        // Returns the value just assigned, or the redirected value when RedirectProxy handles the
        // call. A null redirected result throws NullPointerException on unboxing.
        RedirectProxy.Result result = RedirectProxy.redirect("access$2502(com.huawei.welink.mail.sender.WriteMailFragment,long)", new Object[]{fragment, new Long(lastClickTime)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Long) result.result;
        }
        fragment.lastClickTime = lastClickTime;
        return lastClickTime;
    }

    static void showFontTypeSelection(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$5300(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.showFontTypeBtnCurrSelectUI();
    }

    /**
     * rootView must already be inflated, and hostActivity set, before this runs.
     */
    private void initView() {
        if (RedirectProxy.redirect("onInitView()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        backLayout = rootView.findViewById(R.id.ll_back);
        attachmentEntryView = rootView.findViewById(R.id.back);
        titleView = rootView.findViewById(R.id.wm_title);
        MailUtil.setTextStroke(titleView);
        sendButton = rootView.findViewById(R.id.send_tv);
        attachmentContainer = rootView.findViewById(R.id.send_ll);
        ccLabelText = rootView.findViewById(R.id.tv_outer_warn);
        bottomButton = rootView.findViewById(R.id.cc_bcc_hide_label);

        // 初始化主题布局、编辑框
        fieldLabel = rootView.findViewById(R.id.subject_label);
        subjectEdit = rootView.findViewById(R.id.subject);
        signatureLayout = rootView.findViewById(R.id.subject_container);

        encryptedTipsView = rootView.findViewById(R.id.write_mail_encrypted_tips_view);

        // 初始化正文编辑框
        bodyEditor = rootView.findViewById(R.id.write_mail_body_richedit);
        historyEditor=rootView.findViewById(R.id.write_mail_history);
        // 初始化底部编辑框
        bottomLayout = rootView.findViewById(R.id.mail_wm_richedit_tools);
        ccIconL = rootView.findViewById(R.id.mail_wm_richedit_font_size_menu);
        alignIcon = rootView.findViewById(R.id.mail_wm_richedit_font_color_menu);
        fontEditIcon = rootView.findViewById(R.id.mail_wm_richedit_font_type_menu);
        attachmentIcon = rootView.findViewById(R.id.mail_wm_richedit_pic_menu);
        cameraIcon = rootView.findViewById(R.id.mail_wm_richedit_camera_menu);
        // setOnClickListener takes the listener object current at this moment. The listener fields
        // must be assigned before initView, or these buttons get no handler.
        ccIconL.setOnClickListener(menuClickListener);
        alignIcon.setOnClickListener(menuClickListener);
        fontEditIcon.setOnClickListener(menuClickListener);
        attachmentIcon.setOnClickListener(menuClickListener);
        cameraIcon.setOnClickListener(menuClickListener);

        bccLayout = rootView.findViewById(R.id.mail_wm_richedit_font_size_animation);
        fontSize1Text = rootView.findViewById(R.id.mail_wm_richedit_font_size_1);
        fontSize1Text.setOnClickListener(fontSizeClickListener);
        fontSize2Text = rootView.findViewById(R.id.mail_wm_richedit_font_size_2);
        fontSize2Text.setOnClickListener(fontSizeClickListener);
        ccView = rootView.findViewById(R.id.mail_wm_richedit_font_size_3);
        ccView.setOnClickListener(fontSizeClickListener);
        fontSize4Text = rootView.findViewById(R.id.mail_wm_richedit_font_size_4);
        fontSize4Text.setOnClickListener(fontSizeClickListener);
        ccAddressView = rootView.findViewById(R.id.mail_wm_richedit_font_size_5);
        ccAddressView.setOnClickListener(fontSizeClickListener);

        fontColorAnimationLayout = rootView.findViewById(R.id.mail_wm_richedit_font_color_animation);
        attachmentIcon2 = rootView.findViewById(R.id.mail_wm_richedit_font_color_black);
        attachmentIcon2.setOnClickListener(fontColorClickListener);
        addressIcon = rootView.findViewById(R.id.mail_wm_richedit_font_color_gray);
        addressIcon.setOnClickListener(fontColorClickListener);
        addressIcon2 = rootView.findViewById(R.id.mail_wm_richedit_font_color_red);
        addressIcon2.setOnClickListener(fontColorClickListener);
        arrowIcon = rootView.findViewById(R.id.mail_wm_richedit_font_color_blue);
        arrowIcon.setOnClickListener(fontColorClickListener);
        attachIcon = rootView.findViewById(R.id.mail_wm_richedit_font_color_green);
        attachIcon.setOnClickListener(fontColorClickListener);

        fontTypeAnimation = rootView.findViewById(R.id.mail_wm_richedit_font_type_animation);
        boldBtn = rootView.findViewById(R.id.mail_wm_richedit_font_type_bold);
        boldBtn.setOnClickListener(fontTypeClickListener);
        iconSecond = rootView.findViewById(R.id.mail_wm_richedit_font_type_italics);
        iconSecond.setOnClickListener(fontTypeClickListener);
        attachIcon2 = rootView.findViewById(R.id.mail_wm_richedit_font_type_underline);
        attachIcon2.setOnClickListener(fontTypeClickListener);
        attachmentIconA = rootView.findViewById(R.id.mail_wm_richedit_font_type_highlighter);
        attachmentIconA.setOnClickListener(fontTypeClickListener);

        bottomDividerView = rootView.findViewById(R.id.mail_wm_font_divider);

        bodyLayout = rootView.findViewById(R.id.wm_translate_selecttext_container);
        // inputMethodManager stays null when the fragment has no context at this point.
        if (getContext() != null) {
            inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }

        // Keyboard show and hide events are forwarded to onKeyboardStateChanged with only the
        // visibility flag; the height is dropped.
        attachmentHelper = new MailUtilsHelper(hostActivity);
        attachmentHelper.setKeyboardListener(new MailUtilsHelper.KeyboardListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$19(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{WriteMailFragment.this}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$19$PatchRedirect);
            }

            @Override
            public void onKeyboardChange(boolean isKeyboardVisible, int keyboardHeight) {
                if(RedirectProxy.redirect("onKeyboardChange(boolean,int)", new Object[]{new Boolean(isKeyboardVisible), new Integer(keyboardHeight)}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$19$PatchRedirect).isSupport){
                    return;
                }
                onKeyboardStateChanged(WriteMailFragment.this, isKeyboardVisible);
            }
        });
    }

    static TextView getSendButton(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2600(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (TextView) result.result;
        }
        return fragment.sendButton;
    }

    static RelativeLayout getBccLayout(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5400(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (RelativeLayout) result.result;
        }
        return fragment.bccLayout;
    }

    /**
     * Static entry so code that holds only a fragment reference can reach the private click
     * handler.
     */
    static void dispatchActionView(WriteMailFragment fragment, View view) {
        if (RedirectProxy.redirect("access$2700(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View)", new Object[]{fragment, view}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onActionViewClick(view);
    }

    static RelativeLayout getFontColorAnimationLayout(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5500(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (RelativeLayout) result.result;
        }
        return fragment.fontColorAnimationLayout;
    }

    static boolean setDraftMode(WriteMailFragment fragment, boolean draftMode) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8102(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(draftMode)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.isDraftMode = draftMode;
        return draftMode;
    }

    private void handlerPostDelayed() {
        if(RedirectProxy.redirect("handlerPostDelayed()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // Runs applyPendingUiUpdate 20 ms later on uiHandler2, which must be non-null by then.
        // Until it runs, the Runnable keeps a reference to this fragment.
        uiHandler2.postDelayed(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$43(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{WriteMailFragment.this}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$43$PatchRedirect);
            }

            @Override
            public void run() {
                if(RedirectProxy.redirect("run()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$43$PatchRedirect).isSupport){
                    return;
                }
                applyPendingUiUpdate(WriteMailFragment.this);
            }
        }, 20);
    }

    /**
     * 显示当前选中的字体颜色样式
     */
    private void showFontColorBtnCurrSelectUI() {
        if(RedirectProxy.redirect("showFontColorBtnCurrSelectUI()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // All five are cleared first so that at most one color stays selected.
        attachmentIcon2.setSelected(false);
        addressIcon.setSelected(false);
        addressIcon2.setSelected(false);
        arrowIcon.setSelected(false);
        attachIcon.setSelected(false);
        LogUtils.g(TAG, "showFontColorBtnCurrSelectUI {%d}", Integer.valueOf(fontColorIndex));
        // Index 1 is black, 2 gray, 3 red, 4 blue and 5 green, following the view ids. Any other
        // index leaves every color button unselected.
        if (fontColorIndex == 1) {
            attachmentIcon2.setSelected(true);
        } else if (fontColorIndex == 2) {
            addressIcon.setSelected(true);
        } else if (fontColorIndex == 3) {
            addressIcon2.setSelected(true);
        } else if (fontColorIndex == 4) {
            arrowIcon.setSelected(true);
        } else if (fontColorIndex == 5) {
            attachIcon.setSelected(true);
        }
    }

    /**
     * Static entry that forwards the enabled flag to updateSendButtonState.
     */
    static void dispatchSendButtonState(WriteMailFragment fragment, boolean enabled) {
        if (RedirectProxy.redirect("access$2800(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(enabled)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.updateSendButtonState(enabled);
    }

    static boolean getSaved(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8200(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.isSaved;
    }

    private void hideCcBccContainer() {
        RedirectProxy.Result result = RedirectProxy.redirect("hideCcBccContainer()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return;
        }
        // The Cc/Bcc rows collapse only while Cc is visible and neither Cc nor Bcc holds a valid
        // address, so entered recipients are never hidden. Collapsing brings back the bottom label
        // and the add-contact icon on the To row.
        if (ccContainer.getVisibility() == View.VISIBLE && !hasValidEmailInContainer(ccContainer) && !hasValidEmailInContainer(bccContainer)) {
            bottomButton.setVisibility(View.VISIBLE);
            this.toContainer.setAddContactImgVisibility(View.VISIBLE);
            ccBccDivider.setVisibility(View.GONE);
            ccContainer.setVisibility(View.GONE);
            bccContainer.setVisibility(View.GONE);
        }
    }

    private void onInsertTranslateText(String translateText) {
        if(RedirectProxy.redirect("onInsertTranslateText(java.lang.String)", new Object[]{translateText}, this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // Inserting the same text twice in a row does nothing, because draftContent holds the last
        // inserted text. A null translateText throws NullPointerException here.
        if (translateText.equals(this.draftContent)) {
            return;
        }
        String html = this.bodyEditor.F(-1L);
        String quotedBody = buildQuoteHeader(html, true);
        int indexOf = html.indexOf("<div id=\"signature\">", 0);
        int indexOf2 = html.indexOf("<div name=\"AnyOffice-Background-Image\"", 0);
        // The kept tail starts at whichever of the signature div or the background-image div comes
        // first. With the signature at 50 and the background at 80, the tail starts at 50. With
        // the signature at 120 and the background at 80, it starts at 80. With neither present,
        // the tail is empty.
        String tailHtml = (indexOf == -1 || (indexOf >= indexOf2 && indexOf2 != -1)) ? indexOf2 != -1 ? html.substring(indexOf2) : "" : html.substring(indexOf);
        if (this.bodyEditor != null) {
            // The body is rebuilt as the quoted part, then the translation block, then the kept
            // tail. Anything between the quote and the tail in the old HTML is replaced.
            this.bodyEditor.O(quotedBody + "<div id=\"translate\"><div></br></br><font size='3'>" + translateText + "</font></br></br></div></div>" + tailHtml);
        }
        // Stored so that a repeat call with this text returns early. bodyChanged marks the body as
        // edited.
        draftContent = translateText;
        bodyChanged = true;
        LogUtils.b(TAG, html);
    }

    /**
     * 显示当前选中的字体大小样式
     */
    private void showFontSizeBtnCurrSelectUI() {
        if(RedirectProxy.redirect("showFontSizeBtnCurrSelectUI()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // Every size button is reset to the normal color before one is marked, so only one shows
        // as selected.
        fontSize1Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        fontSize2Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        ccView.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        fontSize4Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        ccAddressView.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_normal));
        LogUtils.g(TAG, "showFontSizeBtnCurrSelectUI {%s}", fontSize);
        // The comparisons map "large" to size_2, "x-large" to size_3, "xx-large" to size_4 and
        // "xxx-large" to size_5. Any other value selects size_1. fontSize must be non-null, and
        // hostActivity must be set.
        if (fontSize.equals("large")) {
            fontSize2Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        } else if (fontSize.equals("x-large")) {
            ccView.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        } else if (fontSize.equals("xx-large")) {
            fontSize4Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        } else if (fontSize.equals("xxx-large")) {
            ccAddressView.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        } else {
            fontSize1Text.setTextColor(hostActivity.getResources().getColor(R.color.mail_write_richedit_btn_select));
        }
    }

    static boolean setSaved(WriteMailFragment fragment, boolean saved) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8202(com.huawei.welink.mail.sender.WriteMailFragment,boolean)", new Object[]{fragment, new Boolean(saved)}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.isSaved = saved;
        return saved;
    }

    /**
     * 显示当前选中的字型样式
     */
    private void showFontTypeBtnCurrSelectUI() {
        if(RedirectProxy.redirect("showFontTypeBtnCurrSelectUI()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport){
            return;
        }
        // All four icons are reset to the gray variant first, then each active style is redrawn in
        // blue.
        boldBtn.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_bold_line, R.color.mail_svg_666666));
        iconSecond.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_italic_line, R.color.mail_svg_666666));
        attachIcon2.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_under_line, R.color.mail_svg_666666));
        attachmentIconA.setImageResource(R.drawable.common_highlighter);
        // The italic icon follows isDraftMode and the underline icon follows isSaved. setDraftMode
        // and setSaved therefore decide which of those two icons turns blue on the next refresh.
        LogUtils.g(TAG, "showFontTypeBtnCurrSelectUI {%s} {%s} {%s} {%s}", Boolean.valueOf(bold), Boolean.valueOf(isDraftMode), Boolean.valueOf(isSaved), Boolean.valueOf(highlighted));
        if (bold) {
            boldBtn.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_bold_line, R.color.mail_svg_blue));
        }
        // The four flags are checked independently, so bold, italic, underline and highlight can
        // all show as active at once.
        if (isDraftMode) {
            iconSecond.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_italic_line, R.color.mail_svg_blue));
        }
        if (isSaved) {
            attachIcon2.setImageDrawable(MailUtil.changeSvgColor(hostActivity, R.drawable.common_under_line, R.color.mail_svg_blue));
        }
        if (highlighted) {
            attachmentIconA.setImageResource(R.drawable.common_highlighter_0d94ff);
        }
    }

    static RelativeLayout getFontTypeAnimation(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5600(com.huawei.welink.mail.sender.WriteMailFragment)", new Object[]{fragment}, null, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (RelativeLayout) result.result;
        }
        return fragment.fontTypeAnimation;
    }

    private boolean checkHasInvalidAddress() {
        RedirectProxy.Result result = RedirectProxy.redirect("checkHasInvalidAddress()", new Object[0], this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return ((Boolean) result.result).booleanValue();
        }
        // Containers are checked in the order To, Cc, Bcc, and the check stops at the first
        // non-empty result. invalidAddress is overwritten by every container that is checked.
        // After a false return, it holds the last empty result, or stays untouched if all three
        // containers are null. Null containers count as having no invalid address.
        boolean hasInvalid = this.toContainer != null && !TextUtils.isEmpty(this.invalidAddress = this.toContainer.O());
        if (!hasInvalid) {
            WriteCapsuleContainer cc = this.ccContainer;
            if (cc != null && !TextUtils.isEmpty(this.invalidAddress = cc.O())) {
                hasInvalid = true;
            }
        }
        if (hasInvalid) {
            return hasInvalid;
        }
        WriteCapsuleContainer bcc = this.bccContainer;
        if (bcc == null || TextUtils.isEmpty(this.invalidAddress = bcc.O())) {
            return hasInvalid;
        }
        return true;
    }

}
