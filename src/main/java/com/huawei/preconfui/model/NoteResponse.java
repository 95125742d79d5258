package com.huawei.preconfui.model;

/**
 * A conference note.
 */
public class NoteResponse {
    /**
     * The note.
     */
    public static class ResponseBean {
    }
}
