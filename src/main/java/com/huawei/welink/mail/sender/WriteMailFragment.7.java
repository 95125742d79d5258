package com.huawei.welink.mail.sender;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.huawei.hwmail.eas.mailapi.PlatformApi;
import com.huawei.it.w3m.core.utility.StorageUtils;
import com.huawei.it.w3m.widget.tsnackbar.Prompt;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuAdapter;
import com.huawei.it.w3m.widget.we.actionmenu.WeActionMenuItem;
import com.huawei.welink.hotfix.RedirectController;
import com.huawei.welink.hotfix.common.RedirectProxy;
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.reditor.view.RichEditorNew;
import com.huawei.welink.mail.utils.bundle.AttachmentOneBoxItem;
import com.huawei.welink.mail.utils.bundle.MailBundleUtil;
import com.huawei.welink.mail.utils.MailEncryptState;
import com.huawei.welink.mail.utils.StatisticsUtil;
import com.huawei.welink.mail.view.HtmlFormatter;
import com.huawei.welink.mail.view.SecretMailState;
import com.huawei.welink.mail.view.SlidButton;
import com.huawei.welink.mail.view.WriteCapsule;
import com.huawei.welink.mail.view.WriteCapsuleContainer;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.log.LogUtils;
import com.huawei.works.mail.utils.DisplayUtil;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;
import unnamed.MailSendListener;
import unnamed.CustomToast;

public class WriteMailFragment extends Fragment implements MailFragmentCallback, MailSendListener{
    DraftController presenter;

    private boolean forwardPermitted;
    private String invalidAddress;
    String bodyText2;
    Activity hostActivity;

    protected WriteCapsuleContainer toContainer;
    protected WriteCapsuleContainer ccContainer;
    protected WriteCapsuleContainer bccContainer;

    private ListView attachmentListView;

    private WriteMailAttachmentAdapter attachmentAdapter;

    private ArrayList<AttachmentBD> attachments;

    protected RichEditorNew bodyEditor;
    protected RichEditorNew historyEditor;

    private MailHistory mailHistory;

    private RelativeLayout bottomLayout;

    private TextView bottomButton;

    private TextView attachmentEntryView;
    private TextView titleView;
    private TextView hintView;
    private TextView statusView;

    private KeyListener keyListener;

    private boolean generateCapsuleDisabled;
    private boolean isCcVisible2;

    private List<AttachmentBD> attachments2;
    private List<AttachmentBD> attachmentList;
    private LinearLayout attachmentContainer;
    private ImageView attachmentIcon;
    private SlidButton sendSwitch;
    private boolean hasUnsavedChanges;
    private long lastClickTime;

    private TextWatcher contentWatcher;

