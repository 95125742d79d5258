/*
 * An AspectJ around-closure whose state array holds the activity, the clicked View and the
 * JoinPoint in that order. run casts them and calls the static onClickBody, ignores args and
 * returns null.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click advice's closure of HCBaseActivity.onClick: runs its body.
 */
public class OnClickHookClosure extends AroundClosure {
    public OnClickHookClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // A mismatch in the order or types of the state entries throws ClassCastException here.
        HCBaseActivity.onClickBody((HCBaseActivity) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
