package com.huawei.works.publicaccount.common.metadata;

/**
 * Message types that have more than one name on the wire.
 */
public enum MessageType {
    FILE_IMAGE("fileImage");

    private final String value;

    MessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
