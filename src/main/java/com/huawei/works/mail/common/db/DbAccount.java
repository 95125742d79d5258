package com.huawei.works.mail.common.db;

/**
 * A mail account: its address, password and the servers it is read and sent through.
 */
public class DbAccount {
    public long id;
    public String emailAddress;
    public String password;
    public String imapHost;
    public int imapPort;
    public String smtpHost;
    public int smtpPort;
    public boolean ssl;
}
