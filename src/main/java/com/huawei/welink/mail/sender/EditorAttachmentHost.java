package com.huawei.welink.mail.sender;

import com.huawei.works.mail.data.bd.AttachmentBD;

import java.util.ArrayList;
import java.util.List;

/**
 * Where picked images go: into the rich editor as pictures, or into the attachment list.
 */
public interface EditorAttachmentHost {
    boolean isRichEditor();

    boolean insertImage(String path, String name, String id);

    void addAttachmentList(List<AttachmentBD> attachments, List<AttachmentBD> pictures);

    ArrayList<AttachmentBD> getCurrentAttachments();
}
