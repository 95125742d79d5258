package com.huawei.preconfui.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.huawei.preconfui.R;
import com.huawei.preconfui.utils.ZoneUtils;

import java.util.List;

/**
 * The time-zone page: one row per zone, the checked one marked.
 */
public class ConfTimeZone extends ConfPage {
    private TimeZoneListener listener;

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
        for (int i = 0; i < names.size(); i++) {
            int pos = i;
            TextView row = new TextView(context);
            row.setText(ZoneUtils.getInstance().getOffset(i) + " " + names.get(i));
            row.setPadding(24, 24, 24, 24);
            row.setOnClickListener(v -> listener.onSelectedTimeZone(names.get(pos), names.get(pos), pos));
            addView(row);
        }
    }

    public void setListener(TimeZoneListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the zone at the position.
     */
    public void setChecked(int pos) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(i == pos ? R.color.preconfui_color_gray_999999 : 0);
        }
    }
}
