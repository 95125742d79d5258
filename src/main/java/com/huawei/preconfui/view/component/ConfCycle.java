/*
 * Builds the recurrence page as rows for frequency, interval, end date and reminder, a description
 * text, a confirm button and a vertical container of day check boxes. setFrequency fills that
 * container, and the constructor starts it on WEEK. Each day box reports onCycleDaySelected, and
 * getSelectedDays returns the indices of the checked boxes. setSelectedDays checks boxes with the
 * listener detached so the presenter isn't told of its own update.
 */
package com.huawei.preconfui.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.preconfui.R;
import com.huawei.preconfui.model.enumbean.CycleFrequencyEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * The recurrence page: frequency, interval, the days (weekdays, or days of the month), end date, reminder, the rule
 * in words and the confirm button.
 */
public class ConfCycle extends ConfPage {
    public final TextView frequency;

    public final TextView interval;

    public final TextView endDate;

    public final TextView preRemind;

    public final TextView description;

    public final Button confirm;

    /**
     * Holds only the CheckBoxes added by setFrequency; both day methods cast every child to
     * CheckBox.
     */
    private final LinearLayout days;

    /**
     * Starts null so the constructor's first setFrequency(WEEK) isn't skipped by the equality
     * check.
     */
    private CycleFrequencyEnum shownFrequency;

    private CycleListener listener;

    /**
     * What the recurrence page asks of its presenter.
     */
    public interface CycleListener {
        void onClickCycleFrequency();

        void onClickRepeatInterval();

        void onCycleDaySelected();

        void onClickCycleEndDate();

        void onClickPreRemind();

        void onClickCycleConfirm();
    }

    public ConfCycle(Context context, AttributeSet attrs) {
        super(context, attrs);
        frequency = addRow(R.string.preconfui_cycle_frequency, R.id.preconfui_cycle_frequency,
            () -> listener.onClickCycleFrequency());
        interval = addRow(R.string.preconfui_cycle_interval, R.id.preconfui_cycle_interval,
            () -> listener.onClickRepeatInterval());
        days = new LinearLayout(context);
        days.setOrientation(VERTICAL);
        addView(days);
        endDate = addRow(R.string.preconfui_cycle_end, R.id.preconfui_cycle_end, () -> listener.onClickCycleEndDate());
        preRemind = addRow(R.string.preconfui_cycle_remind, R.id.preconfui_cycle_remind,
            () -> listener.onClickPreRemind());
        description = addValue(R.id.preconfui_cycle_description);
        confirm = addButton(R.string.preconfui_dialog_confirm_btn_str, R.id.preconfui_cycle_confirm,
            () -> listener.onClickCycleConfirm());
        setFrequency(CycleFrequencyEnum.WEEK);
    }

    public void setListener(CycleListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the days of the frequency: none for daily, the weekdays (0 Sunday) weekly, days 1 to 31 monthly.
     */
    public void setFrequency(CycleFrequencyEnum cycleFrequency) {
        // Asking for the frequency already shown keeps the current checks; any other frequency
        // rebuilds the boxes and clears them.
        if (cycleFrequency == shownFrequency) {
            return;
        }
        shownFrequency = cycleFrequency;
        days.removeAllViews();
        String[] weekdays = getResources().getStringArray(R.array.preconfui_weekdays);
        // DAY gives 0 boxes, WEEK 7, and any other value 31; the weekdays array must hold at least
        // 7 entries for WEEK.
        int count = cycleFrequency == CycleFrequencyEnum.DAY ? 0 : cycleFrequency == CycleFrequencyEnum.WEEK ? 7 : 31;
        for (int i = 0; i < count; i++) {
            CheckBox day = new CheckBox(getContext());
            day.setText(cycleFrequency == CycleFrequencyEnum.WEEK ? weekdays[i] : String.valueOf(i + 1));
            day.setOnCheckedChangeListener((button, checked) -> {
                // Null while setSelectedDays is checking boxes, and before setListener, so those
                // changes are not reported.
                if (listener != null) {
                    listener.onCycleDaySelected();
                }
            });
            days.addView(day);
        }
    }

    public List<Integer> getSelectedDays() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < days.getChildCount(); i++) {
            if (((CheckBox) days.getChildAt(i)).isChecked()) {
                // Indices are positions, not labels: weekly index 0 is Sunday, and monthly the box
                // labelled "15" gives 14.
                selected.add(i);
            }
        }
        return selected;
    }

    public void setSelectedDays(List<Integer> selected) {
        // Indices outside the shown boxes are ignored, and a null list unchecks every box.
        CycleListener current = listener;
        listener = null;
        for (int i = 0; i < days.getChildCount(); i++) {
            ((CheckBox) days.getChildAt(i)).setChecked(selected != null && selected.contains(i));
        }
        listener = current;
    }
}
