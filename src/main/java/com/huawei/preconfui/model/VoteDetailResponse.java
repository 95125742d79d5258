package com.huawei.preconfui.model;

/**
 * A vote of a conference.
 */
public class VoteDetailResponse {
    /**
     * The vote's detail.
     */
    public static class ResponseBean {
    }
}
