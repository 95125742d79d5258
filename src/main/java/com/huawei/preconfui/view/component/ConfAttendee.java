package com.huawei.preconfui.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.preconfui.R;

/**
 * The attendee page: the chosen attendees, a button to add more and one to finish.
 */
public class ConfAttendee extends ConfPage {
    public final TextView list;

    public final Button addButton;

    private AttendeeListener listener;

    /**
     * What the attendee page asks of its presenter.
     */
    public interface AttendeeListener {
        void onAddAttendee();

        void onSelectAttendee(boolean isSelecting);
    }

    public ConfAttendee(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = addValue(R.id.preconfui_attendee_list);
        addButton = addButton(R.string.preconfui_attendee_add, R.id.preconfui_attendee_add, () -> listener.onAddAttendee());
        addButton(R.string.preconfui_dialog_confirm_btn_str, R.id.preconfui_attendee_done,
            () -> listener.onSelectAttendee(false));
    }

    public void setListener(AttendeeListener listener) {
        this.listener = listener;
    }
}
