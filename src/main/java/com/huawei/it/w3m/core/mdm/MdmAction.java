package com.huawei.it.w3m.core.mdm;

/**
 * An action of the device management that runs at a given moment, such as the post-login action (Mdm.getAction()).
 */
public interface MdmAction {
    void action();
}
