/*
 * With no setters or constructor, both flags keep their false default unless something fills the
 * fields directly.
 */
package com.huawei.preconfui.model;

/**
 * The corporation's conference settings.
 */
public class CorpConfigParam {
    private boolean isSMSEnable;
    private boolean hasRecordPerm;

    public boolean getIsSMSEnable() {
        return isSMSEnable;
    }

    public boolean getHasRecordPerm() {
        return hasRecordPerm;
    }
}
