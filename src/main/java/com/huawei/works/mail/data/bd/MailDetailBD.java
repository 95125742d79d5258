package com.huawei.works.mail.data.bd;

import java.util.ArrayList;
import java.util.List;

/**
 * A received mail as a reply, forward or draft starts from it: sender, the reply-to address (contentClass), the
 * reply permission state ("1024": replies not allowed), whether attachments may be downloaded, and the pictures
 * of its body.
 */
public class MailDetailBD extends BasicBD {
    private PersonBD from;
    private String contentClass;
    private String mailReplyPermissionState;
    private boolean canDowmloadByExt = true;
    private List<AttachmentBD> pictures = new ArrayList<>();

    public PersonBD getFrom() {
        return from;
    }

    public void setFrom(PersonBD from) {
        this.from = from;
    }

    public String getContentClass() {
        return contentClass;
    }

    public void setContentClass(String contentClass) {
        this.contentClass = contentClass;
    }

    public String getMailReplyPermissionState() {
        return mailReplyPermissionState;
    }

    public void setMailReplyPermissionState(String mailReplyPermissionState) {
        this.mailReplyPermissionState = mailReplyPermissionState;
    }

    public boolean isCanDowmloadByExt() {
        return canDowmloadByExt;
    }

    public void setCanDowmloadByExt(boolean canDowmloadByExt) {
        this.canDowmloadByExt = canDowmloadByExt;
    }

    public List<AttachmentBD> getPictures() {
        return pictures;
    }

    public void setPictures(List<AttachmentBD> pictures) {
        this.pictures = pictures;
    }
}
