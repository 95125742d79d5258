/*
 * getCurrentConfUiMode returns null, so callers must handle a null mode.
 */
package com.huawei.hwmconf.presentation.interactor.strategy.confui;


public class ConfUiStrategyFactory {
    public static com.huawei.hwmconf.presentation.interactor.strategy.confui.ConfUiMode getCurrentConfUiMode() {
        return null;
    }
}
