package com.huawei.hwmfoundation.utils.rom;


/**
 * Both ROM checks answer false on every device.
 */
public class RomUtils {
    public static boolean checkIsVivoRom() {
        return false;
    }
    public static boolean isHarmonyOS() {
        return false;
    }
}
