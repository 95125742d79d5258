/*
 * An AspectJ around-closure whose state array holds the activity at index 0 and the JoinPoint at
 * 1. run casts both, calls the static onBackClickBody, ignores args and returns null.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click advice's closure of HCBaseActivity.onBackClick: runs its body.
 */
public class OnBackClickHookClosure extends AroundClosure {
    public OnBackClickHookClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The state must be packed in this order, or the casts throw ClassCastException.
        HCBaseActivity.onBackClickBody((HCBaseActivity) state[0], (org.aspectj.lang.JoinPoint) state[1]);
        return null;
    }
}
