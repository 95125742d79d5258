package com.huawei.preconfui.model;

/**
 * A cloud meeting room (VMR) of the user.
 */
public class VmrInfo {
}
