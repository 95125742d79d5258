/*
 * Holds everything the writing page needs to rebuild a reply, forward or draft as plain fields
 * with getters and setters. DraftController fills it in on the main thread and passes it to
 * showHistory. The list fields start as empty lists, so callers can add to them without null
 * checks. A setter replaces the whole list.
 */
package com.huawei.welink.mail.sender;

import com.huawei.welink.mail.utils.bundle.AttachmentOneBoxItem;
import com.huawei.works.mail.data.bd.AttachmentBD;
import com.huawei.works.mail.data.bd.MailDetailBD;
import com.huawei.works.mail.data.bd.PersonBD;

import java.util.ArrayList;
import java.util.List;

/**
 * The mail that a reply, forward or draft edit starts from, as the writing page shows it: its recipients, subject,
 * body parts (header, body, quoted history, signature), attachments and the received mail itself.
 */
public class MailHistory {
    /**
     * DraftController sets type and mailType to the same value.
     */
    private int type;
    /**
     * Stays 0 for a draft, because only replies and forwards set it.
     */
    private long time;
    private int mailType;
    private int editMode;
    private String actionType;
    private String sendStatus;
    private String sensitivityType;
    private String mailId;
    private String messageId;
    private String folderName;
    private String subject;
    /**
     * A draft's body as written, or an empty string for replies and forwards, whose quoted text
     * goes into headerHtml and bodyHtml.
     */
    private String content;
    private String bodyHtml;
    private String headerHtml;
    private String historyContent;
    private String historyHtml;
    private String signatureHtml;
    private boolean highPriority;
    /**
     * Reply types add the original sender straight to this live list, while a draft replaces it
     * with its own recipients.
     */
    private List<PersonBD> toList = new ArrayList<>();
    private List<PersonBD> ccList = new ArrayList<>();
    private List<PersonBD> bccList = new ArrayList<>();
    /**
     * Returned live, and DraftController adds the carried attachments directly to it.
     */
    private ArrayList<AttachmentBD> attachments = new ArrayList<>();
    private List<AttachmentOneBoxItem> oneBoxItems = new ArrayList<>();
    /**
     * DraftController fills in only the sender here.
     */
    private MailDetailBD mailInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMailType() {
        return mailType;
    }

    public void setMailType(int mailType) {
        this.mailType = mailType;
    }

    public int getEditMode() {
        return editMode;
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(String sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getSensitivityType() {
        return sensitivityType;
    }

    public void setSensitivityType(String sensitivityType) {
        this.sensitivityType = sensitivityType;
    }

    public String getMailId() {
        return mailId;
    }

    public void setMailId(String mailId) {
        this.mailId = mailId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBodyHtml() {
        return bodyHtml;
    }

    public void setBodyHtml(String bodyHtml) {
        this.bodyHtml = bodyHtml;
    }

    public String getHeaderHtml() {
        return headerHtml;
    }

    public void setHeaderHtml(String headerHtml) {
        this.headerHtml = headerHtml;
    }

    public String getHistoryContent() {
        return historyContent;
    }

    public void setHistoryContent(String historyContent) {
        this.historyContent = historyContent;
    }

    public String getHistoryHtml() {
        return historyHtml;
    }

    public void setHistoryHtml(String historyHtml) {
        this.historyHtml = historyHtml;
    }

    public String getSignatureHtml() {
        return signatureHtml;
    }

    public void setSignatureHtml(String signatureHtml) {
        this.signatureHtml = signatureHtml;
    }

    public boolean isHighPriority() {
        return highPriority;
    }

    public void setHighPriority(boolean highPriority) {
        this.highPriority = highPriority;
    }

    public List<PersonBD> getToList() {
        return toList;
    }

    public void setToList(List<PersonBD> toList) {
        this.toList = toList;
    }

    public List<PersonBD> getCcList() {
        return ccList;
    }

    public void setCcList(List<PersonBD> ccList) {
        this.ccList = ccList;
    }

    public List<PersonBD> getBccList() {
        return bccList;
    }

    public void setBccList(List<PersonBD> bccList) {
        this.bccList = bccList;
    }

    public ArrayList<AttachmentBD> getAttachments() {
        return attachments;
    }

    public void setAttachments(ArrayList<AttachmentBD> attachments) {
        this.attachments = attachments;
    }

    public List<AttachmentOneBoxItem> getOneBoxItems() {
        return oneBoxItems;
    }

    public void setOneBoxItems(List<AttachmentOneBoxItem> oneBoxItems) {
        this.oneBoxItems = oneBoxItems;
    }

    public MailDetailBD getMailInfo() {
        return mailInfo;
    }

    public void setMailInfo(MailDetailBD mailInfo) {
        this.mailInfo = mailInfo;
    }

    /**
     * @return when the mail was sent, 0 for a draft never sent
     */
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The received mail this one starts from.
     */
    public MailDetailBD getMail() {
        // Returns the same object as getMailInfo.
        return mailInfo;
    }
}
