package com.huawei.it.w3m.core.mdm.utils;

/**
 * Receives the outcome of MdmApi.initialize.
 */
public interface InitMDMCallBack {
}
