package com.huawei.hwmconf.presentation.view.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Switch;

import com.huawei.hwmmobileconfui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConfBookTest {

    @Test
    public void waitingRoomRowAndSwitchReachTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfBook confBook = new ConfBook(activity);
        activity.setContentView(confBook);
        List<String> calls = new ArrayList<>();
        confBook.findViewById(R.id.hwmconf_book_waiting_room_row).performClick();
        confBook.setListener(new ConfBook.Listener() {
            @Override
            public void onEnableWaitingRoomSwitchClicked() {
                calls.add("clicked");
            }

            @Override
            public void onEnableWaitingRoomSwitchCheckedChanged(boolean isChecked) {
                calls.add("checked " + isChecked);
            }
        });
        confBook.findViewById(R.id.hwmconf_book_waiting_room_row).performClick();
        ((Switch) confBook.findViewById(R.id.hwmconf_book_waiting_room_switch)).setChecked(true);
        assertEquals(List.of("clicked", "checked true"), calls);
    }
}
