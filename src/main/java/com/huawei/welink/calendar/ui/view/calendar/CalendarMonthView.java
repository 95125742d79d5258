/*
 * Draws a six-week month grid itself on a canvas and maps taps back to days. The grid is anchored
 * on curDate's month, and getDateAt turns a cell index into a day. Drawing, the week-mode row
 * lookup and touch handling all go through getDateAt. setSelectedDate moves both the selection and
 * the shown month, and week mode shrinks the height to a single row.
 */
package com.huawei.welink.calendar.ui.view.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.welink.calendar.util.date.DateTimeUtil;
import com.huawei.welink.calendar.util.date.DateUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Set;

/**
 * The month grid of the calendar home: 42 day cells (six weeks from the Sunday on or before the month's first
 * day), the selected day circled, days with schedules dotted. In week mode only the selected day's week shows.
 * A tap on a day selects it and tells the listener.
 */
public class CalendarMonthView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The month being shown. Only setSelectedDate changes it after construction, so the selection
     * and the shown month move together.
     */
    private Date curDate = new Date();
    private Date selectedDate = new Date();
    private boolean weekMode;
    /**
     * Keys are days formatted as "yyyyMMdd" and are matched against each cell's formatted day; the
     * empty default marks nothing.
     */
    private Set<String> markedDays = Collections.emptySet();
    private OnDateClickListener listener;

    /**
     * Told the day the user tapped.
     */
    public interface OnDateClickListener {
        void onDateClick(Date date);
    }

    public CalendarMonthView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        // 14 scaled pixels are converted to pixels, so the day numbers follow the user's font
        // scale.
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    public Date getCurDate() {
        return curDate;
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(Date date) {
        selectedDate = date;
        curDate = date;
        requestLayout();
        invalidate();
    }

    public void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        requestLayout();
        invalidate();
    }

    public void setMarkedDays(Set<String> days) {
        markedDays = days;
        invalidate();
    }

    /**
     * @return the day of the cell (0 to 41) of the month grid
     */
    public Date getDateAt(int index) {
        Calendar c = DateUtils.dayStart(curDate);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Backs up from the 1st to the Sunday on or before it. If the 1st is a Wednesday
        // (DAY_OF_WEEK 4), the step is -3 + index, so index 0 is the Sunday before and index 3 is
        // the 1st.
        c.add(Calendar.DAY_OF_MONTH, -(c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) + index);
        return c.getTime();
    }

    /**
     * Scans all 42 cells for the selected day and returns its row; a selection outside the grid
     * falls back to row 0.
     */
    private int selectedRow() {
        for (int i = 0; i < 42; i++) {
            if (DateUtils.isSameDay(getDateAt(i), selectedDate)) {
                return i / 7;
            }
        }
        return 0;
    }

    private int rowHeight() {
        return Math.round(44 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is whatever the parent offers, and the height is six rows of 44 dp, or one row
        // in week mode.
        setMeasuredDimension(width, rowHeight() * (weekMode ? 1 : 6));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 7F;
        int rowHeight = rowHeight();
        // In week mode the single drawn row is the grid row that holds the selected day, drawn at
        // the top because r is 0.
        int firstRow = weekMode ? selectedRow() : 0;
        int rows = weekMode ? 1 : 6;
        int month = DateUtils.dayStart(curDate).get(Calendar.MONTH);
        for (int r = 0; r < rows; r++) {
            for (int col = 0; col < 7; col++) {
                Date day = getDateAt((firstRow + r) * 7 + col);
                Calendar c = DateUtils.dayStart(day);
                float cx = col * cellWidth + cellWidth / 2;
                float cy = r * rowHeight + rowHeight / 2F;
                if (DateUtils.isSameDay(day, selectedDate)) {
                    paint.setColor(Color.parseColor("#0D94FF"));
                    canvas.drawCircle(cx, cy, rowHeight * 0.4F, paint);
                    paint.setColor(Color.WHITE);
                } else {
                    // Days of the neighbouring months get a different color from days of the shown
                    // month.
                    paint.setColor(c.get(Calendar.MONTH) == month ? Color.parseColor("#333333")
                            : Color.parseColor("#CCCCCC"));
                }
                // Adding a third of the text size to cy roughly centers the digits, because
                // drawText places the text baseline at the given y.
                canvas.drawText(String.valueOf(c.get(Calendar.DAY_OF_MONTH)), cx, cy + paint.getTextSize() / 3, paint);
                // The dot is drawn after the number with its own color set first, so it looks the
                // same on selected and unselected days.
                if (markedDays.contains(DateTimeUtil.format(day, "yyyyMMdd"))) {
                    paint.setColor(Color.parseColor("#F36F64"));
                    canvas.drawCircle(cx, cy + rowHeight * 0.3F, rowHeight * 0.05F, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the finger lifting picks a day. Every event returns true, so the view keeps
        // receiving the gesture up to ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // The column is clamped, so a lift at or past the right edge picks the last column; x
            // equal to the width gives 7, which is clamped to 6.
            int col = Math.min(6, (int) (event.getX() / (getWidth() / 7F)));
            // In week mode the touched row is shifted by the selected row, because the one drawn
            // row is that grid row.
            int row = Math.min(5, (int) (event.getY() / rowHeight())) + (weekMode ? selectedRow() : 0);
            Date day = getDateAt(row * 7 + col);
            if (listener != null) {
                // The view's own selection does not change here; the circle moves only when
                // setSelectedDate is called.
                listener.onDateClick(day);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
