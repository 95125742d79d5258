package com.huawei.preconfui.model;

/**
 * The conclusion of a conference summary.
 */
public class SummaryConclusionRes {
}
