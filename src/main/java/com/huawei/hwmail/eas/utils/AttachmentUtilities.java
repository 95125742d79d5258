package com.huawei.hwmail.eas.utils;

import java.io.File;

import unnamed.AccountManager;

/**
 * Where the mail store keeps attachments.
 */
public final class AttachmentUtilities {
    private AttachmentUtilities() {
    }

    /**
     * @return the folder of the attachment's file: files/attachments/&lt;account&gt;/&lt;attachment&gt;
     */
    public static String getAttachmentUri(long accountId, long attachmentId, boolean thumbnail) {
        File dir = new File(AccountManager.getInstance().getApplicationContext().getFilesDir(),
                "attachments/" + accountId + "/" + attachmentId + (thumbnail ? "/thumb" : ""));
        return dir.getAbsolutePath();
    }
}
