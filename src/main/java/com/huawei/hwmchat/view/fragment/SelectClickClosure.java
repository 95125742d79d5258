package com.huawei.hwmchat.view.fragment;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * The click advice's closure of the chat target selector: runs its click.
 */
class SelectClickClosure extends AroundClosure {
    SelectClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) throws Throwable {
        Object[] state = this.state;
        SelectClickListener.handleSelectClick((SelectClickListener) state[0], (android.view.View) state[1], (org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
