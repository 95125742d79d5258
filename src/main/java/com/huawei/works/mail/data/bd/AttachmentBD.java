package com.huawei.works.mail.data.bd;

/**
 * An attachment of a mail being written: its id, the local path the editor shows it under, its size as text,
 * how far it is loaded, whether it is "new" to this mail, and its state flag ("exception" when it failed).
 */
public class AttachmentBD extends BasicBD {
    private String attachID;
    private String contentProviderPath;
    private String size;
    private String currentSize;
    private String type;
    private String flag = "";

    public String getAttachID() {
        return attachID;
    }

    public void setAttachID(String attachID) {
        this.attachID = attachID;
    }

    public String getContentProviderPath() {
        return contentProviderPath;
    }

    public void setContentProviderPath(String contentProviderPath) {
        this.contentProviderPath = contentProviderPath;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(String currentSize) {
        this.currentSize = currentSize;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
