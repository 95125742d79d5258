/*
 * Checks how the workbench card adapter renders each of today's schedules. A meeting-type label is
 * shown when a schedule's time overlaps another's, and a join entry is shown when the summary
 * holds a meeting link.
 */
package com.huawei.welink.calendar.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.welink.calendar.R;
import com.huawei.welink.calendar.data.bd.CalendarScheduleBD;
import com.huawei.welink.calendar.data.bd.CalendarScheduleExtensionBD;
import com.huawei.welink.calendar.util.date.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CardAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Start and end are epoch seconds counted from the start of today; startHour 10, for example,
     * gives the day start plus 36000. The schedule is wrapped with today's date before being
     * handed to the adapter.
     */
    private static CalendarScheduleExtensionBD row(String id, int startHour, int endHour, String summary) {
        long day = DateUtils.dayStart(new Date()).getTimeInMillis() / 1000L;
        CalendarScheduleBD bd = new CalendarScheduleBD();
        bd.setId(id);
        bd.setSubject("S" + id);
        bd.setStart(String.valueOf(day + startHour * 3600L));
        bd.setEnd(String.valueOf(day + endHour * 3600L));
        bd.setSummary(summary);
        return new CalendarScheduleExtensionBD(bd, new Date());
    }

    private static TextView field(View card, int id) {
        return card.findViewById(id);
    }

    @Test
    public void cardsMarkMeetingsAndConflicts() {
        CardAdapter adapter = new CardAdapter(app);
        // Rows 1 and 2 overlap from 10:00 to 11:00 and row 3 overlaps neither. Only row 1's
        // summary holds a link, and row 3 has no summary at all.
        adapter.setScheduleBDs(Arrays.asList(
                row("1", 10, 11, "Join: <a href=\"https://meet.example/j/42?type=video\">link</a>"),
                row("2", 10, 12, "no meeting"),
                row("3", 13, 14, null)));
        FrameLayout parent = new FrameLayout(app);

        View video = adapter.getView(0, null, parent);
        // The overlap labels row 1 Conflict, and its link adds a visible join entry next to the
        // 10:00 start.
        assertEquals("Conflict", field(video, R.id.workbench_card_tv_meeting_type).getText().toString());
        assertEquals(View.VISIBLE, field(video, R.id.workbench_card_one_key_entry).getVisibility());
        assertEquals("Join meeting", field(video, R.id.workbench_card_one_key_entry).getText().toString());
        assertEquals("10:00", field(video, R.id.workbench_card_tv_begin_time).getText().toString());

        View plain = adapter.getView(1, null, parent);
        // Plain text gives no join entry, but the overlap still shows the type label.
        assertEquals(View.GONE, field(plain, R.id.workbench_card_one_key_entry).getVisibility());
        assertEquals(View.VISIBLE, field(plain, R.id.workbench_card_tv_meeting_type).getVisibility());

        View alone = adapter.getView(2, null, parent);
        // A null summary leaves both the label and the join entry hidden.
        assertEquals(View.GONE, field(alone, R.id.workbench_card_tv_meeting_type).getVisibility());
        assertEquals(View.GONE, field(alone, R.id.workbench_card_one_key_entry).getVisibility());
    }
}
