package com.huawei.hwmchat.view.fragment;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The throttle advice's closure of the title's right button: runs its click.
 */
class RightButtonThrottleClosure extends AroundClosure {
    RightButtonThrottleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        RightButtonClickListener.handleRightClick((RightButtonClickListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
