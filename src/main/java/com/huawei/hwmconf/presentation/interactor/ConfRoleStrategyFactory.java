/*
 * Hands out one shared ConfRoleStrategy. It is created on the first getStrategy call, and every
 * later call returns that same instance.
 */
package com.huawei.hwmconf.presentation.interactor;


public class ConfRoleStrategyFactory {
    public static com.huawei.hwmconf.presentation.interactor.ConfRoleStrategy getStrategy() {
        if (singleGetStrategy == null) {
            singleGetStrategy = new com.huawei.hwmconf.presentation.interactor.ConfRoleStrategy();
        }
        return singleGetStrategy;
    }
    /**
     * Null until the first getStrategy call, then the instance that each call returns.
     */
    private static com.huawei.hwmconf.presentation.interactor.ConfRoleStrategy singleGetStrategy;
}
