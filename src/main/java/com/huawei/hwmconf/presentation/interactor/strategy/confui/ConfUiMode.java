/*
 * Conference UI modes, with the main-conference mode as the only constant.
 */
package com.huawei.hwmconf.presentation.interactor.strategy.confui;


public enum ConfUiMode {
    MODE_MAIN_CONF;
}
