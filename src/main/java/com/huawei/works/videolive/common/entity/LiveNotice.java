package com.huawei.works.videolive.common.entity;

/**
 * An announcement as the message session delivers it.
 */
public class LiveNotice extends NoticeBean {
}
