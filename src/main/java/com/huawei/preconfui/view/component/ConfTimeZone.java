package com.huawei.preconfui.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.huawei.hwmcommonui.ui.popup.picker.timezonepicker.TimeZoneAdapter;
import com.huawei.preconfui.utils.ZoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The time-zone page: the zone picker's list (TimeZoneAdapter), one row per zone, the checked one marked.
 */
public class ConfTimeZone extends ConfPage {
    private TimeZoneListener listener;

    private final TimeZoneAdapter adapter;

    /**
     * What the time-zone page asks of its presenter.
     */
    public interface TimeZoneListener {
        void onClickTimeZone();

        void onSelectedTimeZone(String displayName, String ianaRepresentative, int pos);
    }

    public ConfTimeZone(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> names = ZoneUtils.getInstance().getNames();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            rows.add(ZoneUtils.getInstance().getOffset(i) + " " + names.get(i));
        }
        adapter = new TimeZoneAdapter(context, rows, -1);
        // The page lies in the booking screen's ScrollView: the list is as high as all its rows, the screen scrolls.
        ListView list = new ListView(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, pos, id) ->
            listener.onSelectedTimeZone(names.get(pos), names.get(pos), pos));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(TimeZoneListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the zone at the position.
     */
    public void setChecked(int pos) {
        adapter.setCheckedAtPosition(pos);
        adapter.notifyDataSetChanged();
    }
}
