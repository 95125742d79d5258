/*
 * Stand-in: a security chip's description from the chip MDM SDK (not part of this project and not served).
 */
package com.huawei.it.w3m.core.mdm.chipmdm.bean;

public class ChipInfo {
}
