package com.huawei.welink.mail.sender;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.MailTracker;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.log.LogUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import unnamed.MailSendListener;
import unnamed.AccountManager;

/**
 * Compose screen holding the to, cc and bcc capsule containers, the body and history editors, and
 * the inline image attachments. Each method first offers its call to RedirectProxy and skips its
 * own body when the proxy reports isSupport. The static access$ methods let the inner classes
 * reach private members.
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {
    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    protected RichEditorNew historyEditor;
    WriteCapsule toCapsule;
    WriteCapsule ccCapsule;
    WriteCapsule bccCapsule;
    private KeyListener keyListener;
    private boolean highlighted;
    private boolean generateCapsuleDisabled;
    private TextView ccAddressView;
    private TextView sendButton;
    private TextView recipientLabel;
    private List<AttachmentBD> attachments2;
    private int fontColorIndex;
    protected RichEditorNew bodyEditor;
    ImageView attachIcon2;
    boolean isAutoSave;
    @SuppressLint({"HandlerLeak"})
    private Handler uiHandler;
    Handler uiHandler2;

    static void access$18400(WriteMailFragment fragment, String text) {
        // The string passed to RedirectProxy names the redirect entry and does not follow this
        // method's name. When isSupport is true, the redirected call has already run and this body
        // is skipped.
        if (RedirectProxy.redirect("access$9800(com.huawei.welink.mail.sender.WriteMailFragment,java.lang.String)",
                new Object[]{fragment, text}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.handleInputText(text);
    }

    private void showSendConfirmDialog(final View view, W3Dialog w3Dialog){
        if (RedirectProxy.redirect("onConfirmSendMail(android.view.View,com.huawei.it.w3m.widget.dialog.W3Dialog)",
                new Object[]{view, w3Dialog}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        //确认是否发送的对话框
        w3Dialog.setPositiveButton(getString(R.string.mail_confirm_send_mail), new DialogInterface.OnClickListener() {
            {
                // The initializer reports construction to RedirectProxy and ignores the result, so
                // construction always continues.
                RedirectProxy.redirect("WriteMailFragment$52(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View)",
                        new Object[]{WriteMailFragment.this, view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$52$PatchRedirect);
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                        new Object[]{dialog, new Integer(which)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$52$PatchRedirect).isSupport) {
                    return;
                }
                // The tracker payload carries the secret flag as 1 or 0.
                MailTracker.trackEvent(WriteMailFragment.access$22700(WriteMailFragment.this), "mail_sendMail", "", "发送", "", 1,
                        "{'is_secret_mail':'" + (WriteMailFragment.access$28800(WriteMailFragment.this) ? 1 : 0) + "'}", true);
                com.huawei.welink.mail.utils.MailStatistics.record("sendmail", "", "");
                LogUtils.log("WriteMailFragment", "send mail.");
                // setSecretMail runs before sendMail so the mail goes out with the same secret
                // flag that was just reported to the tracker.
                WriteMailFragment.access$22800(WriteMailFragment.this)
                        .setSecretMail(WriteMailFragment.access$28800(WriteMailFragment.this));
                WriteMailFragment.access$22800(WriteMailFragment.this).sendMail(true);
                dialog.dismiss();
                // The soft keyboard is hidden after the dialog closes, but only when the input
                // method reports that it is active.
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    static KeyListener access$18500(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1900(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (KeyListener) result.result;
        }
        return fragment.keyListener;
    }

    static boolean access$18600(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7800(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.highlighted;
    }

    private void filterAttachmentsByImages(Document document) {
        if (RedirectProxy.redirect("onFindImages(org.jsoup.nodes.Document)", new Object[]{document}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        ArrayList<Element> tempImages = document.A0("img");

        // With no image elements at all, every attachment is dropped.
        if (tempImages.isEmpty()) {
            synchronized (MailUtil.ARRAY_LOCK) {
                attachments2.clear();
            }
            return;
        }

        // An attachment is kept only if a remaining image element has a src equal to its content
        // provider path. The matched element is removed, so one element keeps at most one
        // attachment. Two attachments with the same path therefore need two such elements.
        List<AttachmentBD> attachmentList = new ArrayList<>();
        for (AttachmentBD attachment : this.attachments2) {
            Iterator<Element> itr = tempImages.iterator();
            while (itr.hasNext()) {
                Element tempImage = itr.next();

                // remove image element
                if (tempImage.f("src").equals(attachment.getContentProviderPath())) {
                    itr.remove();
                    // copy list
                    attachmentList.add(attachment);
                    break;
                }
            }
        }

        // The surviving list is built first and then swapped in while MailUtil.ARRAY_LOCK is held,
        // so the clear and the refill happen within one lock hold.
        synchronized (MailUtil.ARRAY_LOCK) {
            this.attachments2.clear();
            if (!attachmentList.isEmpty()) {
                this.attachments2.addAll(attachmentList);
            }
        }
        // Logs how many attachments are left after filtering.
        LogUtils.logFormat("WriteMailFragment", "image1: %d", this.attachments2.size());
    }

    private void setWindowSoftInputMode(int softInputMode) {
        if (RedirectProxy.redirect("setSoftInputMode(int)", new Object[]{new Integer(softInputMode)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        Activity activity = WriteMailFragment.this.getActivity();
        if (activity != null && !AccountManager.getInstance().isEnabled()) {
            // SOFT_INPUT_STATE_HIDDEN is always ORed into the requested mode. Nothing changes when
            // the fragment has no activity or when AccountManager reports enabled.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | softInputMode);
        }
    }

    static KeyListener access$18700(WriteMailFragment fragment, KeyListener listener) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$1902(com.huawei.welink.mail.sender.WriteMailFragment,android.text.method.KeyListener)",
                new Object[]{fragment, listener}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (KeyListener) result.result;
        }
        // Stores the value and returns it, so the call can stand in for an assignment expression.
        fragment.keyListener = listener;
        return listener;
    }

    static void access$18800(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$4800(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.refreshState();
    }

    static boolean access$18900(WriteMailFragment fragment, boolean value) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7802(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(value)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        // Stores the value and returns it, so the call can stand in for an assignment expression.
        fragment.highlighted = value;
        return value;
    }

    private void sendOrSaveMail(final View view) {
        if (RedirectProxy.redirect("getContent(android.view.View)", new Object[]{view}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Pending style and HTML runnables of both editors are taken off uiHandler2 first, so none
        // of them runs before the delayed save or send below.
        uiHandler2.removeCallbacks(this.bodyEditor.getGetStyleRunnable());
        uiHandler2.removeCallbacks(this.bodyEditor.getGetHtmlRunnable());
        uiHandler2.removeCallbacks(this.historyEditor.getGetStyleRunnable());
        uiHandler2.removeCallbacks(this.historyEditor.getGetHtmlRunnable());
        // Each editor's HTML length is divided by 100000 on its own, so remainders are lost per
        // editor. For example, 250000 and 120000 give 2 + 1 = 3, while 99999 and 99999 give 0.
        long allHtmlLength = this.bodyEditor.getHtmlLength() / 100000 + this.historyEditor.getHtmlLength() / 100000;
        // The stored lengths are reset right after being read, so the next call measures from
        // zero.
        this.bodyEditor.setHtmlLength(0L);
        this.historyEditor.setHtmlLength(0L);
        // The label is doSaveMailDraft for a null view and doSendMail otherwise, logged with the
        // summed length units.
        LogUtils.logFormat("WriteMailFragment", "%s: %d", view == null ? "doSaveMailDraft" : "doSendMail", allHtmlLength);
        uiHandler2.postDelayed(new Runnable() {
            {
                RedirectProxy.redirect("WriteMailFragment$11(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View)",
                        new Object[]{WriteMailFragment.this, view}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$11$PatchRedirect);
            }

            @Override
            public void run() {
                if (RedirectProxy.redirect("run()", new Object[0], this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$11$PatchRedirect).isSupport) {
                    return;
                }
                // A null view means saving the draft and then leaving the screen. Any other view
                // goes to the send path with that view.
                if (view == null) {
                    WriteMailFragment.this.saveMailDraft(false);
                    WriteMailFragment.this.doBack();
                } else {
                    WriteMailFragment.access$22000(WriteMailFragment.this, view);
                }
            }
        }, Math.max(55 * (allHtmlLength + 1), 500));
    }

    static void access$19000(WriteMailFragment fragment, Message message) {
        if (RedirectProxy.redirect("access$200(com.huawei.welink.mail.sender.WriteMailFragment,android.os.Message)",
                new Object[]{fragment, message}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.handleUiMessage(message);
    }

    static void access$19100(WriteMailFragment fragment, boolean value) {
        if (RedirectProxy.redirect("access$4900(com.huawei.welink.mail.sender.WriteMailFragment,boolean)",
                new Object[]{fragment, new Boolean(value)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.updateToggleState(value);
    }

    static int access$19200(WriteMailFragment fragment, int index) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$7902(com.huawei.welink.mail.sender.WriteMailFragment,int)",
                new Object[]{fragment, new Integer(index)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Integer) result.result;
        }
        // Stores the value and returns it, so the call can stand in for an assignment expression.
        fragment.fontColorIndex = index;
        return index;
    }

    static void access$19300(WriteMailFragment fragment, int first, int second) {
        if (RedirectProxy.redirect("access$9900(com.huawei.welink.mail.sender.WriteMailFragment,int,int)",
                new Object[]{fragment, new Integer(first), new Integer(second)}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.updateRange(first, second);
    }

    private void handleFocusChange(boolean hasFocus) {
        if (RedirectProxy.redirect("onFocusChangeInFindViews(boolean)", new Object[]{new Boolean(hasFocus)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (hasFocus) {
            // Message 10205 is sent only when focus is gained; losing focus sends nothing.
            uiHandler.sendEmptyMessage(10205);
        }
    }

    static TextView access$19400(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2000(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (TextView) result.result;
        }
        return fragment.recipientLabel;
    }

    private void addCapsuleViews() {
        if (RedirectProxy.redirect("addSubViewToContainer0()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Without a host activity nothing is created, and the capsule fields keep whatever they
        // held before.
        if (hostActivity() == null) {
            return;
        }

        // All three capsules get the same screen width and the same generateCapsuleDisabled flag.
        int screenWidth = com.huawei.works.mail.utils.DisplayUtils.getScreenWidth(hostActivity());
        toCapsule = new WriteCapsule(hostActivity(), screenWidth, R.id.to_write_capsule_container, generateCapsuleDisabled);
        ccCapsule = new WriteCapsule(hostActivity(), screenWidth, R.id.cc_write_capsule_container, generateCapsuleDisabled);
        bccCapsule = new WriteCapsule(hostActivity(), screenWidth, R.id.bcc_write_capsule_container, generateCapsuleDisabled);

        // When capsule generation is disabled, each capsule is switched off here as well, on top
        // of the flag passed to its constructor.
        if (generateCapsuleDisabled) {
            toCapsule.setIsEnterGenerateCapsule(false);
            ccCapsule.setIsEnterGenerateCapsule(false);
            bccCapsule.setIsEnterGenerateCapsule(false);
        }

        setupCapsuleListeners();


        // Each hint listener passes its own container: to, cc and bcc go through three different
        // access methods.
        toCapsule.setOnHintViewClickListener(new WriteCapsule.HintViewClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$45(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$45$PatchRedirect);
            }

            @Override
            public void onHintViewClick(View view, String address) {
                if (RedirectProxy.redirect("onHintViewClick(android.view.View,java.lang.String)",
                        new Object[]{view, address}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$45$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.access$23400(WriteMailFragment.this, view, toContainer, address);
            }

        });

        ccCapsule.setOnHintViewClickListener(new WriteCapsule.HintViewClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$46(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$46$PatchRedirect);
            }

            @Override
            public void onHintViewClick(View view, String address) {
                if (RedirectProxy.redirect("onHintViewClick(android.view.View,java.lang.String)",
                        new Object[]{view, address}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$46$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.access$28300(WriteMailFragment.this, view, ccContainer, address);
            }
        });

        bccCapsule.setOnHintViewClickListener(new WriteCapsule.HintViewClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$47(com.huawei.welink.mail.sender.WriteMailFragment)",
                        new Object[]{WriteMailFragment.this}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$47$PatchRedirect);
            }

            @Override
            public void onHintViewClick(View view, String address) {
                if (RedirectProxy.redirect("onHintViewClick(android.view.View,java.lang.String)",
                        new Object[]{view, address}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$47$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.access$19700(WriteMailFragment.this, view, bccContainer, address);
            }
        });

        // Listeners are attached before the capsules are added. setupCapsuleContainers runs only
        // after all three containers hold their capsule.
        toContainer.addCapsule(toCapsule);
        ccContainer.addCapsule(ccCapsule);
        bccContainer.addCapsule(bccCapsule);
        setupCapsuleContainers();
    }

    private String formatAddresses(ArrayList<PersonBD> persons) {
        RedirectProxy.Result result = RedirectProxy.redirect("getEmailAddress(java.util.ArrayList)", new Object[]{persons}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (String) result.result;
        }
        // Entries have the form "Name" <address> and are joined by commas with no space, so two
        // persons give "A" <a>,"B" <b>. Null or empty input gives an empty string.
        StringBuilder addresses = new StringBuilder();
        if (persons != null && !persons.isEmpty()) {
            for (int i = 0; i < persons.size(); ++i) {
                PersonBD person = persons.get(i);
                if (i != 0) addresses.append(",");
                addresses.append("\"").append(person.getDisplayName()).append("\" ")
                    .append("<").append(person.getAddress()).append(">");
            }
        }
        return addresses.toString();
    }

    private void setFontColorIndex(SelectRangeStyleVal rangeStyleVal) {
        if (RedirectProxy.redirect("onFontColorSetVal(com.huawei.welink.mail.sender.SelectRangeStyleVal)",
                new Object[]{rangeStyleVal}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Colors are matched exactly, in lower case. Both #333333 and #000000 map to index 1. A
        // color that matches none of these, including null, leaves fontColorIndex unchanged.
        if ("#333333".equals(rangeStyleVal.color)) {
            fontColorIndex = 1;
        } else if ("#cccccc".equals(rangeStyleVal.color)) {
            fontColorIndex = 2;
        } else if ("#f36f64".equals(rangeStyleVal.color)) {
            fontColorIndex = 3;
        } else if ("#039be5".equals(rangeStyleVal.color)) {
            fontColorIndex = 4;
        } else if ("#00c696".equals(rangeStyleVal.color)) {
            fontColorIndex = 5;
        } else if ("#000000".equals(rangeStyleVal.color)) {
            fontColorIndex = 1;
        }
    }

    static void access$19500(WriteMailFragment fragment) {
        if (RedirectProxy.redirect("access$2100(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.syncContent();
    }

    static boolean access$19600(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$500(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (Boolean) result.result;
        }
        return fragment.isAutoSave;
    }

    static void access$19700(WriteMailFragment fragment, View view, WriteCapsuleContainer container, String address) {
        if (RedirectProxy.redirect("access$800(com.huawei.welink.mail.sender.WriteMailFragment,android.view.View,com.huawei.welink.mail.view.WriteCapsuleContainer,java.lang.String)",
                new Object[]{fragment, view, container, address}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        fragment.onAddBccContactClick(view, container, address);
    }

    private void handleGenericMotion(MotionEvent event) {
        if (RedirectProxy.redirect("onGenericMotion0(android.view.MotionEvent)", new Object[]{event}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Action 12 is MotionEvent.ACTION_BUTTON_RELEASE and tool type 3 is TOOL_TYPE_MOUSE. So
        // the attachment menu opens when a mouse button is released. Only the first pointer is
        // checked.
        if (event.getAction() == 12) {
            int toolType = event.getToolType(0);
            if (toolType == 3) {
                showPickAttachmentsActionMenu();
            }
        }
    }

    private void updateSendButtonVisibility(MailHistory currentMailHistory) {
        if (RedirectProxy.redirect("setVisibilityOfSendBtn(com.huawei.welink.mail.sender.MailHistory)",
                new Object[]{currentMailHistory}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        String status = currentMailHistory.getSendStatus();
        // A null or empty status and the status "1" both show the send button; any other status
        // hides it. currentMailHistory must not be null.
        if (TextUtils.isEmpty(status)) {
            sendButton.setVisibility(View.VISIBLE);
        } else {
            if (status.equals("1")) {
                sendButton.setVisibility(View.VISIBLE);
            } else {
                sendButton.setVisibility(View.GONE);
            }
        }
    }

    static WriteCapsule access$19800(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$2200(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (WriteCapsule) result.result;
        }
        return fragment.ccCapsule;
    }

    static List access$19900(WriteMailFragment fragment) {
        RedirectProxy.Result result = RedirectProxy.redirect("access$5000(com.huawei.welink.mail.sender.WriteMailFragment)",
                new Object[]{fragment}, null,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (result.isSupport) {
            return (List) result.result;
        }
        // Returns the field itself, so a caller's changes reach this fragment's list.
        // filterAttachmentsByImages clears and refills that same list under MailUtil.ARRAY_LOCK.
        return fragment.attachments2;
    }
}
