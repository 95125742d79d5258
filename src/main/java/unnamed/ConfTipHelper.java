package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.cloudservice.mediasdk.conference.entry.ConfUserInfo;
import com.huawei.cloudservice.mediaserviceui.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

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
     * The text that the meeting screen shows for a tip, or null for a tip that shows no text (or names nobody): participants joined
     * (2) or left (25), the meeting ended (18, the reason's text), locked (3), hand raised (5), all muted (15),
     * sharing started (20) and sharing allowed for all (30).
     */
    public static String getTipText(Context context, Message tip) {
        Object[] values = tip.data instanceof Object[] ? (Object[]) tip.data : new Object[] {tip.data};
        switch (tip.what) {
            case 2:
            case 25:
                String names = namesOf(values[0]);
                return names.isEmpty() ? null : context.getString(tip.what == 2 ? R.string.conf_attendee_join_conf
                    : R.string.hwmconf_attendee_leave_conf, names);
            case 18:
                return context.getString((Integer) values[0]);
            case 3:
                return context.getString(Boolean.TRUE.equals(values[0]) ? R.string.hwmconf_conf_locked
                    : R.string.hwmconf_conf_unlocked);
            case 5:
                return context.getString(Boolean.TRUE.equals(values[0]) ? R.string.hwmconf_hand_raised
                    : R.string.hwmconf_hand_lowered);
            case 15:
                return context.getString(Boolean.TRUE.equals(values[values.length - 1]) ? R.string.conf_all_mute
                    : R.string.conf_all_mute_cancelled);
            case 20:
                return context.getString(R.string.hwmconf_user_sharing,
                    ConferenceDataManager.getInstance().getDisplayName((String) values[0]));
            case 30:
                return context.getString(Boolean.TRUE.equals(values[0]) ? R.string.conf_all_share_enabled
                    : R.string.conf_all_share_closed);
            default:
                return null;
        }
    }

    private static String namesOf(Object users) {
        StringBuilder names = new StringBuilder();
        for (Object user : (List<?>) users) {
            String name = ((ConfUserInfo) user).getDisplayName();
            if (!TextUtils.isEmpty(name)) {
                names.append(names.length() == 0 ? "" : ", ").append(name);
            }
        }
        return names.toString();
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
