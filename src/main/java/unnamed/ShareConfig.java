package unnamed;

import com.huawei.cloudservice.mediasdk.capability.api.MediaShareOperator;

/**
 * The host of a screen share: its share operator and whiteboard.
 */
public interface ShareConfig {
    MediaShareOperator getShareOperator();

    WhiteboardApi getWhiteBoardApi();

    /**
     * The whiteboard that annotation opens.
     */
    interface WhiteboardApi {
        int startWhiteboard(int type);
    }
}
