/*
 * Wraps a cloud-drive item as a mail attachment so it can travel wherever an AttachmentBD does.
 * The item is fixed at construction and handed back unchanged.
 */
package com.huawei.welink.mail.data;

import com.huawei.welink.mail.utils.bundle.AttachmentOneBoxItem;
import com.huawei.works.mail.data.bd.AttachmentBD;

/**
 * An attachment that is a cloud-drive file.
 */
public class OneBoxAttachmentBD extends AttachmentBD {
    private final AttachmentOneBoxItem oneBoxItem;

    public OneBoxAttachmentBD(AttachmentOneBoxItem oneBoxItem) {
        this.oneBoxItem = oneBoxItem;
    }

    public AttachmentOneBoxItem getOneBoxItem() {
        return oneBoxItem;
    }
}
