package com.huawei.welink.mail.sender;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.it.w3m.widget.tsnackbar.TSnackbar;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.reditor.view.RichEditor;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.ActionRecorder;
import com.huawei.welink.mail.utils.EventReporter;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.PermissionUtil;
import com.huawei.welink.mail.view.CapsuleState;
import com.huawei.welink.mail.view.MyEditText;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.login.LoginApi;
import com.huawei.works.mail.utils.DisplayUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import unnamed.MailSendListener;
import unnamed.AccountManager;

public class WriteMailFragment extends Fragment
        implements MailFragmentCallback, MailSendListener {

    private WriteMailAttachmentAdapter attachmentAdapter;
    private boolean isDraftMode;
    DraftController presenter;
    private ImageView ccIcon;
    private InputMethodManager inputMethodManager;
    private TextView attachmentEntryView;
    Activity hostActivity;
    private TextView titleView;
    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    protected RichEditorNew historyEditor;
    protected MyEditText subjectEdit;
    protected RichEditorNew currentRichEditor;
    private MailHistory mailHistory;
    private RelativeLayout ccLayout;
    private TextView bottomButton;
    private ImageView privateMailIcon;
    WriteCapsule toCapsule;
    WriteCapsule ccCapsule;
    private ImageView attachIcon;
    WriteCapsule bccCapsule;
    private ImageView attachmentIcon2;
    private TextView encryptedTipsView;
    private boolean hasInvalidAddress;
    private RelativeLayout fontTypeAnimation;
    private boolean hasUnsavedChanges;
    private String invalidAddress;
    private ArrayList<AttachmentBD> attachments;
    private boolean isAttachmentChanged;
    private boolean isCcVisible;
    private boolean isCcVisible2;
    private boolean forwardPermitted;
    private boolean generateCapsuleDisabled;
    private List<AttachmentBD> pictureAttachments;
    private int mailType;
    private View.OnFocusChangeListener bodyFocusChangeListener;
    private View.OnDragListener dragListener;

    /**
     * Like a Java assignment, this returns the value it stores. When the redirect handles the
     * call, its result is returned and the field is left unchanged.
     */
    static boolean setAttachmentChanged(WriteMailFragment fragment, boolean changed) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$302(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(changed)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        // If the redirect controller handles the call, its result is returned and the body below
        // is skipped. The static helpers in this class follow the same rule.
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        fragment.isAttachmentChanged = changed;
        return changed;
    }

    static ImageView getCcIcon(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5800(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (ImageView) result.result;
        }
        return fragment.ccIcon;
    }

    static void callHandleTouchEvent(WriteMailFragment fragment, MotionEvent event) {
        if (RedirectProxy.redirect("access$8400(com.huawei.welink.mail.sender.WriteMailFragment,android.view.MotionEvent)",
                new Object[]{fragment, event}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.handleTouchEvent(event);
    }

    private void applyPrivateMailState(MailHistory history) {
        if (RedirectProxy.redirect("checkMailEncrypted0(com.huawei.welink.mail.sender.MailHistory)", new Object[]{history},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Only reply permission state "1024" turns on the private-mail path. Capsule creation is
        // then switched off three ways (the flag, Enter on each capsule, and manual input in each
        // container), so none of the three fields can gain a new address.
        if ("1024".equals(history.getMail().getMailReplyPermissionState())) {
            generateCapsuleDisabled = true;
            // This is set on CapsuleState itself, not on this fragment's capsules, so anything
            // else reading CapsuleState sees it too.
            CapsuleState.setPrivateMail(true);
            toCapsule.setIsPrivateMailFlag(true);
            ccCapsule.setIsPrivateMailFlag(true);
            bccCapsule.setIsPrivateMailFlag(true);

            toCapsule.setIsEnterGenerateCapsule(false);
            ccCapsule.setIsEnterGenerateCapsule(false);
            bccCapsule.setIsEnterGenerateCapsule(false);

            toContainer.setManualInputGenerateCapsule(false);
            ccContainer.setManualInputGenerateCapsule(false);
            bccContainer.setManualInputGenerateCapsule(false);

            titleView.setText(getHostActivity().getString(R.string.mail_write_private_mail));
            privateMailIcon.setVisibility(View.VISIBLE);

            String sensibilityType = history.getSensitivityType();

            // The reply hint is skipped only for sensitivity type "3". Every other value,
            // including null, shows it.
            if (!"3".equals(sensibilityType)) {
                encryptedTipsView.setVisibility(View.VISIBLE);
                encryptedTipsView.setBackgroundColor(hostActivity.getResources().getColor(R.color.mail_new_private_mail_hint));
                encryptedTipsView.setText(getHostActivity().getResources().getString(R.string.mail_reply_private_mail_hint));
            }
        }
        // This runs after the private-mail block, so when both apply, this background and text
        // replace the reply hint.
        if (isCcVisible2) {
            encryptedTipsView.setVisibility(View.VISIBLE);
            encryptedTipsView.setBackgroundColor(hostActivity.getResources().getColor(R.color.mail_common_disable_bg));
            encryptedTipsView.setText(R.string.mail_encrypted_mail_tip);
        }
        // Checks the field rather than the "1024" branch, so Cc is also hidden if the flag was
        // already true before this call.
        if (generateCapsuleDisabled) {
            ccLayout.setVisibility(View.GONE);
        }
    }

    private void initAddressContainers() {
        if (RedirectProxy.redirect("initAddressContainerViews()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Each later list is built from the lists before it (Cc from To, Bcc from To and Cc), so
        // the To, Cc, Bcc order must stay. The ids 3, 4 and 5 go with these three lists.
        List<PersonBD> toList = filterAddresses(new ArrayList<>(), null, null);
        fillAddressContainer(3, toList);

        List<PersonBD> ccList = filterAddresses(new ArrayList<>(), toList, null);
        fillAddressContainer(4, ccList);

        List<PersonBD> bccList = filterAddresses(new ArrayList<>(), toList, ccList);
        fillAddressContainer(5, bccList);

        // Capsule views are added only after all three containers are filled, and the address area
        // then starts collapsed.
        addCapsuleViews();
        setAddressVisibility(false);
    }

    private void onSendMailButtonClick2(View view) {
        if (RedirectProxy.redirect("onSendMailButtonClick(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        DisplayUtil.hideSoftInput(attachmentEntryView);

        // Invalid addresses stop the send entirely. The user must tap send again after the dialog.
        hasInvalidAddress = checkInvalidAddress();
        if (hasInvalidAddress) {
            W3Dialog mAlertDlg = new W3Dialog(getHostActivity());
            // The dialog quotes invalidAddress, so that field must describe the address that made
            // the check fail.
            mAlertDlg.setBodyText("\"" + invalidAddress + "\"" + getString(R.string.mail_send_mail_invalid_address));
            mAlertDlg.setMiddleButton(getString(R.string.mail_i_know), new DialogInterface.OnClickListener() {
                {
                    boolean isSupport = RedirectProxy.redirect("WriteMailFragment$50(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$50$PatchRedirect).isSupport;
                }

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                            new Object[]{dialog, new Integer(which)}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$50$PatchRedirect).isSupport) {
                        return;
                    }
                    View focusView = WriteMailFragment.callGetHostActivity(WriteMailFragment.this).getCurrentFocus();
                    // A focused WriteCapsule is cast to EditText, so WriteCapsule must stay an
                    // EditText subtype or this throws.
                    if (focusView instanceof WriteCapsule) {
                        WeakReference<EditText> writeCapsuleWeakReference = new WeakReference<>((EditText) focusView);
                        // Clears the text of the focused capsule so the rejected input is gone
                        // when the dialog closes.
                        writeCapsuleWeakReference.get().setText("");
                    }
                    dialog.dismiss();
                }
            });
            mAlertDlg.setMiddleButtonColor(W3Dialog.MiddleButtonColor.BULE);
            mAlertDlg.show();
            return;
        }

        sendMailWithoutInvalidCheck(view);
    }

    private void showRichPermissionDialog() {
        if (RedirectProxy.redirect("showRichPermissionRemindDialog()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        final W3Dialog dialog = new W3Dialog(getContext());
        dialog.setBodyText(getString(R.string.mail_check_rich_text_permission));
        dialog.setMiddleButton(getString(R.string.mail_ok), new DialogInterface.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$13(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.dialog.W3Dialog)",
                        new Object[]{WriteMailFragment.this, dialog}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$13$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(DialogInterface dialog1, int which) {
                if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                        new Object[]{dialog1, new Integer(which)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$13$PatchRedirect).isSupport) {
                    return;
                }
                // Dismisses the captured dialog rather than dialog1. Both refer to this dialog
                // when it is shown from here.
                dialog.dismiss();
            }
        });
        dialog.setMiddleButtonColor(W3Dialog.MiddleButtonColor.BULE);
        dialog.show();

    }

    static Activity callGetHostActivity(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$000(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Activity) result.result;
        }
        return fragment.getHostActivity();
    }

    private void initRichEditorView(RichEditorNew richEditor, int editorType) {
        if (RedirectProxy.redirect("initRichEditorView(com.huawei.welink.mail.reditor.view.RichEditorNew,int)",
                new Object[]{richEditor, new Integer(editorType)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        MailUtil.setCursorDrawableColor(subjectEdit);
        richEditor.setPictureAttachments(pictureAttachments);
        richEditor.setEditorType(editorType);
        // The API 19 check guards a call that does not exist on older releases. The setting
        // applies to every WebView in the process, not just this editor.
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        richEditor.setOnDragListener(dragListener);
        richEditor.setOnFocusChangeListener(bodyFocusChangeListener);

        richEditor.setOnUpdateSelectRangeStyleListener(new RichEditor.OnUpdateSelectRangeStyleListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$15(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.welink.mail.reditor.view.RichEditorNew)",
                        new Object[]{WriteMailFragment.this, richEditor}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$15$PatchRedirect).isSupport;
            }

            @Override
            public void onUpdateListener(String text) {
                if (RedirectProxy.redirect("onUpdateListener(java.lang.String)", new Object[]{text}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$15$PatchRedirect).isSupport) {
                    return;
                }
                onRichTextUpdated(WriteMailFragment.this, text);
            }

            @Override
            public void onRequire() {
                if (RedirectProxy.redirect("onRequire()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$15$PatchRedirect).isSupport) {
                    return;
                }
                setEditorFocused(WriteMailFragment.this, true);
                // Whichever editor last asked for focus becomes currentRichEditor, so toolbar
                // actions go to that editor.
                currentRichEditor = richEditor;
            }
        });

        // 对当前编辑框绑定按键监听
        richEditor.setOnKeyListener(new RichEditor.OnEditorKeyListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$16(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.welink.mail.reditor.view.RichEditorNew)",
                        new Object[]{WriteMailFragment.this, richEditor}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$16$PatchRedirect).isSupport;
            }

            @Override
            public void onKeyListener(String text) {
                if (RedirectProxy.redirect("onKeyListener(java.lang.String)", new Object[]{text}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$16$PatchRedirect).isSupport) {
                    return;
                }
                onEditorKeyUpdate(WriteMailFragment.this, richEditor, text);
            }
        });
        richEditor.setOnInitialLoadListener(new RichEditor.OnInitialLoadListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$17(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$17$PatchRedirect).isSupport;
            }

            @Override
            public void onAfterInitialLoad(boolean state, int editorType) {
                if (RedirectProxy.redirect("onAfterInitialLoad(boolean,int)",
                        new Object[]{new Boolean(state), new Integer(editorType)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$17$PatchRedirect).isSupport) {
                    return;
                }
                // Editor type 2 only reports its load to the presenter. Any other type attaches
                // the subject watcher, and only once its initial load is done.
                if (editorType == 2) {
                    getPresenter(WriteMailFragment.this).onHistoryEditorLoaded();
                } else if (subjectEdit != null) {
                    subjectEdit.addTextChangedListener(getBodyTextWatcher(WriteMailFragment.this));
                }
            }
        });
        richEditor.setOnLongClickListener(new View.OnLongClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$18(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$18$PatchRedirect).isSupport;
            }

            @Override
            public boolean onLongClick(View view) {
                RedirectProxy.Result result = RedirectProxy.redirect("onLongClick(android.view.View)",
                        new Object[]{view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$18$PatchRedirect);
                if (result.isSupport) {
                    return (Boolean) result.result;
                }
                // Long presses on images are consumed
                int type = ((WebView) view).getHitTestResult().getType();
                return type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
            }
        });
        setupRichEditorDefaults(richEditor);
        setupBodyActions(richEditor);
    }

    private void sendMailWithoutInvalidCheck(View view) {
        if (RedirectProxy.redirect("onSendMailNoInvalidAddress(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The button is disabled before any check, so repeated taps cannot start a second send
        // while the subject dialog is open or a send is running.
        view.setEnabled(false);
        // Only a truly empty subject asks for confirmation. A subject of spaces is sent as is.
        if (TextUtils.isEmpty(subjectEdit.getText().toString())) {
            W3Dialog dialog = new W3Dialog(getHostActivity());
            dialog.setBodyText(getString(R.string.mail_send_mail_check_subject));
            confirmCancelSendMail(dialog);
            showSendConfirmDialog(view, dialog);
            dialog.show();
        } else {
            // The report marks a private mail as 1, e.g. "{'is_secret_mail':'1'}" when capsule
            // generation is disabled, otherwise '0'.
            EventReporter.onEvent(getHostActivity(), "mail_sendMail", "", "发送", "", 1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);
            ActionRecorder.record("sendmail", "", "");
            LogUtils.info("WriteMailFragment", "send mail.");
            // The private flag must reach the presenter before sendMail, or the send would not see
            // it.
            presenter.setPrivateMail(generateCapsuleDisabled);
            presenter.sendMail(true);
            DisplayUtil.hideSoftInput(view);
        }
    }

    private void showSnackbar2(View anchor, String msg, Prompt prompt, int duration) {
        if (RedirectProxy.redirect("showSnackbar(android.view.View,java.lang.String,com.huawei.it.w3m.widget.tsnackbar.Prompt,int)",
                new Object[]{anchor, msg, prompt, new Integer(duration)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        TSnackbar snackbar = TSnackbar.make(anchor, msg, prompt);
        // The duration is set after make, so it replaces whatever duration make chose.
        snackbar.setDuration(duration);
        snackbar.show();
    }

    static DraftController getPresenter(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$100(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (DraftController) result.result;
        }
        return fragment.presenter;
    }

    static void callTranslateView(WriteMailFragment fragment, View view, float x, float y) {
        if (RedirectProxy.redirect("access$5900(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,float,float)",
                new Object[]{fragment, view, new Float(x), new Float(y)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.translateView(view, x, y);
    }

    static boolean callCheckEditState(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$8500(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.checkEditState();
    }

    private void applyReadOnlyMode(MailHistory history) {
        if (RedirectProxy.redirect("checkMailEncrypted1(com.huawei.welink.mail.sender.MailHistory)", new Object[]{history},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        int mailHistoryType = history.getMailType();
        // The recipient address is read from the mailHistory field, not from the history
        // parameter. An empty or invalid value falls back to the sender's address.
        String to = mailHistory.getMail().getContentClass();
        if (TextUtils.isEmpty(to) || !MailUtil.isMailAddressValid(to)) {
            to = mailHistory.getMail().getFrom().getAddress();
        }
        // Recipients are locked when forwarding is permitted or when the mail type is neither 3
        // nor 7, and even then only if the resolved address differs from the logged-in account's
        // address.
        boolean lockRecipients = forwardPermitted || (3 != mailHistoryType && 7 != mailHistoryType);
        if (lockRecipients && !LoginApi.getEmail().equals(to)) {
            toContainer.setEnabled(false);
            ccContainer.setEnabled(false);
            bccContainer.setEnabled(false);
            // Bcc is also made non-focusable and its input disabled, so it cannot be reached by
            // focus moves even while disabled.
            bccContainer.setFocusable(false);
            bccContainer.disableInput();
            toCapsule.setEnabled(false);
            ccCapsule.setEnabled(false);
            bccCapsule.setEnabled(false);
            bccCapsule.setFocusable(false);
            bottomButton.setEnabled(false);
            toContainer.setBackground(getHostActivity().getResources().getDrawable(R.color.mail_readmail_bottom_button_bg_normal));
            // The locked fields and the bottom button share one disabled look: a fixed background
            // at 0.3 alpha.
            toContainer.setAlpha(0.3f);
            ccContainer.setBackground(getHostActivity().getResources().getDrawable(R.color.mail_readmail_bottom_button_bg_normal));
            ccContainer.setAlpha(0.3f);
            bccContainer.setBackground(getHostActivity().getResources().getDrawable(R.color.mail_readmail_bottom_button_bg_normal));
            bccContainer.setAlpha(0.3f);
            bottomButton.setBackground(getHostActivity().getResources().getDrawable(R.color.mail_readmail_bottom_button_bg_normal));
            bottomButton.setAlpha(0.3f);
            onReplyFocus2(mailType);
        }
        // A failure in the encrypted-sender check is only logged, so the read-only setup above is
        // never undone by it.
        try {
            if ((generateCapsuleDisabled || isCcVisible2)) {
                presenter.checkEncryptedSender(to);
            }
        } catch (Throwable e) {
            LogUtils.error(e);
        }
    }

    static MailHistory getMailHistory(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$3100(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (MailHistory) result.result;
        }
        return fragment.mailHistory;
    }

    private boolean checkRichPermission2(int clickPosition) {
        RedirectProxy.Result result = RedirectProxy.redirect("checkRichPermission(int)", new Object[]{new Integer(clickPosition)},
                this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }

        int attachmentType;
        boolean isDraft;
        // With attachments null, no clicked item counts, so nothing is blocked.
        if (attachments != null) {
            AttachmentBD attachment1 = (AttachmentBD) attachmentAdapter.getItem(clickPosition);
            attachmentType = attachments.contains(attachment1) ? 1 : 0;
        } else {
            attachmentType = 0;
        }
        if (mailHistory != null) {
            isDraft = mailHistory.getMailType() == 13;
        } else {
            isDraft = false;
        }

        boolean isRichEnabled = PermissionUtil.hasRichTextPermission();

        // Returns true when the click is blocked and the dialog shown, so callers should stop on
        // true. Blocking needs all three: no rich-text permission, the clicked item is in
        // attachments, and the mail type is not 13. For example, an item from attachments in a
        // type 13 mail returns false.
        if (!isRichEnabled && attachmentType != 0 && !isDraft) {
            showRichPermissionDialog();
            return true;
        }
        return false;
    }

    private void showSoftInput2(View editText) {
        if (RedirectProxy.redirect("showSoftInput(android.view.View)", new Object[]{editText}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Flag 32 is used only while isCcVisible is set and the keyboard is hidden. Every other
        // case uses 16.
        if (isCcVisible && !AccountManager.getInstance().isKeyboardVisible()) {
            inputMethodManager.showSoftInput(editText, 32);
        } else {
            inputMethodManager.showSoftInput(editText, 16);
        }
    }

}
