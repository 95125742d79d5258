/*
 * Event about the experience meeting's video play; neither constructor keeps a value.
 */
package com.huawei.hwmconf.presentation.eventbus;


public class ExperienceConfVideoPlayEvent {
    public ExperienceConfVideoPlayEvent() {
    }
    public ExperienceConfVideoPlayEvent(boolean p0) {
    }
}
