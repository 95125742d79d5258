package com.huawei.it.w3m.core.mdm;

/**
 * Receives the result of MdmApi.checkUpdate.
 */
public interface UpdateCallback {
}
