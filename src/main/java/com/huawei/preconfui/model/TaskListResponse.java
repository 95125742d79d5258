package com.huawei.preconfui.model;

/**
 * The tasks of a conference.
 */
public class TaskListResponse {
    /**
     * One task.
     */
    public static class Data {
    }
}
