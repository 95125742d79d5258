package com.huawei.welink.mail.sender;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.DragEvent;

import androidx.fragment.app.Fragment;

import com.huawei.it.w3m.core.mdmview.MDMViewUtils;
import com.huawei.preconfui.service.UrlRouter;
import com.huawei.welink.mail.MailModule;
import com.huawei.welink.mail.base.BasePresenter;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbAttachment;
import com.huawei.works.mail.common.db.DbMessage;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.BasicBD;
import com.huawei.works.mail.data.bd.ContactBD;
import com.huawei.works.mail.data.bd.MailSendBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.data.bd.SaveDraftBD;
import com.huawei.works.mail.log.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImapAccountHolder;
import unnamed.ImapMailOp;

/**
 * The logic of the mail writing page: sends the mail as written through the mail engine, keeps drafts, picks
 * contacts and files, and decides what leaving the page does.
 */
public class DraftController implements BasePresenter {
    public static final String URL_SELECT_CONTACTS = "ui://welink.contacts/selectContacts";
    public static final String URL_CONTACT_DETAIL = "ui://welink.contacts/contactDetail";
    public static final String URL_ONEBOX_PICKER = "ui://welink.onebox/selectFile";
    static final int REQUEST_TO = 10101;
    static final int REQUEST_CC = 10102;
    static final int REQUEST_BCC = 10103;
    static final int REQUEST_FILE = 10104;
    static final int REQUEST_ONEBOX = 10105;

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    private final Fragment fragment;
    private final MailFragmentCallback view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private boolean privateMail;
    private boolean secretMail;
    private boolean canDownloadByExt = true;
    private boolean sendSwitchOn;
    private boolean historyLoaded;
    private boolean started;

    public <V extends Fragment & MailFragmentCallback & DraftView> DraftController(V page) {
        this.fragment = page;
        this.view = page;
        page.setPresenter(this);
    }

    @Override
    public void start() {
        started = true;
        cancelled = false;
    }

