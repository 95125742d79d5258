package com.huawei.ecs.mtk.util;

/**
 * Something that reports its state.
 */
public interface StateProvider {
    boolean isEnabled();
}
