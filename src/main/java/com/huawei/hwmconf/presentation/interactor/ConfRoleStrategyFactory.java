package com.huawei.hwmconf.presentation.interactor;


public class ConfRoleStrategyFactory {
    public static com.huawei.hwmconf.presentation.interactor.Strategy getStrategy() {
        return null;
    }
}
