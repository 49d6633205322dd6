/*
 * Carries a deferred action for one calendar day marker. The activity hands it the day's data, and
 * run starts ReportActivity for kind 2 and does nothing for any other kind.
 */
package tasks;

import android.content.Intent;

import com.tormeto.emotions.calendar.CalendarActivity;
import com.tormeto.emotions.calendar.ReportActivity;

/**
 * Runs after a day marker's animation. Kind 2 opens the report of that day; dateKey is the day as
 * yyyy-MM-dd and index its day of the month.
 */
public final class CalendarTaskRunnable implements Runnable {
    public final CalendarActivity activity;
    public final int index;
    public final String dateKey;
    public final int kind;

    public CalendarTaskRunnable(CalendarActivity activity, int index, String dateKey, int kind) {
        this.activity = activity;
        this.index = index;
        this.dateKey = dateKey;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2: {
                Intent intent = new Intent(activity, ReportActivity.class);
                // The key is passed unchanged under the extra "date", and the calendar test reads
                // it back from the started intent to check which day was tapped.
                intent.putExtra("date", dateKey);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