    private void onMenuItemClick0(int position, int selectedCount) {
        // When the hotfix redirect reports support, the patched implementation replaces this whole
        // body; every method here begins with the same guard.
        if(RedirectProxy.redirect("onMenuItemClick0(int,int)",new Object[]{new Integer(position),new Integer(selectedCount)},this, RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        // Positions follow the menu order built in showPickAttachmentsActionMenu. Item 2 is OneBox
        // only when OneBox is enabled; otherwise it is the file item, and the last item is always
        // the file item.
        if(position==0) {
            StatisticsUtil.reportEvent(getHostActivity(), "mail_clickImagePicker", "", "上传附件", "",1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);

            // The caller has already rejected selectedCount >= 32, so the picker is offered at
            // least one slot. For example, with 30 attachments it may pick 2 more.
            ImagePicker.open(getHostActivity(), 32 - selectedCount, false);
        }else if(position == 1){
            StatisticsUtil.reportEvent(getHostActivity(), "mail_clickVideoPicker","","上传附件","",1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);
            hasUnsavedChanges = false;
            openCamera();
        }else if(position== 2){
            if(!PlatformApi.isCloudVersion()) {
                StatisticsUtil.reportEvent(getHostActivity(), "mail_clickOneboxPicker","","上传附件","",1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);
                presenter.openOneBoxPicker();
            }else{
                if(MailBundleUtil.isOneBoxEnabled()) {
                    StatisticsUtil.reportEvent(getHostActivity(), "mail_clickDocPicker","","上传附件","",1, "{'is_secret_mail':'" + (generateCapsuleDisabled ? 1 : 0) + "'}", true);
                    presenter.openOneBoxPicker();
                }else{
                    StatisticsUtil.reportSimpleEvent(getHostActivity(), "mail_clickDocPicker", "上传附件", true);
                    presenter.openFilePicker();
                }
            }
        }else{
            StatisticsUtil.reportSimpleEvent(getHostActivity(), "mail_clickDocPicker", "上传附件", true);
            presenter.openFilePicker();
        }
    }

    private void showHistAttachments(MailHistory mailHistory) {
        if(RedirectProxy.redirect("showHistAttachments(com.huawei.welink.mail.sender.MailHistory)",new Object[]{mailHistory},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        // Cleared first so that repeated calls rebuild the picture list instead of appending to
        // it.
        attachments2.clear();

        if(this.mailHistory != null
            && this.mailHistory.getMailInfo() != null
            && this.mailHistory.getMailInfo().getPictures() != null) {
            for (AttachmentBD attachment : this.mailHistory.getMailInfo().getPictures()) {
                // In edit mode 1, history pictures are marked "new" so they are handled like
                // freshly added attachments.
                if (this.mailHistory.getEditMode() == 1) {
                    attachment.setType("new");
                }
                attachments2.add(attachment);
            }
            LogUtils.info("WriteMailFragment", "image2: %d", attachments2.size());
        }

        if(attachments!=null && attachments.size()>0) {
            // A shallow copy, so clearing attachmentList on an "exception" item leaves attachments
            // itself untouched.
            attachmentList = (ArrayList<AttachmentBD>) attachments.clone();
            for (AttachmentBD attachmentBD : attachmentList) {
                // A single "exception" item discards every attachment and shows the toast once,
                // because of the break.
                if (attachmentBD.getFlag().equals("exception")) {
                    CustomToast.makeText(PlatformApi.getApplicationContext(),
                            hostActivity.getString(R.string.mail_unsupported_file_share), Prompt.NORMAL).show();
                    attachmentList.clear();
                    break;
                }
            }
        }
        if(attachmentAdapter!=null) {
            attachmentAdapter.setDataList(attachmentList);
        }

        if (attachmentList.isEmpty()) {
            setVisibilityOfAttachmentWidget2(false);
        } else {
            setVisibilityOfAttachmentWidget2(true);
            setVisibilityOfSetEmailOutList2();
        }

        // A non-empty OneBox list is copied into an array of exactly its size before being passed
        // on.
        List<AttachmentOneBoxItem> itemList = mailHistory.getOneBoxItems();
        int count = itemList.size();
        if (count > 0) {
            AttachmentOneBoxItem[] items = new AttachmentOneBoxItem[count];
            itemList.toArray(items);
            addOneboxAttachment2(items);
        }

        if (mailHistory.getMailInfo() != null){
            // The switch and the presenter receive the same external-download flag so the UI and
            // the send state agree.
            sendSwitch.setState(mailHistory.getMailInfo().isCanDowmloadByExt());
            presenter.setCanDownloadByExt(mailHistory.getMailInfo().isCanDowmloadByExt());
        }
    }

    private boolean checkHasOuterAddress() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("checkHasOuterAddress()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if(redirectResult.isSupport){
        return (Boolean) redirectResult.result;
        }
        boolean retVal = false;
        // Checks To, then Cc, then Bcc, and stops at the first outer address. Null containers are
        // skipped.
        if(toContainer!=null) {
            retVal = toContainer.hasOuterAddress();
        }

        if(!retVal && ccContainer!=null) {
            retVal = ccContainer.hasOuterAddress();
        }

        if(!retVal && bccContainer!=null) {
            retVal = bccContainer.hasOuterAddress();
        }

        return retVal;
    }

    private boolean onPreImeListener() {
        RedirectProxy.Result redirectResult = RedirectProxy.redirect("onPreImeListener()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect);
        if(redirectResult.isSupport){
        return (Boolean) redirectResult.result;
    }
        // Focus cycles To -> Cc -> Bcc -> To. Cc/Bcc are expanded when leaving To and collapsed
        // when wrapping back. Returns true only when focus was moved.
        WriteCapsule focusView = null;
        if (toContainer.hasFocus()) {
            setCcBccExpanded(true);
            focusView = (WriteCapsule) ccContainer.getCapsuleText();
        } else if (ccContainer.hasFocus()) {
            focusView = (WriteCapsule) bccContainer.getCapsuleText();
        } else if (bccContainer.hasFocus()) {
            collapseRecipientFields();
            focusView = (WriteCapsule) toContainer.getCapsuleText();
        }
        if (focusView != null) {
            focusView.requestFocus();
        }

        return focusView != null;
    }

    /**
     * 展示历史邮件的正文和引用内容；状态为0的草稿箱邮件不展示
     */
    private void showHistoryMailInfo(MailHistory mailHistory, long status, boolean isPreview) {
        if(RedirectProxy.redirect("showHistoryMailInfo(com.huawei.welink.mail.sender.MailHistory,long,boolean)",new Object[]{mailHistory,new Long(status),new Boolean(isPreview)},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        // Nothing is shown when both body and header are empty. A draft with status 0 is also
        // skipped, whether its folder is named in Chinese or "drafts" in any case.
        if(TextUtils.isEmpty(mailHistory.getBodyHtml()) && TextUtils.isEmpty(mailHistory.getHeaderHtml())) {
            return;
        }

        if(status==0 && ("草稿箱".equals(mailHistory.getFolderName())
                || "drafts".equalsIgnoreCase(mailHistory.getFolderName()))){
            return;
        }

        // Permission state "1024" marks a secret mail. This check uses exact string equality,
        // unlike the bit tests in checkMailEncrypted.
        if("1024".equals(mailHistory.getMailInfo().getMailReplyPermissionState())) {
            generateCapsuleDisabled = true;
            SecretMailState.setEnabled(true);
        }

        //展示body
        String body=mailHistory.getSignatureHtml();
        String divFocus;
        if(isPreview) {
            // Preview uses a fixed focus block of five line breaks instead of buildFocusHtml.
            divFocus="<div id=\"focus\"><div><br><br><br><br><br></div></div>";
        }else{
            divFocus = buildFocusHtml();
        }

        if(bodyEditor!=null) {
            bodyEditor.setHtml(divFocus + body);
        }
        bodyText2=mailHistory.getHistoryHtml();
        // History that is already a full "<html>" document is shown as it is. The return skips all
        // formatting below.
        if(!TextUtils.isEmpty(bodyText2) && bodyText2.startsWith("<html>") && historyEditor!=null){
            historyEditor.postDelayed(new Runnable() {
                {
                    RedirectProxy.redirect("WriteMailFragment$40(com.huawei.welink.mail.sender.WriteMailFragment)",new Object[]{WriteMailFragment.this},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$40$PatchRedirect);
                }

                @Override
                public void run() {
                    if(RedirectProxy.redirect("run()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$40$PatchRedirect).isSupport)
                    {return;}
                    // The field is read when the task runs, not when it is posted, so a later call
                    // within the 100 ms delay changes what is shown. Renaming the id leaves
                    // "focus" only in the body editor.
                    bodyText2 = bodyText2.replace("<div id=\"focus\">",
                            "<div id=\"hist_focus\">");
                    // Rechecked because the field may change during the delay.
                    if(historyEditor!=null){
                        historyEditor.setHtml(bodyText2);
                    }
                }
            },100);
            return;
        }
        String html = mailHistory.getBodyHtml();

        html = HtmlFormatter.format(html);

        // Replaces a span holding only a space with a non-breaking space, so it still renders as a
        // visible space.
        html = html.replace("> </span>", ">&nbsp;</span>");

        final String prefix =
                StorageUtils.getRootPath()+"/ShareFile/";
        if(html.contains(prefix)){
            String encodePrefix = "";
            try {
                // The % signs of the encoded prefix become **. For example, "/a/ShareFile/"
                // encodes to "%2Fa%2FShareFile%2F" and then becomes "**2Fa**2FShareFile**2F".
                // UTF-8 is always supported; if encoding failed anyway, the prefix would shrink to
                // a bare "cid:".
                encodePrefix = URLEncoder.encode(prefix, "UTF-8").replace("%", "**");
            } catch (Exception e) {
                LogUtils.error(e);
            }
            final String cid = "cid:";
            html = html.replace("file://"+prefix, cid + encodePrefix);
        }

        org.jsoup.nodes.Document doc = null;
        if(generateCapsuleDisabled){
            // For a secret mail, the quoted content is wrapped in a non-editable div so it cannot
            // be changed in the editor.
            doc = org.jsoup.a.b("<div contenteditable=\"false\">" + html+ "</div>");
        }else{
            doc = org.jsoup.a.b(html);
        }
        doc.k1().j(false);
        Element body1 = doc.g1();
        if(body1.n()!=0) {
            // In secret mode the header gets the same non-editable wrapper as the history.
            body1.m0(0).k0(generateCapsuleDisabled ? "<div contenteditable=\"false\">" + mailHistory.getHeaderHtml() + "</div>" : mailHistory.getHeaderHtml());
        }
        bodyText2= doc.g1().E0();
        if(historyEditor!=null && !TextUtils.isEmpty(bodyText2)) {
            historyEditor.postDelayed(new Runnable() {
                                          {
                                              RedirectProxy.redirect("WriteMailFragment$41(com.huawei.welink.mail.sender.WriteMailFragment)",new Object[]{WriteMailFragment.this},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$41$PatchRedirect);
                                          }

                                          @Override
                                          public void run() {
                                              if(RedirectProxy.redirect("run()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$41$PatchRedirect).isSupport)
                                              {return;}
                                              bodyText2 = bodyText2.replace("<div id=\"focus\">",
                                                      "<div id=\"hist_focus\">");
                                              if (historyEditor != null) {
                                                  historyEditor.setHtml(bodyText2);
                                              }
                                          }
                                      }
                    , 100);
        }else{
            // With no history text left, the history editor is hidden instead of shown empty.
            if(historyEditor!=null) {
                historyEditor.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 根据回复权限状态检查邮件是否加密或受限
     */
    private void checkMailEncrypted(MailHistory mailHistory) {
        if(RedirectProxy.redirect("checkMailEncrypted(com.huawei.welink.mail.sender.MailHistory)",new Object[]{mailHistory},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        if(null == mailHistory || null == mailHistory.getMailInfo()){
            return;
        }

        String mailReplyPermissionState = mailHistory.getMailInfo().getMailReplyPermissionState();
        if(!TextUtils.isEmpty(mailReplyPermissionState)) {
            int count = 0;
            int bull = -1;
            int field = -1;
            int state = -1;
            int noTrusMail = -1;

            // 权限状态按位标记：1、2、4、8
            try {
                // Only the permission state can fail to parse. If it does, field stays -1 and the
                // whole bit check is skipped, leaving forwardPermitted and isCcVisible2 unchanged.
                field = Integer.parseInt(mailReplyPermissionState);
                bull = Integer.parseInt("1");
                count = Integer.parseInt("2");
                state = Integer.parseInt("4");
                noTrusMail = Integer.parseInt("8");
            } catch (NumberFormatException e) {
                LogUtils.warn(e);
            }

            if (field >= 0) {

                boolean key1 = false;
                boolean key2 = false;
                boolean key3 = false;
                boolean key4 = false;

                // Each flag tests one bit. For example, "5" sets bits 1 and 4, giving key1 and
                // key3. "1024" sets none of the low four bits, so it counts as not encrypted here.
                if (bull > 0 && (bull & field) > 0) {
                    key1 = true;
                }

                if (count > 0 && (count & field) > 0) {
                    key2 = true;
                }

                if (state > 0 && (state & field) > 0) {
                    key3 = true;
                }

                // Forwarding depends on bit 4 alone.
                forwardPermitted = key3;

                if (noTrusMail > 0 && (noTrusMail & field) > 0) {
                    key4 = true;
                }

                // Any of the four bits marks the mail as encrypted; "0" clears it.
                if (key1 || key2 || key3 || key4) {
                    isCcVisible2 = true;
                } else {
                    isCcVisible2 = false;
                }

                MailEncryptState.setEncrypted(isCcVisible2);
            }
        }

        applyPrivateMailState(mailHistory);

        // Published after applyPrivateMailState, so it reflects whatever that call leaves in
        // generateCapsuleDisabled.
        MailEncryptState.setSecretMail(generateCapsuleDisabled);
        if(presenter!=null) {
            presenter.setSecretMail(generateCapsuleDisabled);
        }

        // The state flags above are set even without a host activity. Only the read-only step
        // needs one.
        if (getHostActivity() == null) {
            return;
        }

        // Action type "3" never enters read-only mode, even for encrypted or secret mail.
        if ((isCcVisible2 || generateCapsuleDisabled) && !"3".equals(mailHistory.getActionType())) {
            applyReadOnlyMode(mailHistory);
        }

    }

    private void onReplyFocus(int replyState) {
        if(RedirectProxy.redirect("onReplyFocus(int)",new Object[]{new Integer(replyState)},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        if(bodyEditor==null) {
            return;
        }

        // In landscape, reply states 8, 6, 10 and 11 disable input and skip the soft keyboard. All
        // other cases enable input and show it.
        if ((replyState == 8
                || replyState == 6
                || replyState == 10
                || replyState == 11)
                && hostActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            bodyEditor.setInputEnabled(false);
        }else {
            bodyEditor.setInputEnabled(true);
            showSoftInput2(bodyEditor);
        }

    }

    private void showPickAttachmentsActionMenu() {
        if(RedirectProxy.redirect("showPickAttachmentsActionMenu()",new Object[0],this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$PatchRedirect).isSupport)
        {return;}
        // The keyboard is hidden before the dialog is shown.
        DisplayUtil.hideSoftInput(attachmentEntryView);

        List<WeActionMenuItem> menuItems = new ArrayList<WeActionMenuItem>();
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_add_attachment_add_pic), WeActionDialog.DEFAULT_ITEM_STYLE));
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_add_attachment_add_video), WeActionDialog.DEFAULT_ITEM_STYLE));
        // The OneBox entry is optional, which shifts the file entry from position 3 to 2.
        // onMenuItemClick0 depends on this order.
        if (MailBundleUtil.isOneBoxEnabled()) {
            menuItems.add(new WeActionMenuItem(getString(R.string.mail_add_attachment_onebox), WeActionDialog.DEFAULT_ITEM_STYLE));
        }
        menuItems.add(new WeActionMenuItem(getString(R.string.mail_add_attachment_add_file), WeActionDialog.DEFAULT_ITEM_STYLE));
        WeActionMenuAdapter adapter = new WeActionMenuAdapter(getHostActivity(), menuItems);
        final WeActionDialog actionDialog = new WeActionDialog(hostActivity);
        actionDialog.setMenuAdapter(adapter);

        setActionMenuStyle2(actionDialog);
        actionDialog.setOnCancelListener(new View.OnClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$48(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",new Object[]{WriteMailFragment.this,actionDialog},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$48$PatchRedirect);
            }

            @Override
            public void onClick(View v) {
                if(RedirectProxy.redirect("onClick(android.view.View)",new Object[]{v},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$48$PatchRedirect).isSupport)
                {return;}
                actionDialog.dismiss();
            }
        });
        actionDialog.setOnMenuItemClick(new AdapterView.OnItemClickListener() {
            {
                RedirectProxy.redirect("WriteMailFragment$49(com.huawei.welink.mail.sender.WriteMailFragment,com.huawei.it.w3m.widget.we.actionmenu.WeActionDialog)",new Object[]{WriteMailFragment.this,actionDialog},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$49$PatchRedirect);
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(RedirectProxy.redirect("onItemClick(android.widget.AdapterView,android.view.View,int,long)",new Object[]{parent,view,new Integer(position),new Long(id)},this,RedirectController.com_huawei_welink_mail_sender_WriteMailFragment$49$PatchRedirect).isSupport)
                {return;}
                // Input state is reset before the limit check, so it also happens when the pick is
                // refused.
                updateInputState(false);
                int selectedCount = getAttachments(0).size();
                // The limit of 32 is checked against getAttachments(0). When it is reached, the
                // prompt is shown and the dialog stays open.
                if (selectedCount >= 32) {
                    showAttachmentLimitPrompt(32);
                    return;
                }
                onMenuItemClick0(position, selectedCount);
                // Only on API level 23 and below does the body editor lose focus after a pick.
                if (Build.VERSION.SDK_INT <= 23) {
                    bodyEditor.clearFocus();
                }
                actionDialog.dismiss();
            }
        });
        actionDialog.show();
    }

}
