package com.huawei.works.athena.model.hivoice;

/**
 * A request of the dialogue: whether it was spoken, and the dialogue it belongs to.
 */
public class RequestBean {
    public boolean isVoiceRecognizer;

    private String dialogId;

    public boolean exactMatch;

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    /**
     * @return "true" when the person asked for must match the name exactly
     */
    public String isExactMatch() {
        return String.valueOf(exactMatch);
    }
}
