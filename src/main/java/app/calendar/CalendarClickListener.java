/*
 * Sends each calendar-screen button tap to the activity according to the action code fixed at
 * construction: back navigation, the previous month, or the next month.
 */
package app.calendar;

import android.view.View;

import com.tormeto.emotions.calendar.CalendarActivity;

public final class CalendarClickListener implements View.OnClickListener {
    public final int action;
    public final CalendarActivity activity;

    public CalendarClickListener(CalendarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.onBackPressed();
                return;
            }
            case 1: {
                activity.showPreviousMonth();
                return;
            }
            // Any code other than 0 or 1, negative values included, moves to the next month.
            default: {
                activity.showNextMonth();
                return;
            }
        }
    }
}
