package com.huawei.welink.mail.utils.bundle;

/**
 * A file picked from the cloud drive to go with a mail, by its type name there.
 */
public class AttachmentOneBoxItem {
    public String oneboxTypeName;
}
