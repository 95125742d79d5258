package com.huawei.cloudservice.mediaserviceui.conference.optioncmd;

/**
 * The action of one option, on the participant (or the value) it is chosen for.
 */
public interface OptionCommand {
    void execute(Object arg);
}
