package com.huawei.hwmconf.presentation.interactor;


public class ConfRoleStrategyFactory {
    public static com.huawei.hwmconf.presentation.interactor.Strategy getStrategy() {
        if (singleGetStrategy == null) {
            singleGetStrategy = new com.huawei.hwmconf.presentation.interactor.Strategy();
        }
        return singleGetStrategy;
    }
    private static com.huawei.hwmconf.presentation.interactor.Strategy singleGetStrategy;
}
