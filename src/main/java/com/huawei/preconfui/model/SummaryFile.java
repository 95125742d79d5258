package com.huawei.preconfui.model;

/**
 * A file of a conference summary.
 */
public class SummaryFile {
}
