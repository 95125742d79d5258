/*
 * Each resume asks the server for the room list and hands the reply to the UI thread. There,
 * showRooms turns the personal room and the cloud rooms into text rows under a state line. The
 * released flag, set by release, makes any reply that arrives later leave the page untouched.
 * Pause and stop only change the state text.
 */
package unnamed;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.huawei.preconfui.LogUI;
import com.huawei.preconfui.R;
import com.huawei.preconfui.model.VmrInfo;
import com.huawei.preconfui.model.VmrInfoRes;
import com.huawei.preconfui.service.UrlRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the cloud meeting room page: each time the page shows, it lists the user's meeting rooms (the personal one
 * first) as the conference server has them; once released it shows nothing more.
 */
public class MeetingRoomHelper {
    private static final String TAG = "MeetingRoomHelper";

    private final Activity activity;

    private final TextView stateView;

    private final LinearLayout listView;

    private boolean released;

    public MeetingRoomHelper(Activity activity) {
        this.activity = activity;
        stateView = activity.findViewById(R.id.preconfui_meeting_room_state);
        listView = activity.findViewById(R.id.preconfui_meeting_room_list);
        stateView.setText(R.string.preconfui_meeting_room_ready);
    }

    public void resume() {
        stateView.setText(R.string.preconfui_meeting_room_loading);
        UrlRouter.queryVmrList(activity, new ResultCallback<String>() {
            @Override
            public void success(String result) {
                // The callback may run off the UI thread, so views are changed only inside
                // runOnUiThread.
                activity.runOnUiThread(() -> showRooms(result));
            }

            @Override
            public void failure(Exception exception) {
                LogUI.error(TAG, "query meeting rooms failed: " + exception.getMessage());
                activity.runOnUiThread(() -> {
                    if (!released) {
                        stateView.setText(R.string.preconfui_meeting_room_failed);
                    }
                });
            }
        });
    }

    private void showRooms(String result) {
        if (released) {
            return;
        }
        List<VmrInfo> rooms = new ArrayList<>();
        try {
            VmrInfoRes res = new Gson().fromJson(result, VmrInfoRes.class);
            // A personal room without a conference id is left out of the list.
            if (res != null && res.getPersonalVmr() != null && res.getPersonalVmr().getConfId() != null) {
                rooms.add(res.getPersonalVmr());
            }
            if (res != null && res.getCloudVmrList() != null && res.getCloudVmrList().getVmrs() != null) {
                rooms.addAll(res.getCloudVmrList().getVmrs());
            }
        } catch (JsonSyntaxException e) {
            // An unreadable reply is logged and then shown like an empty list, with the none
            // state.
            LogUI.error(TAG, "meeting rooms unreadable: " + e.getMessage());
        }
        // Clearing first keeps a second resume from adding the same rows twice.
        listView.removeAllViews();
        for (VmrInfo room : rooms) {
            TextView row = new TextView(activity);
            row.setText(activity.getString(R.string.preconfui_meeting_room_row, room.getName(), room.getConfId(),
                room.getMaxParties()));
            // The padding is in pixels, 16 above and 16 below each row.
            row.setPadding(0, 16, 0, 16);
            listView.addView(row);
        }
        stateView.setText(rooms.isEmpty() ? R.string.preconfui_meeting_room_none : R.string.preconfui_meeting_room_open);
    }

    public void pause() {
        // The running query is not cancelled here, so a reply after pause still fills the list and
        // replaces this text.
        stateView.setText(R.string.preconfui_meeting_room_paused);
    }

    public void stop() {
        stateView.setText(R.string.preconfui_meeting_room_paused);
    }

    public void release() {
        // Once set, replies still in flight change nothing.
        released = true;
        listView.removeAllViews();
        stateView.setText(R.string.preconfui_meeting_room_closed);
    }
}
