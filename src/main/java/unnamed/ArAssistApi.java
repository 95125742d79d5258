package unnamed;


public class ArAssistApi {
    public com.huawei.hwmsdk.model.result.MeetingAttendeeBaseInfo getArAssistStarter() {
        return null;
    }
    public unnamed.ArAssistApi setArAssistState(com.huawei.hwmsdk.enums.ArAssistState p0, com.huawei.hwmsdk.common.SdkCallback<java.lang.Void> p1) {
        return this;
    }
}
