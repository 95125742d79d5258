/*
 * Call observer whose handleAddVideoRequest has an empty body.
 */
package com.huawei.hwmconf.presentation.presenter;


public class CallObserverV2 {
    public static void handleAddVideoRequest() {
    }
}
