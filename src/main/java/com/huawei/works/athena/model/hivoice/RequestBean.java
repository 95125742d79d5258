package com.huawei.works.athena.model.hivoice;

/**
 * A request of the dialogue: whether it was spoken, and the dialogue it belongs to.
 */
public class RequestBean {
    public boolean isVoiceRecognizer;

    private String dialogId;

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }
}