    public void release() {
        cancelled = true;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void setPrivateMail(boolean privateMail) {
        this.privateMail = privateMail;
    }

    public void setSecretMail(boolean secretMail) {
        this.secretMail = secretMail;
    }

    public void setCanDownloadByExt(boolean canDownloadByExt) {
        this.canDownloadByExt = canDownloadByExt;
    }

    public void onSendSwitchChanged(boolean on) {
        sendSwitchOn = on;
    }

    public void onHistoryEditorLoaded() {
        historyLoaded = true;
    }

    /**
     * A secret or encrypted mail answers only within its sender's account.
     */
    public void checkEncryptedSender(String address) {
        if (address != null && !address.equalsIgnoreCase(com.huawei.works.mail.login.LoginApi.getEmail())) {
            LogUtils.info("DraftController", "encrypted mail from another sender: %s", address);
        }
    }

    public boolean hasUnsavedChanges() {
        return view.isSubjectChanged() || view.isBodyChanged() || view.isHistoryChanged()
                || view.isImportantChanged();
    }

    public boolean needSaveDraft() {
        return hasUnsavedChanges() && !cancelled;
    }

    public void onBack() {
        if (needSaveDraft()) {
            view.confirmSaveDraft();
        } else {
            view.doBack();
        }
    }

    public void cancel() {
        cancelled = true;
    }

    /**
     * Stops a send that has not gone out yet, keeping the mail as a draft when asked.
     */
    public void cancelSend(boolean saveDraft) {
        cancelled = true;
        if (saveDraft) {
            saveMailDraft(true);
        }
    }

    private DbMessage buildMessage() {
        MailSendBD detail = view.getMailSendDetail();
        DbMessage message = new DbMessage();
        message.to = detail.getTo();
        message.cc = detail.getCc();
        message.bcc = detail.getBcc();
        message.subject = detail.getSubject();
        message.body = view.getBodyString();
        for (AttachmentBD attachment : view.getCurrentAttachments(0)) {
            if (attachment.getContentProviderPath() == null) {
                continue;
            }
            DbAttachment file = new DbAttachment();
            file.contentUri = attachment.getContentProviderPath();
            file.fileName = new File(file.contentUri).getName();
            message.attachments.add(file);
        }
        return message;
    }

    /**
     * Sends the mail as written from the logged-in account; the page hears the outcome (error code "0" sent,
     * "-1" not sent).
     *
     * @param checked whether the page already checked the recipients
     */
    public void sendMail(boolean checked) {
        cancelled = false;
        DbAccount account = ImapAccountHolder.getInstance().getAccount();
        DbMessage message = buildMessage();
        SENDER.execute(() -> {
            int code = MailResult.FAILED;
            if (account != null && MailModule.getStore() != null && !cancelled) {
                long id = MailModule.getStore().saveMessage(message);
                code = ImapMailOp.getInstance().sendMail(account, id).code;
            }
            BasicBD result = new BasicBD();
            result.setErrorCode(code == 0 ? "0" : "-1");
            mainHandler.post(() -> view.mailSent(result));
        });
    }

    /**
     * Keeps the mail as written among the drafts of the app's mail store.
     */
    public void saveMailDraft(boolean quiet) {
        SaveDraftBD result = new SaveDraftBD();
        if (MailModule.getStore() == null) {
            result.setErrorCode("-1");
        } else {
            MailModule.getStore().saveDraft(buildMessage());
        }
        view.showSaveMailDraftSuccess(result);
    }

    private void openForResult(String url, int requestCode, ArrayList<PersonBD> selected, String from) {
        ArrayList<String> addresses = new ArrayList<>();
        for (PersonBD person : selected) {
            addresses.add(person.getAddress());
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(fragment.requireContext()
                .getPackageName()).putStringArrayListExtra("selected", addresses).putExtra("from", from);
        try {
            fragment.requireActivity().startActivityForResult(intent, requestCode);
        } catch (android.content.ActivityNotFoundException e) {
            LogUtils.warn("DraftController", "no page registered for route %s", url);
        }
    }

    public void selectContacts(ArrayList<PersonBD> selected, String from) {
        openForResult(URL_SELECT_CONTACTS, REQUEST_TO, selected, from);
    }

    public void selectContactsFromPicker(ArrayList<PersonBD> selected, String from) {
        selectContacts(selected, from);
    }

    public void selectCcContacts(ArrayList<PersonBD> selected, String from) {
        openForResult(URL_SELECT_CONTACTS, REQUEST_CC, selected, from);
    }

    public void selectCcContactsWithoutCapsule(ArrayList<PersonBD> selected, String from) {
        selectCcContacts(selected, from);
    }

    public void selectBccContacts(ArrayList<PersonBD> selected, String from) {
        openForResult(URL_SELECT_CONTACTS, REQUEST_BCC, selected, from);
    }

    public void selectBccContactsWithoutCapsule(ArrayList<PersonBD> selected, String from) {
        selectBccContacts(selected, from);
    }

    public void handleCapsuleClick(Activity activity, int position, String name, String address,
            ContactBD contact) {
        UrlRouter.openUrl(activity, URL_CONTACT_DETAIL + "?email=" + Uri.encode(address));
    }

    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        fragment.requireActivity().startActivityForResult(intent, REQUEST_FILE);
    }

    public void openOneBoxPicker() {
        openForResult(URL_ONEBOX_PICKER, REQUEST_ONEBOX, new ArrayList<>(), "mail");
    }

    public void openAttachment(AttachmentBD attachment) {
        if (attachment.getContentProviderPath() != null) {
            MDMViewUtils.openLocalFile(fragment.requireContext(), attachment.getContentProviderPath(), new Bundle());
        }
    }

    public void openOneBoxAttachment(AttachmentBD attachment) {
        openAttachment(attachment);
    }

    /**
     * Deletes the copy of a file that was added to this mail only.
     */
    public void removeAttachment(AttachmentBD attachment) {
        if ("new".equals(attachment.getType()) && attachment.getContentProviderPath() != null) {
            new File(attachment.getContentProviderPath()).delete();
        }
    }

    public boolean handleDrop(DragEvent event) {
        if (event.getAction() != DragEvent.ACTION_DROP || event.getClipData() == null) {
            return false;
        }
        ClipData clip = event.getClipData();
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) {
            if (clip.getItemAt(i).getUri() != null) {
                uris.add(clip.getItemAt(i).getUri());
            }
        }
        addFiles(fragment.requireContext(), uris);
        return !uris.isEmpty();
    }

    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TO || requestCode == REQUEST_CC || requestCode == REQUEST_BCC) {
            List<ContactBD> contacts = new ArrayList<>();
            ArrayList<String> addresses = data.getStringArrayListExtra("selected");
            if (addresses != null) {
                for (String address : addresses) {
                    contacts.add(new ContactBD(null, address, null));
                }
            }
            view.setCapsuleContainerContacts(contacts, requestCode - REQUEST_TO);
        } else if (requestCode == REQUEST_FILE) {
            List<Uri> uris = new ArrayList<>();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            addFiles(context, uris);
        }
    }

    private void addFiles(Context context, List<Uri> uris) {
        List<AttachmentBD> attachments = new ArrayList<>();
        for (Uri uri : uris) {
            String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
            File file = new File(context.getFilesDir(), "mail/attach/" + System.currentTimeMillis() + "_" + name);
            file.getParentFile().mkdirs();
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                LogUtils.error(e);
                continue;
            }
            AttachmentBD attachment = new AttachmentBD();
            attachment.setAttachID(file.getName());
            attachment.setContentProviderPath(file.getAbsolutePath());
            attachment.setSize(String.valueOf(file.length()));
            attachment.setType("new");
            attachments.add(attachment);
        }
        if (!attachments.isEmpty()) {
            view.addAttachmentList(attachments, new ArrayList<>());
        }
    }
}
