package com.huawei.hwmconf.presentation.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * A woven method of InMeetingActivity as the closure that the UI hook proceeds with.
 */
public class InMeetingActivity$AjcClosure1 extends AroundClosure {
    public InMeetingActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        InMeetingActivity.initDataBody((InMeetingActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
