package unnamed;


public class ArAssistApi {
    public com.huawei.hwmsdk.model.result.MeetingAttendeeBaseInfo getArAssistStarter() {
        if (partArAssistStarter == null) {
            partArAssistStarter = new com.huawei.hwmsdk.model.result.MeetingAttendeeBaseInfo();
        }
        return partArAssistStarter;
    }
    public unnamed.ArAssistApi setArAssistState(com.huawei.hwmsdk.enums.ArAssistState p0, com.huawei.hwmsdk.common.SdkCallback<java.lang.Void> p1) {
        return this;
    }
    private com.huawei.hwmsdk.model.result.MeetingAttendeeBaseInfo partArAssistStarter;
}
