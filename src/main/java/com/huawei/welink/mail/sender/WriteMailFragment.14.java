package com.huawei.welink.mail.sender;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.hwmail.eas.MailPush;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.it.w3m.widget.dialog.W3Dialog;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.it.w3m.widget.tsnackbar.TSnackbar;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuAdapter;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuItem;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.data.OneBoxAttachmentBD;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.MailDraftHelper;
import com.huawei.welink.mail.utils.MailUtil;
import com.huawei.welink.mail.utils.bundle.AttachmentOneBoxItem;
import com.huawei.welink.mail.utils.bundle.MailBundleUtil;
import com.huawei.welink.mail.view.MyEditText;
import com.huawei.welink.mail.view.SlidButton;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.BasicBD;
import com.huawei.works.mail.data.bd.ContactBD;
import com.huawei.works.mail.data.bd.MailSendBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.utils.DisplayUtil;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import unnamed.MailSendListener;

/**
 * Compose-mail screen that holds the recipients, subject, body, quoted history and attachments,
 * and reacts to send results. Each method first asks RedirectProxy; when isSupport is true, the
 * proxy's result is used and the rest of the method body is skipped.
 */
public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener {
    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;
    protected MyEditText subjectEdit;
    protected RichEditorNew bodyEditor;
    protected RichEditorNew historyEditor;
    boolean historyChanged;
    private boolean isCcVisible;
    private MailDraftHelper helper;

    private boolean attachmentsChanged;
    private WriteMailAttachmentAdapter attachmentAdapter;
    Activity hostActivity;
    DraftController presenter;
    private boolean highPriority;
    private List<AttachmentBD> attachmentList;
    private boolean generateCapsuleDisabled;
    private TextView attachmentEntryView;
    private String invalidAddress;
    ImageView attachIcon2;
    private LinearLayout bodyLayout;
    private LinearLayout attachmentLayout;
    private ImageView addressIcon2;
    private ImageView attachmentIcon2;
    private TextView fontSize4Text;
    private RelativeLayout bottomLayout;
    private SlidButton sendSwitch;
    private RelativeLayout attachmentBarLayout;

    @Override
    public void showAttachmentLimitPrompt(int size) {
        if (RedirectProxy.redirect("mailAttachmentsExceedMaxNumber(int)", new Object[]{new Integer(size)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        int msgId = R.string.mail_attachments_exceed_max_number;
        // Only a limit of exactly 32 is shown as a warning; any other number uses the normal
        // style. The message is the same and the number is passed to it as text.
        if (size == 32) {
            showSnackbar(attachmentEntryView, getString(msgId, "" + size), Prompt.WARNING, -2);
        } else {
            showSnackbar(attachmentEntryView, getString(msgId, "" + size), Prompt.NORMAL, -2);
        }
    }

    @Override
    public void updateNormalAttachmentSize(AttachmentBD attachment) {
        if (RedirectProxy.redirect("updateNormalAttachmentSize(com.huawei.works.mail.data.bd.AttachmentBD)",
                new Object[]{attachment}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Before the list or the adapter exists, the update is dropped, not queued.
        if (attachmentList == null || attachmentAdapter == null) {
            return;
        }
        // Only the current size of the first attachment with the same ID is updated; the other
        // fields of the incoming object are ignored. The adapter is refreshed even when no ID
        // matched.
        for (AttachmentBD originAttachment : attachmentList) {
            if (originAttachment.getAttachID().equals(attachment.getAttachID())) {
                originAttachment.setCurrentSize(attachment.getCurrentSize());
                break;
            }
        }
        LogUtils.debug("WriteMailFragment", "update size: %s", attachment.getCurrentSize());
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * set presenter
     *
     * @param presenter presenter
     */
    public void setPresenter(DraftController presenter) {
        if (RedirectProxy.redirect("setPresenter(com.huawei.welink.mail.sender.MailSenderContract$Presenter)",
                new Object[]{presenter}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        this.presenter = presenter;
    }

    @Override
    public boolean isHistoryChanged() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("isHistoryChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (Boolean) redirectResult.result;
        }
        LogUtils.info("WriteMailFragment", "getHtml-isHistoryChanged: %s", historyChanged);
        return historyChanged;
    }

    @Override
    public boolean isImportantChanged() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("isImportantChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (Boolean) redirectResult.result;
        }
        // Reports only whether the attachments changed; priority and history are not considered.
        return attachmentsChanged;
    }

    @Override
    public void addOneboxAttachment(AttachmentOneBoxItem[] attach) {
        if (RedirectProxy.redirect("addOneboxAttachment(com.huawei.welink.mail.utils.bundle.AttachmentOneBoxItem[])",
                new Object[]{attach}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        List<AttachmentBD> oneboxAttachments = new ArrayList<>();
        // Each incoming item's type name is overwritten in place with the localized OneBox label.
        // Without a host activity, the item keeps its own name. An empty array adds nothing, and
        // addAttachmentList is not called.
        for (AttachmentOneBoxItem attachmentOneBox : attach) {
            if (getHostActivity() != null) {
                final Resources resources = getHostActivity().getResources();
                attachmentOneBox.oneboxTypeName =
                        resources.getString(R.string.mail_onebox_link_file_type);
            }
            oneboxAttachments.add(new OneBoxAttachmentBD(attachmentOneBox));
        }
        if (!oneboxAttachments.isEmpty()) {
            addAttachmentList(oneboxAttachments, null);
        }
    }

    public void setVisibilityOfAttachmentWidget(boolean isShow) {
        if (RedirectProxy.redirect("setVisibilityOfAttachmentWidget(boolean)", new Object[]{new Boolean(isShow)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Showing affects only the attachment layout; the bar and the send switch keep their
        // state. Hiding also hides the bar and turns the switch off.
        if (isShow) {
            attachmentLayout.setVisibility(View.VISIBLE);
            return;
        }
        attachmentLayout.setVisibility(View.GONE);
        attachmentBarLayout.setVisibility(View.GONE);
        sendSwitch.setState(false);
    }

    @Override
    public void openAttachmentDisabled() {
        if (RedirectProxy.redirect("openAttachmentDisabled()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The cloud version shows a warning bar; every other version shows a dialog that can open
        // the mail assistant.
        if (PlatformApi.isCloudVersion()) {
            TSnackbar snackBar = TSnackbar.make(attachmentEntryView,
                    getString(R.string.mail_open_attachment_disabled), Prompt.WARNING);
            snackBar.setDuration(-2);
            snackBar.show();
        } else {
            // Declared final because both button listeners capture it to dismiss it.
            final W3Dialog dialog = new W3Dialog(getHostActivity());
            dialog.setMessage(getHostActivity().getString(R.string.mail_no_attachment_view_permission));
            dialog.setNegativeButton(getHostActivity().getString(R.string.mail_cancel), new DialogInterface.OnClickListener() {
                {
                    boolean isSupport = RedirectProxy.redirect("WriteMailFragment$61(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.dialog.W3Dialog)",
                            new Object[]{WriteMailFragment.this, dialog}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$61$PatchRedirect).isSupport;
                }

                @Override
                public void onClick(DialogInterface arg0, int arg1) {
                    if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                            new Object[]{arg0, new Integer(arg1)}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$61$PatchRedirect).isSupport) {
                        return;
                    }
                    dialog.dismiss();
                }
            });

            dialog.setPositiveButton(getHostActivity().getString(R.string.mail_assistant),
                    new DialogInterface.OnClickListener() {
                        {
                            boolean isSupport = RedirectProxy.redirect("WriteMailFragment$62(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.dialog.W3Dialog)",
                                    new Object[]{WriteMailFragment.this, dialog}, this,
                                    RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$62$PatchRedirect).isSupport;
                        }

                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            if (RedirectProxy.redirect("onClick(android.content.DialogInterface,int)",
                                    new Object[]{arg0, new Integer(arg1)}, this,
                                    RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$62$PatchRedirect).isSupport) {
                                return;
                            }
                            // The assistant is opened before the dialog is dismissed.
                            MailBundleUtil.openMailAssistant();
                            dialog.dismiss();
                        }
                    });
            dialog.show();
        }
    }

    @Override
    public void mailSent(BasicBD bd) {
        if (RedirectProxy.redirect("mailSent(com.huawei.works.mail.data.bd.BasicBD)", new Object[]{bd}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Without a host activity there is no result to set and no screen to leave, so the outcome
        // is ignored.
        if (getHostActivity() == null) {
            return;
        }
        // "0" and "10013" are both treated as success: the host gets RESULT_OK and the screen
        // closes. "-9000" is handled the same way below.
        if (bd.getErrorCode().equals("0") || bd.getErrorCode().equals("10013")) {
            getHostActivity().setResult(Activity.RESULT_OK);
            doBack();
        } else if (bd.getErrorCode().equals("-1")) {
            // On the cloud version, a user who has not yet logged in to mail gets a login message
            // instead of the generic failure.
            if (PlatformApi.isCloudVersion() && MailPush.getInstance().isFirstMailLogin) {
                showSnackbar(attachmentEntryView,
                        getString(R.string.mail_sent_mail_no_login), Prompt.WARNING, -2);
            } else {
                showSnackbar(attachmentEntryView,
                        getString(R.string.mail_send_fail), Prompt.WARNING, -2);
            }
            doBack();
        } else if (bd.getErrorCode().equals("-2")) {
            showSnackbar(attachmentEntryView,
                    getString(R.string.mail_fail_upload_to_cloud), Prompt.WARNING, -2);
            onEnableSendMailView();
        } else if (bd.getErrorCode().equals("-3")) {
            showSnackbar(attachmentEntryView, getString(R.string.mail_no_permission), Prompt.WARNING, -2);
            onEnableSendMailView();
        } else if (bd.getErrorCode().equals(String.valueOf(-9000))) {
            getHostActivity().setResult(Activity.RESULT_OK);
            doBack();
        }
    }

    public void setVisibilityOfSetEmailOutList() {
        if (RedirectProxy.redirect("setVisibilityOfSetEmailOutList()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // While capsule generation is disabled, the bar keeps whatever visibility it already had.
        if (generateCapsuleDisabled) {
            return;
        }
        // Totals the sizes from getAttachments(0), skipping blank size strings; for example
        // "1024", "" and "2048" give 3072. A size string that is not a plain number throws
        // NumberFormatException.
        long size = 0;
        List<AttachmentBD> attachments = getAttachments(0);
        for (AttachmentBD attachment : attachments) {
            String sizeString = attachment.getSize();
            if (!TextUtils.isEmpty(sizeString)) {
                size += Long.parseLong(sizeString);
            }
        }
        if (size <= MailUtil.getAttachmentMaxSize(false)) {
            // Within the limit, the bar is shown as soon as any OneBox attachment is found and
            // hidden otherwise. If attachmentList is empty, the loop body never runs and the bar
            // keeps its previous visibility.
            for (AttachmentBD attachment : attachmentList) {
                if (attachment instanceof OneBoxAttachmentBD) {
                    attachmentBarLayout.setVisibility(View.VISIBLE);
                    return;
                } else {
                    attachmentBarLayout.setVisibility(View.GONE);
                }
            }
        } else {
            attachmentBarLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void attachmentDataSetChanged() {
        if (RedirectProxy.redirect("attachmentDataSetChanged()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        if (attachmentAdapter != null) {
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public ArrayList<PersonBD> getCurrentCcContacts() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getCurrentCcContacts()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (ArrayList<PersonBD>) redirectResult.result;
        }
        return getCapsuleContacts(ccContainer);
    }

    @Override
    public ArrayList<PersonBD> getCurrentToContacts() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getCurrentToContacts()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (ArrayList<PersonBD>) redirectResult.result;
        }
        return getCapsuleContacts(toContainer);
    }

    public void handleOrientationChanged(Configuration newConfig) {
        if (RedirectProxy.redirect("handleOrientationChanged(android.content.res.Configuration)",
                new Object[]{newConfig}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Only landscape gets the taller body weight of 2.7, shows cc and pans the window for the
        // keyboard. Every other orientation, including an undefined one, resets the weight to 1
        // and resizes the window.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) bodyLayout.getLayoutParams();
            param.weight = 2.7f;
            // The params object is set back on the view so that the new weight takes effect.
            bodyLayout.setLayoutParams(param);
            isCcVisible = true;
            setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) bodyLayout.getLayoutParams();
            param.weight = 1f;
            bodyLayout.setLayoutParams(param);
            isCcVisible = false;
            setWindowSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public synchronized String getBodyString() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getBodyString()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (String) redirectResult.result;
        }
        String result = "";
        if (bodyEditor != null) {
            if (TextUtils.isEmpty(bodyEditor.getHtml(-1L))) {
                return "";
            }

            String bodyHtml = bodyEditor.getHtml(-1L);
            String oldBodyHtml = historyEditor != null ?
                    historyEditor.getHtml(-1L) : "";
            // A history editor that reports the literal text "undefined" counts as no history, so
            // that word never reaches the sent body.
            if ("undefined".equals(oldBodyHtml)) {
                oldBodyHtml = "";
            }
            bodyHtml = bodyHtml + oldBodyHtml;
            Document bodyDocument = org.jsoup.a.b(bodyHtml);
            bodyDocument.k1().j(false);

            // replace the editor hint with empty focus lines
            Element hintElement = bodyDocument.y0("hint");
            if (hintElement != null) {
                hintElement.d0("<div id=\"focus\"><div><br><br><br><br><br></div></div>");
                hintElement.K();
                bodyHtml = bodyDocument.g1().E0();
            }
            // bodyHtml is reassigned only in the hint branch above and the background branch
            // below; when neither runs, the joined text is returned as it was before parsing.
            filterAttachmentsByImages(bodyDocument);
            // without quoted history, drop empty background image blocks
            if (bodyDocument.U0("div[name=mail_hist_content]").isEmpty()) {
                // empty stays true until at least one background block is removed; only then is
                // bodyHtml rebuilt from the document.
                boolean empty = true;
                for (Element divContent : bodyDocument.U0("div[name=AnyOffice-Background-Image]")) {
                    if (!divContent.C0()) {
                        divContent.K();
                        empty = false;
                    }
                }
                if (!empty) {
                    bodyHtml = bodyDocument.g1().E0();
                }
            }
            result = bodyHtml;
            // Only the length is logged, so message content stays out of the log.
            LogUtils.info("WriteMailFragment", "body: %d", result.length());
        }
        return result;
    }

    @Override
    public MailSendBD getMailSendDetail() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("getWriteMailDetail()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if (redirectResult.isSupport) {
            return (MailSendBD) redirectResult.result;
        }
        MailSendBD mailSendBD = new MailSendBD();
        ArrayList<PersonBD> persons = new ArrayList<>();
        // Each recipient field is built from its own container; body and attachments are not
        // filled in here.
        mailSendBD.setTo(formatAddresses(getCapsuleContacts(toContainer)));
        mailSendBD.setCc(formatAddresses(getCapsuleContacts(ccContainer)));
        mailSendBD.setBcc(formatAddresses(getCapsuleContacts(bccContainer)));
        mailSendBD.setSubject(subjectEdit.getText().toString());
        // Priority is sent as text: "2" when marked high, "0" otherwise.
        if (highPriority) {
            mailSendBD.setPriority("2");
        } else {
            mailSendBD.setPriority("0");
        }
        return mailSendBD;
    }

    @Override
    public void confirmSaveDraft() {
        if (RedirectProxy.redirect("confirmSaveDraft()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        final WeActionDialog menu = new WeActionDialog(hostActivity);
        List<WeActionMenuItem> menuItems = new ArrayList<WeActionMenuItem>();
        // Save must stay at position 0 and discard at position 1, because handleConfirmMenuItem
        // receives only the clicked position.
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_action_menu_save),
                WeActionDialog.STYLE_NORMAL));
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_action_menu_discard),
                WeActionDialog.STYLE_WARNING));
        menu.setAdapter(new WeActionMenuAdapter(getHostActivity(), menuItems));
        menu.setOnCancelListener(new View.OnClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$59(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",
                        new Object[]{WriteMailFragment.this, menu}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$59$PatchRedirect).isSupport;
            }

            @Override
            public void onClick(View v) {
                if (RedirectProxy.redirect("onClick(android.view.View)", new Object[]{v}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$59$PatchRedirect).isSupport) {
                    return;
                }
                menu.dismiss();
            }
        });
        menu.setOnMenuItemClick(new AdapterView.OnItemClickListener() {
            {
                boolean isSupport = RedirectProxy.redirect("WriteMailFragment$60(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",
                        new Object[]{WriteMailFragment.this, menu}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$60$PatchRedirect).isSupport;
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)",
                        new Object[]{parent, view, new Integer(position), new Long(id)}, this,
                        RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$60$PatchRedirect).isSupport) {
                    return;
                }
                WriteMailFragment.this.handleConfirmMenuItem(position, menu);
            }
        });
        if (!menu.isShowing()) {
            menu.show();
        }
    }

    @Override
    public void onEnableSendMailView() {
        if (RedirectProxy.redirect("onEnableSendMailView()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // The enable step is posted to the UI thread, so callers on any thread may use this. It
        // only ever enables the send control, and nothing happens while the fragment is not added.
        if (isAdded() && getHostActivity() != null) {
            getHostActivity().runOnUiThread(new Runnable() {
                {
                    boolean isSupport = RedirectProxy.redirect("WriteMailFragment$51(com.huawei.welink.mail.sender.WriteMailFragment)",
                            new Object[]{WriteMailFragment.this}, this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$51$PatchRedirect).isSupport;
                }

                @Override
                public void run() {
                    if (RedirectProxy.redirect("run()", new Object[0], this,
                            RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$51$PatchRedirect).isSupport) {
                        return;
                    }
                    if (sendTextView != null
                            && !sendTextView.isEnabled()) {
                        sendTextView.setEnabled(true);
                    }
                }
            });
        }
    }

    @Override
    public void refreshHistory(String sourceUrl) {
        if (RedirectProxy.redirect("refreshHistory(java.lang.String)", new Object[]{sourceUrl}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Without a history editor, refresh requests are ignored.
        if (historyEditor == null) {
            return;
        }
        // A null or empty URL hides the history editor without clearing what it already loaded.
        if (!TextUtils.isEmpty(sourceUrl)) {
            historyEditor.loadUrl(sourceUrl);
            historyEditor.setVisibility(View.VISIBLE);
        } else {
            historyEditor.setVisibility(View.GONE);
        }
    }

    public void onTopBackClick() {
        if (RedirectProxy.redirect("onTopBackClick()", new Object[0], this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        LogUtils.debug("WriteMailFragment", "back.");
        // The keyboard is hidden before the presenter handles back, so it does not stay open over
        // whatever the presenter shows next.
        DisplayUtil.hideSoftInput(attachmentEntryView);
        presenter.onBack();
    }

    @Override
    public void setCapsuleContainerContacts(List<ContactBD> contacts, int who) {
        if (RedirectProxy.redirect("setCapsuleContainerContacts(java.util.List,int)",
                new Object[]{contacts, new Integer(who)}, this,
                RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport) {
            return;
        }
        // Without a host activity, the contacts are dropped; otherwise they are applied on the UI
        // thread for the container selected by who.
        if (getHostActivity() == null) return;
        getHostActivity().runOnUiThread(new AttachmentRefreshRunnable(this, who, contacts));
    }
}
