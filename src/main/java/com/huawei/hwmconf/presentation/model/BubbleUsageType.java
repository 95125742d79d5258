/*
 * Bubble usage kinds, with the vote-attendee kind as the only constant.
 */
package com.huawei.hwmconf.presentation.model;


public enum BubbleUsageType {
    VOTE_ATTENDEE;
}
