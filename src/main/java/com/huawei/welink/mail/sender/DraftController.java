/*
 * Runs the mail writing page's logic against the page's callback interface. start loads the mail
 * that the page's arguments name and has the page show it as a reply, forward or draft. Sending,
 * saving drafts and copying picked or dropped files run one at a time on a shared background
 * thread, and each result is posted back to the main thread. The controller also opens pickers and
 * routes their results to the page. The volatile cancelled flag and the draft field are the state
 * that page actions share with the background tasks.
 */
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
import com.huawei.welink.mail.R;
import com.huawei.welink.mail.base.BasePresenter;
import com.huawei.works.mail.common.base.IMailOp;
import com.huawei.works.mail.common.base.MailResult;
import com.huawei.works.mail.common.db.DbAccount;
import com.huawei.works.mail.common.db.DbAttachment;
import com.huawei.works.mail.common.db.DbMessage;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.BasicBD;
import com.huawei.works.mail.data.bd.ContactBD;
import com.huawei.works.mail.data.bd.MailDetailBD;
import com.huawei.works.mail.data.bd.MailSendBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.data.bd.SaveDraftBD;
import com.huawei.works.mail.log.LogUtils;

import jakarta.mail.internet.AddressException;
import jakarta.mail.internet.InternetAddress;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ImapAccountHolder;
import unnamed.ImapMailOp;
import unnamed.MailSender;

/**
 * The logic of the mail writing page: sends the mail as written through the mail engine, keeps drafts, picks
 * contacts and files, and decides what leaving the page does.
 */
public class DraftController implements BasePresenter {
    /**
     * Routes reached by URL: the two pickers through intents held to this app's package in
     * openForResult, contact detail through UrlRouter.
     */
    public static final String URL_SELECT_CONTACTS = "ui://welink.contacts/select";
    public static final String URL_CONTACT_DETAIL = "ui://welink.contacts/contactDetail";
    public static final String URL_ONEBOX_PICKER = "ui://welink.onebox/selectFile";
    /**
     * To, Cc and Bcc are consecutive, so onActivityResult turns them into 0, 1 and 2 by
     * subtracting REQUEST_TO.
     */
    static final int REQUEST_TO = 10101;
    static final int REQUEST_CC = 10102;
    static final int REQUEST_BCC = 10103;
    static final int REQUEST_FILE = 10104;
    static final int REQUEST_ONEBOX = 10105;
    /**
     * Only these three values of the "mailType" argument are told apart; any other type is built
     * as a reply to the sender.
     */
    static final int TYPE_FORWARD = 3;
    static final int TYPE_REPLY_ALL = 10;
    static final int TYPE_DRAFT = 13;

    /**
     * Static, so every controller shares one worker thread. Loading, sends, draft saves and file
     * copies run strictly in the order they were submitted, so a save submitted before a send
     * finishes first.
     */
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    private final Fragment fragment;
    private final MailFragmentCallback view;
    /**
     * Carries background results back to the UI thread; release drops whatever is still queued
     * here.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because page actions write it on the main thread while sendMail's background task
     * reads it.
     */
    private volatile boolean cancelled;
    private boolean privateMail;
    private boolean secretMail;
    private boolean canDownloadByExt = true;
    private boolean sendSwitchOn;
    private boolean historyLoaded;
    private boolean started;
    /**
     * The stored draft this page replaces: the opened mail when the type is TYPE_DRAFT, then the
     * last successfully saved message, and null after removeDraft.
     */
    private DbMessage draft;

    /**
     * The bounds make the one page object serve as the fragment (arguments, context, isAdded), as
     * the callback and as the view that is given this presenter.
     */
    public <V extends Fragment & MailFragmentCallback & DraftView> DraftController(V page) {
        this.fragment = page;
        this.view = page;
        page.setPresenter(this);
    }

