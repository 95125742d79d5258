package com.huawei.hwmcommonui.ui.popup.picker.timezonepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TimeZoneAdapterTest {
    @Test
    public void marksOnlyTheCheckedZone() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        TimeZoneAdapter adapter = new TimeZoneAdapter(RuntimeEnvironment.getApplication(),
                Arrays.asList("(UTC+00:00) London", "(UTC+01:00) Paris", "(UTC+08:00) Beijing"), 1);
        assertEquals(3, adapter.getCount());
        assertEquals("(UTC+08:00) Beijing", adapter.getItem(2));
        CheckedTextView paris = (CheckedTextView) adapter.getView(1, null, parent);
        assertEquals("(UTC+01:00) Paris", paris.getText().toString());
        assertTrue(paris.isChecked());

        adapter.setCheckedAtPosition(2);
        CheckedTextView reused = (CheckedTextView) adapter.getView(1, paris, parent);
        assertFalse(reused.isChecked());
        assertTrue(((CheckedTextView) adapter.getView(2, null, parent)).isChecked());
    }
}
