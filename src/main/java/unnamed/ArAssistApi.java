/*
 * Keeps the AR assist state, stopped until set, and the attendee who started it. Setting the state
 * calls the callback's onSuccess at once, with no other check.
 */
package unnamed;


public class ArAssistApi {
    public com.huawei.hwmsdk.model.result.MeetingAttendeeBaseInfo getArAssistStarter() {
        // Created empty on first use; later calls return the same object, so changes made to it
        // persist.
        if (partArAssistStarter == null) {
            partArAssistStarter = new com.huawei.hwmsdk.model.result.MeetingAttendeeBaseInfo();
        }
        return partArAssistStarter;
    }
    public unnamed.ArAssistApi setArAssistState(com.huawei.hwmsdk.enums.ArAssistState p0, com.huawei.hwmsdk.common.SdkCallback<java.lang.Void> p1) {
        arAssistState = p0;
        if (p1 != null) {
            p1.onSuccess(null);
        }
        return this;
    }
    public com.huawei.hwmsdk.enums.ArAssistState getArAssistState() {
        return arAssistState;
    }
    private com.huawei.hwmsdk.enums.ArAssistState arAssistState = com.huawei.hwmsdk.enums.ArAssistState.AR_ASSIST_STATE_STOP;
    private com.huawei.hwmsdk.model.result.MeetingAttendeeBaseInfo partArAssistStarter;
}
