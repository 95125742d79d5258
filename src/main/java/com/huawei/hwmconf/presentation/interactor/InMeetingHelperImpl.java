/*
 * Meeting helper with two constructors that ignore their arguments and keep no state.
 */
package com.huawei.hwmconf.presentation.interactor;


public class InMeetingHelperImpl {
    public InMeetingHelperImpl() {
    }
    public InMeetingHelperImpl(com.huawei.hwmconf.presentation.view.activity.InMeetingActivity p0) {
    }
}
