package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Tips and requests of the meeting pages, posted on the event bus for the meeting screen.
 */
public final class ConfTipHelper {
    private ConfTipHelper() {
    }

    public static void sendMessage(int what, Object data) {
        EventBus.getDefault().post(new Message(what, data));
    }

    public static void post(int what) {
        sendMessage(what, null);
    }

    public static void postTip(int what) {
        sendMessage(what, null);
    }

    /**
     * One value is posted as it is, several as an array in their order.
     */
    public static void postWithData(int what, Object... data) {
        sendMessage(what, data.length == 1 ? data[0] : data);
    }

    public static void postEvent(int what, Object... data) {
        postWithData(what, data);
    }

    /**
     * A posted tip: its kind and data.
     */
    public static final class Message {
        public final int what;

        public final Object data;

        public Message(int what, Object data) {
            this.what = what;
            this.data = data;
        }
    }
}
