package com.huawei.works.mail.common.db;

/**
 * A folder of an account; serverId is its full name on the server.
 */
public class DbMailbox {
    public long id;
    public long accountKey;
    public String serverId;
    public String displayName;
}
