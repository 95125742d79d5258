package com.huawei.it.w3m.core.mdm.utils;

/**
 * Receives the gateway (SVN) login outcome registered with MdmApi.registerSvnCallback.
 */
public interface LoginSvnCallBack {
}
