/*
 * Carries a written mail's recipients, subject and priority as plain strings, with no parsing or
 * checks. Through BasicBD it also carries an error code, which starts as "0".
 */
package com.huawei.works.mail.data.bd;

/**
 * A mail as written: recipients (addresses joined by ","), subject and priority ("2" high, "0" normal).
 */
public class MailSendBD extends BasicBD {
    private String to;
    private String cc;
    private String bcc;
    private String subject;
    private String priority;

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getBcc() {
        return bcc;
    }

    public void setBcc(String bcc) {
        this.bcc = bcc;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
}