    @Override
    public void start() {
        // Restarting clears an earlier cancel, so a send after start is not dropped.
        started = true;
        cancelled = false;
        Bundle args = fragment.getArguments();
        DbAccount account = ImapAccountHolder.getInstance().getAccount();
        // The mail is null when there are no arguments, no store, or no message with that id; the
        // page then gets no history at all.
        DbMessage mail = args == null || MailModule.getStore() == null ? null
                : MailModule.getStore().getMessage(account, args.getLong("mailId"));
        if (mail == null) {
            return;
        }
        int type = args.getInt("mailType");
        draft = type == TYPE_DRAFT ? mail : null;
        // Fetching a missing body and undownloaded attachments happens off the main thread, before
        // history reads mail.body and the content URIs.
        SENDER.execute(() -> {
            if (mail.body == null && account != null) {
                ImapMailOp.getInstance().getMailDetail(account, Collections.singletonList(mail));
            }
            // Only a forward or a draft carries attachments, so these are the only types that
            // download them.
            for (DbAttachment file : type == TYPE_FORWARD || type == TYPE_DRAFT ? mail.attachments
                    : Collections.<DbAttachment>emptyList()) {
                if (file.contentUri == null && account != null) {
                    ImapMailOp.getInstance().loadAttachment(account, file.id, true, new IMailOp.InterruptHandle());
                }
            }
            mainHandler.post(() -> {
                // The page may have been removed while the loading ran; posting to a detached
                // fragment is skipped.
                if (fragment.isAdded()) {
                    view.showHistory(history(type, mail));
                }
            });
        });
    }

    /**
     * The page as a reply (to the sender, for all: and the other recipients), forward or draft of the mail starts.
     */
    private MailHistory history(int type, DbMessage mail) {
        MailHistory history = new MailHistory();
        history.setType(type);
        history.setMailType(type);
        history.setMailId(String.valueOf(mail.id));
        MailDetailBD info = new MailDetailBD();
        info.setFrom(new PersonBD(mail.from, null));
        history.setMailInfo(info);
        String body = mail.body == null ? "" : mail.body;
        // A draft and a forward carry the mail's attachments (those not on the device loaded in start).
        for (DbAttachment file : type == TYPE_DRAFT || type == TYPE_FORWARD ? mail.attachments
                : Collections.<DbAttachment>emptyList()) {
            AttachmentBD attachment = new AttachmentBD();
            attachment.setAttachID(file.fileName);
            attachment.setContentProviderPath(file.contentUri);
            attachment.setSize(String.valueOf(file.size));
            history.getAttachments().add(attachment);
        }
        // A draft is restored as written: its own subject, recipients and body. It gets no prefix,
        // no quoted header and no time.
        if (type == TYPE_DRAFT) {
            history.setSubject(mail.subject);
            history.setToList(persons(mail.to));
            history.setCcList(persons(mail.cc));
            history.setBccList(persons(mail.bcc));
            history.setContent(body);
            return history;
        }
        history.setTime(mail.timeStamp);
        String subject = mail.subject == null ? "" : mail.subject;
        // For example, a forward of "Plan" gets the forward prefix string followed by "Plan", and
        // a reply gets the reply prefix followed by "Plan".
        history.setSubject(fragment.getString(type == TYPE_FORWARD ? R.string.mail_forward_prefix
                : R.string.mail_reply_prefix) + subject);
        // Both reply types address the original sender. A forward starts with no recipients.
        if (type != TYPE_FORWARD) {
            history.getToList().addAll(persons(mail.from));
        }
        // Reply-all adds the original To recipients and copies Cc. From "a@x" to "b@x, c@x" with
        // Cc "d@x", this gives To a, b, c and Cc d.
        if (type == TYPE_REPLY_ALL) {
            history.getToList().addAll(persons(mail.to));
            history.setCcList(persons(mail.cc));
        }
        history.setContent("");
        // The new text starts empty, and the quoted mail is split into a header formatted from the
        // sender, date, recipients and subject, plus the old body in a div.
        history.setHeaderHtml(fragment.getString(R.string.mail_history_header, mail.from,
                new java.util.Date(mail.timeStamp), mail.to, subject));
        history.setBodyHtml("<div>" + body + "</div>");
        return history;
    }

    /**
     * Parses a comma-separated address header. Null becomes an empty string, and a parse failure
     * is logged and yields an empty list, because parse throws before any address is added.
     */
    private static List<PersonBD> persons(String addresses) {
        List<PersonBD> persons = new ArrayList<>();
        try {
            for (InternetAddress address : InternetAddress.parse(addresses == null ? "" : addresses)) {
                persons.add(new PersonBD(address.getAddress(), address.getPersonal()));
            }
        } catch (AddressException e) {
            LogUtils.error(e);
        }
        return persons;
    }

