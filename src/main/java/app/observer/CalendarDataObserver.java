/*
 * Observer for the emotions list that, depending on kind, refills a CalendarActivity or a
 * ReportActivity. The calendar then loads its shown month's entries, and the report redraws its
 * rows.
 */
package app.observer;

import androidx.lifecycle.Observer;

import com.tormeto.emotions.calendar.CalendarActivity;
import com.tormeto.emotions.calendar.ReportActivity;

import java.util.List;
import java.util.Locale;

/**
 * Receives the emotions. Kind 1 keeps them in the calendar and loads the shown month; kind 3 keeps
 * them in the report and redraws its list.
 */
public final class CalendarDataObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public CalendarDataObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 1: {
                CalendarActivity activity = (CalendarActivity) owner;
                activity.emotions.clear();
                activity.emotions.addAll((List) value);
                // Loaded only after the emotions are stored, so the month's markers can look up
                // their types. The month is zero-padded with an ASCII-digit locale; for example, 3
                // becomes "03".
                activity.loadMonthUnits(activity.currentYear,
                        String.format(Locale.ENGLISH, "%02d", activity.currentMonth));
                break;
            }
            // Any kind except 1 is treated as the report.
            default: {
                ReportActivity report = (ReportActivity) owner;
                report.emotions.clear();
                report.emotions.addAll((List) value);
                report.adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
