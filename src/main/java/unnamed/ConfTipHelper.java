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
