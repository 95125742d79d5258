/*
 * An AspectJ around-closure whose state array holds the activity, the saved-state Bundle and the
 * JoinPoint. run hands them to the static onCreateRunningTimeBody, ignores args and returns null.
 */
package com.huawei.hwmcommonui.ui.view.activity;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The page-open advice's closure of HCBaseActivity.onCreate: proceeds into the timed body.
 */
public class OnCreatePageOpenClosure extends AroundClosure {
    public OnCreatePageOpenClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        // The Bundle can be null on a fresh start; it is passed through as it comes.
        HCBaseActivity.onCreateRunningTimeBody((HCBaseActivity) state[0], (android.os.Bundle) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
