package com.huawei.ecs.mip.common;

/**
 * A request message with arguments.
 */
public abstract class ArgMsg extends BaseMsg {
}
