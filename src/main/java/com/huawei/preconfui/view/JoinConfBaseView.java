package com.huawei.preconfui.view;

/**
 * Base of the join-a-conference pages.
 */
public interface JoinConfBaseView {
}
