package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.huawei.preconfui.R;

/**
 * Runs the cloud meeting room page: shows whether the room is open, following the page's life.
 */
public class MeetingRoomHelper {
    private final TextView stateView;

    public MeetingRoomHelper(Activity activity) {
        stateView = activity.findViewById(R.id.preconfui_meeting_room_state);
        stateView.setText(R.string.preconfui_meeting_room_ready);
    }

    public void resume() {
        stateView.setText(R.string.preconfui_meeting_room_open);
    }

    public void pause() {
        stateView.setText(R.string.preconfui_meeting_room_paused);
    }

    public void stop() {
        stateView.setText(R.string.preconfui_meeting_room_paused);
    }

    public void release() {
        stateView.setText(R.string.preconfui_meeting_room_closed);
    }
}
