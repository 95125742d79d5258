package com.huawei.conference.model.dotting;

/**
 * A report entry of the trace kind (the follow-up of a failed join).
 */
public class DottingData2 extends DottingData {
    private static final long serialVersionUID = 1L;

    public DottingData2() {
        setE("trace");
    }
}
