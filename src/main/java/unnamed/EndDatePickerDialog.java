/*
 * Wraps a platform DatePickerDialog limited to the days from minDate to maxDate and opening on
 * current, or on minDate when current is null, and hands the picked day to a listener that can be
 * set before or after construction.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks the end date of a recurring conference between a first and a last date.
 */
public class EndDatePickerDialog {
    private final DatePickerDialog dialog;

    private OnDateSelectedListener listener;

    /**
     * Hears the date picked.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(Date date);
    }

    public EndDatePickerDialog(Context context, Date minDate, Date maxDate, Date current) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(current == null ? minDate : current);
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.setTime(minDate);
            // Starting from minDate keeps its time of day, so with minDate at 09:30 a pick of day
            // 15 gives day 15 at 09:30; the month argument is 0-based.
            picked.set(year, month, day);
            // A pick made while no listener is set is dropped.
            if (listener != null) {
                listener.onDateSelected(picked.getTime());
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The picker greys out days outside these bounds.
        dialog.getDatePicker().setMinDate(minDate.getTime());
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }
}
