package com.huawei.preconfui.model;

/**
 * A topic of a conference.
 */
public class ConfTopicResponse {
}
