package com.huawei.welink.calendar.data.cloud;

/**
 * How a schedule row joins its neighbours in the day's list: ONE a block of its own, TWO a block under a
 * category header, THREE the first row of a block, FOUR a header and the first row, FIVE the last row of a block,
 * SIX a middle row.
 */
public enum ItemLayoutType {
    ONE, TWO, THREE, FOUR, FIVE, SIX
}