    /**
     * After release, queued main-thread callbacks are removed, so results already posted never
     * reach the view. The cancelled flag also stops a send task that has not yet reached its
     * check.
     */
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
        // Only logs. A null address or one matching the logged-in email, compared
        // case-insensitively, passes silently.
        if (address != null && !address.equalsIgnoreCase(com.huawei.works.mail.login.LoginApi.getEmail())) {
            LogUtils.info("DraftController", "encrypted mail from another sender: %s", address);
        }
    }

    public boolean hasUnsavedChanges() {
        return view.isSubjectChanged() || view.isBodyChanged() || view.isHistoryChanged()
                || view.isImportantChanged();
    }

    public boolean needSaveDraft() {
        // Once cancelled, leaving the page never asks to save, even with edits.
        return hasUnsavedChanges() && !cancelled;
    }

    public void onBack() {
        // With changes the page asks the user first; otherwise it goes straight back.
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
        // Setting cancelled first stops a queued send whose task has not yet checked the flag. The
        // draft save still runs, because saveMailDraft does not read the flag.
        cancelled = true;
        if (saveDraft) {
            saveMailDraft(true);
        }
    }

    /**
     * Reads the page's fields on the calling thread, so the background task gets a snapshot that
     * later edits do not change.
     */
    private DbMessage buildMessage() {
        MailSendBD detail = view.getMailSendDetail();
        DbMessage message = new DbMessage();
        message.to = detail.getTo();
        message.cc = detail.getCc();
        message.bcc = detail.getBcc();
        message.subject = detail.getSubject();
        message.body = view.getBodyString();
        for (AttachmentBD attachment : view.getCurrentAttachments(0)) {
            // Attachments with no local path, such as ones not yet downloaded, are left out of the
            // message.
            if (attachment.getContentProviderPath() == null) {
                continue;
            }
            DbAttachment file = new DbAttachment();
            file.contentUri = attachment.getContentProviderPath();
            // The attachment's file name is the last component of its local path.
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
        // A new send clears any earlier cancel, then checks the flag again on the worker in case
        // the user cancels meanwhile.
        cancelled = false;
        DbAccount account = ImapAccountHolder.getInstance().getAccount();
        DbMessage message = buildMessage();
        SENDER.execute(() -> {
            int code = MailResult.FAILED;
            // No account, no store or a cancel leaves the code at FAILED, so the page hears "-1"
            // without anything being stored.
            if (account != null && MailModule.getStore() != null && !cancelled) {
                long id = MailModule.getStore().saveMessage(message);
                // The message is stored first, and the engine then sends it by the stored id.
                code = ImapMailOp.getInstance().sendMail(account, id).code;
            }
            // After a successful send, the draft this page was editing is removed.
            if (code == 0) {
                removeDraft(account);
            }
            BasicBD result = new BasicBD();
            result.setErrorCode(code == 0 ? "0" : "-1");
            // Not guarded by isAdded; only release keeps this from reaching a page that is gone.
            mainHandler.post(() -> view.mailSent(result));
        });
    }

    /**
     * Keeps the mail as written as the draft of this page: in the account's Drafts folder on the mail server and
     * in the app's mail store, in place of the draft kept before.
     */
    public void saveMailDraft(boolean quiet) {
        DbAccount account = ImapAccountHolder.getInstance().getAccount();
        DbMessage message = buildMessage();
        SENDER.execute(() -> {
            SaveDraftBD result = new SaveDraftBD();
            result.setErrorCode("-1");
            // The message is stored as a draft first, and the returned value is handed to
            // MailSender to save on the server. Only engine code 0 counts as saved.
            if (account != null && MailModule.getStore() != null && MailSender.getInstance(null, account)
                    .saveDraft(MailModule.getStore().saveDraft(account, message)).code == 0) {
                // The old draft is removed before draft points at the new message, so the draft
                // just saved is never the one deleted.
                removeDraft(account);
                // Written on the worker thread; later sends and saves read it on the same single
                // thread.
                draft = message;
                result.setErrorCode("0");
            }
            mainHandler.post(() -> view.showSaveMailDraftSuccess(result));
        });
    }

    /**
     * Deletes the draft of this page (sent or saved anew) from the server and the store.
     */
    private void removeDraft(DbAccount account) {
        // Only a draft that is in a mailbox is marked for deletion before deleteMail is called for
        // the account. Either way the field is cleared.
        if (draft != null && draft.mailboxKey != null) {
            MailModule.getStore().markChanged(draft, DbMessage.CHANGE_DELETE);
            ImapMailOp.getInstance().deleteMail(account);
        }
        draft = null;
    }

    private void openForResult(String url, int requestCode, ArrayList<PersonBD> selected, String from) {
        ArrayList<String> addresses = new ArrayList<>();
        for (PersonBD person : selected) {
            addresses.add(person.getAddress());
        }
        // The route intent is held to this app's package. It carries the addresses already chosen,
        // the caller tag, and mode 1.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(fragment.requireContext()
                .getPackageName()).putStringArrayListExtra("selected", addresses).putExtra("from", from).putExtra("mode", 1);
        try {
            // Started from the activity, so the result arrives in the activity's onActivityResult
            // rather than the fragment's. A route with no page is logged and otherwise ignored.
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
        // The address is URL-encoded so characters such as "+" or "&" survive as one query value.
        UrlRouter.openUrl(activity, URL_CONTACT_DETAIL + "?email=" + Uri.encode(address));
    }

    public void openFilePicker() {
        // Any file type, and several at once; the results come back under REQUEST_FILE.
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
        // Only files copied in for this mail, typed "new" by copyFiles or ImagePicker, are
        // deleted. Attachments carried over from the original mail are left alone.
        if ("new".equals(attachment.getType()) && attachment.getContentProviderPath() != null) {
            new File(attachment.getContentProviderPath()).delete();
        }
    }

    public boolean handleDrop(DragEvent event) {
        // Only the drop itself with clip data is handled; other drag phases return false.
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
        // Items without a URI are skipped. The return value reports whether anything was taken,
        // while the copying itself runs later on the worker.
        addFiles(fragment.requireContext(), uris);
        return !uris.isEmpty();
    }

    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a missing intent changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_TO || requestCode == REQUEST_CC || requestCode == REQUEST_BCC) {
            List<ContactBD> contacts = new ArrayList<>();
            String answer = data.getStringExtra("data");
            try {
                // The contact picker answers with a JSON array of objects with userId, email and
                // name. Missing keys become empty strings, and after bad JSON the contacts parsed
                // so far are still used.
                JSONArray picked = new JSONArray(answer == null ? "[]" : answer);
                for (int i = 0; i < picked.length(); i++) {
                    JSONObject person = picked.getJSONObject(i);
                    contacts.add(new ContactBD(person.optString("userId"), person.optString("email"),
                            person.optString("name")));
                }
            } catch (JSONException e) {
                LogUtils.error(e);
            }
            // Gives 0 for To, 1 for Cc and 2 for Bcc.
            view.setCapsuleContainerContacts(contacts, requestCode - REQUEST_TO);
        } else if (requestCode == REQUEST_FILE) {
            List<Uri> uris = new ArrayList<>();
            // A multiple pick arrives as clip data, and a single pick as the intent's data.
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
        // Copying runs on the shared worker, after any send or save already queued.
        SENDER.execute(() -> copyFiles(context, uris));
    }

    private void copyFiles(Context context, List<Uri> uris) {
        List<AttachmentBD> attachments = new ArrayList<>();
        for (Uri uri : uris) {
            // Only the last path component is kept as the file name, and "file" is used when the
            // URI has none.
            String name = uri.getLastPathSegment() == null ? "file" : new File(uri.getLastPathSegment()).getName();
            // Each file gets its own nanoTime folder, so two picks with the same name do not
            // overwrite each other.
            File file = new File(context.getFilesDir(), "mail/attach/" + System.nanoTime() + "/" + name);
            file.getParentFile().mkdirs();
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // A null stream writes nothing, yet the empty file is still listed below.
                for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                LogUtils.error(e);
                // A file whose copy failed is left out, and the rest go on.
                continue;
            }
            AttachmentBD attachment = new AttachmentBD();
            attachment.setAttachID(file.getName());
            attachment.setContentProviderPath(file.getAbsolutePath());
            attachment.setSize(String.valueOf(file.length()));
            attachment.setType("new");
            attachments.add(attachment);
        }
        // The page is told only when at least one copy succeeded. All copies go to the normal list
        // and none to the OneBox list.
        if (!attachments.isEmpty()) {
            mainHandler.post(() -> {
                if (fragment.isAdded()) {
                    view.addAttachmentList(attachments, new ArrayList<>());
                }
            });
        }
    }
}
