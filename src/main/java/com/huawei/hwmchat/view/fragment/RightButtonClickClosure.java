package com.huawei.hwmchat.view.fragment;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click advice's closure of the title's right button: proceeds into the throttle.
 */
class RightButtonClickClosure extends AroundClosure {
    RightButtonClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        RightButtonClickListener.throttleClick((RightButtonClickListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
