package unnamed;


public class ConfChatManager {
    public static unnamed.ConfChatManager getInstance() {
        if (singleGetInstance == null) {
            singleGetInstance = new unnamed.ConfChatManager();
        }
        return singleGetInstance;
    }
    public java.lang.Object startConfChat() {
        return null;
    }
    public java.lang.Object startGroupChat(long p0) {
        return null;
    }
    public java.lang.Object startWaitingRoomChat(com.huawei.hwmsdk.model.result.WaitingRoomInfo p0) {
        return null;
    }
    private static unnamed.ConfChatManager singleGetInstance;
}
