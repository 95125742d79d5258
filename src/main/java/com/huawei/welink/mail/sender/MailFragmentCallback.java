/*
 * Declares the mail writing page as its presenter, the image picker and the host see it. It reads
 * out what is written (recipients, subject, body, attachments, signature) and the four change
 * flags behind the save-draft prompt. It also has the page show history, picked contacts and
 * attachments, and the results of sending and saving.
 */
package com.huawei.welink.mail.sender;

import com.huawei.welink.mail.utils.bundle.AttachmentOneBoxItem;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.BasicBD;
import com.huawei.works.mail.data.bd.ContactBD;
import com.huawei.works.mail.data.bd.MailSendBD;
import com.huawei.works.mail.data.bd.PersonBD;
import com.huawei.works.mail.data.bd.SaveDraftBD;

import java.util.ArrayList;
import java.util.List;

/**
 * What the mail writing page tells and is asked by its presenter and host: recipients, subject, body and
 * attachments as written, what changed, and how sending and saving ended.
 */
public interface MailFragmentCallback {
    ArrayList<AttachmentBD> getCurrentAttachments(int mode);

    ArrayList<AttachmentOneBoxItem> getOneboxAttachments();

    ArrayList<PersonBD> getCurrentToContacts();

    ArrayList<PersonBD> getCurrentCcContacts();

    ArrayList<PersonBD> getBccContacts();

    MailSendBD getMailSendDetail();

    String getSignature();

    String getBodyString();

    boolean isBodyChanged();

    boolean isHistoryChanged();

    boolean isImportantChanged();

    boolean isSubjectChanged();

    /**
     * DraftController passes copied files in the first list and an empty second list.
     */
    void addAttachmentList(List<AttachmentBD> realAttachments, List<AttachmentBD> oneboxAttachments);

    void addOneboxAttachment(AttachmentOneBoxItem[] attach);

    void attachmentDataSetChanged();

    void updateNormalAttachmentSize(AttachmentBD attachment);

    void showAttachmentLimitPrompt(int size);

    void openAttachmentDisabled();

    /**
     * The who value is 0 for To, 1 for Cc and 2 for Bcc, as DraftController computes it from the
     * request code.
     */
    void setCapsuleContainerContacts(List<ContactBD> contacts, int who);

    void showHistory(MailHistory mailHistory);

    void refreshHistory(String sourceUrl);

    void confirmSaveDraft();

    void showW3Dialog();

    void onEnableSendMailView();

    void doBack();

    /**
     * The error code is "0" when the mail was sent and "-1" otherwise.
     */
    void mailSent(BasicBD bd);

    void showSaveMailDraftSuccess(SaveDraftBD item);
}
