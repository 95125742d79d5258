/*
 * An AspectJ around-closure whose state array holds the activity, the saved-state Bundle and the
 * JoinPoint. run passes them to the static onCreateBody, ignores args and returns null.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The running-time advice's closure of HCBaseActivity.onCreate: runs its body.
 */
public class OnCreateRunningTimeClosure extends AroundClosure {
    public OnCreateRunningTimeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The casts need the state in exactly this order.
        HCBaseActivity.onCreateBody((HCBaseActivity) state[0], (android.os.Bundle) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
