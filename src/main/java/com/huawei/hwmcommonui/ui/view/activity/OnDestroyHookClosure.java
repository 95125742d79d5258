/*
 * An AspectJ around-closure whose state array holds the activity at index 0 and the JoinPoint at
 * 1. run calls the static onDestroyBody with them, ignores args and returns null.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The page-close advice's closure of HCBaseActivity.onDestroy: runs its body.
 */
public class OnDestroyHookClosure extends AroundClosure {
    public OnDestroyHookClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // Wrong order or types in the state array throw ClassCastException here.
        HCBaseActivity.onDestroyBody((HCBaseActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
