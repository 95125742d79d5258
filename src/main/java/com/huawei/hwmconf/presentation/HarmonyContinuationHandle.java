/*
 * isVisionToMobileContinuationDone answers false on every call.
 */
package com.huawei.hwmconf.presentation;


public class HarmonyContinuationHandle {
    public boolean isVisionToMobileContinuationDone() {
        return false;
    }
}
