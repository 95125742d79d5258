package com.huawei.works.mail.common.db;

import java.util.ArrayList;
import java.util.List;

/**
 * A mail: serverId is its UID in the folder of mailboxKey (mainMailboxKey: the folder it is still in on the server
 * when moved on the device).
 */
public class DbMessage {
    public static final int CHANGE_READ = 1;
    public static final int CHANGE_DELETE = 2;
    public static final int CHANGE_MOVE = 3;

    public long id;
    public long accountKey;
    public Long mailboxKey;
    public Long mainMailboxKey;
    public String serverId;
    public String subject;
    public String from;
    public String to;
    public String cc;
    public String bcc;
    public long timeStamp;
    public boolean flagRead;
    public String body;
    public List<DbAttachment> attachments = new ArrayList<>();
}
