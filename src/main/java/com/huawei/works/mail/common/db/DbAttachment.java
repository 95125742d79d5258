package com.huawei.works.mail.common.db;

/**
 * An attachment of a message; location is its part number in the message, contentUri the loaded file.
 */
public class DbAttachment {
    public long id;
    public long messageKey;
    public String fileName;
    public String mimeType;
    public long size;
    public String location;
    public String contentUri;
}
