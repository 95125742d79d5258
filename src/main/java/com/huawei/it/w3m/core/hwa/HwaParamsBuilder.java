package com.huawei.it.w3m.core.hwa;

/**
 * The parameters of one usage event.
 */
public class HwaParamsBuilder extends ChatMessageDispatcher {
}
