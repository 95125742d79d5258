package com.huawei.hwmconf.presentation.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.huawei.hwmmobileconfui.R;

/**
 * The booking page's form part that holds the waiting-room row and its switch. A click on the row
 * and a change of the switch go to the listener that the page sets.
 */
public class ConfBook extends LinearLayout {

    /**
     * What the booking page does when the waiting-room row or switch is used.
     */
    public interface Listener {
        void onEnableWaitingRoomSwitchClicked();

        void onEnableWaitingRoomSwitchCheckedChanged(boolean isChecked);
    }

    private Listener mListener;

    private final TextView waitingRoomRow;

    private final Switch waitingRoomSwitch;

    public ConfBook(Context context) {
        this(context, null);
    }

    public ConfBook(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.hwmconf_conf_book_waiting_room, this);
        waitingRoomRow = findViewById(R.id.hwmconf_book_waiting_room_row);
        waitingRoomSwitch = findViewById(R.id.hwmconf_book_waiting_room_switch);
        waitingRoomRow.setOnClickListener(new ConfBook$7(this));
        waitingRoomSwitch.setOnCheckedChangeListener(new ConfBook$8(this));
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setWaitingRoomChecked(boolean isChecked) {
        waitingRoomSwitch.setChecked(isChecked);
    }

    static Listener access$000(ConfBook confBook) {
        return confBook.mListener;
    }
}
