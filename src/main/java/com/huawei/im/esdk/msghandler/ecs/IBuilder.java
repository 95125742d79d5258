package com.huawei.im.esdk.msghandler.ecs;

import com.huawei.ecs.mip.common.ArgMsg;

/**
 * Builds the request message of a command.
 */
public interface IBuilder {
    ArgMsg build();
}
