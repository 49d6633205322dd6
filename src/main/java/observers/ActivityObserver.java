/*
 * Observer for the chart and report activities, with the action chosen by kind. Kind 2 refreshes
 * the chart's emotion and its title. Kind 3 filters all entries down to the report's date,
 * subscribes once to the emotions, and redraws the report's list.
 */
package observers;

import androidx.lifecycle.Observer;

import com.tormeto.emotions.calendar.EmotionBarChartActivity;
import com.tormeto.emotions.calendar.ReportActivity;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import java.util.List;

import app.observer.CalendarDataObserver;

/**
 * The activities' observers under one name, chosen by kind; owner is the activity.
 */
public final class ActivityObserver implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public ActivityObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 2: {
                // The chart's emotion, again after each edit; null once it is deleted.
                EmotionBarChartActivity chart = (EmotionBarChartActivity) owner;
                // A null value leaves the previous emotion and title in place.
                if (value != null) {
                    chart.emotion = (Emotion) value;
                    chart.titleView.setText(chart.emotion.name);
                }
                break;
            }
            case 3: {
                // All entries: the report keeps those of its date. The emotions they name come
                // from their own live list, observed once.
                ReportActivity report = (ReportActivity) owner;
                report.units.clear();
                for (Object item : (List) value) {
                    // The report's date is a yyyy-MM-dd prefix, so it matches every entry
                    // timestamp of that day.
                    if (((Unit) item).dateTime.startsWith(report.date)) {
                        report.units.add(item);
                    }
                }
                // The null check subscribes only on the first delivery, so later entry updates
                // never add a second emotions observer.
                if (report.subscription == null) {
                    report.subscription = report.viewModel.getEmotions();
                    // The report is the lifecycle owner, so LiveData drops this observer when the
                    // report is destroyed.
                    report.subscription.observe(report, new CalendarDataObserver(3, report));
                }
                // Rows are redrawn even before the emotions arrive; their emotion fields stay
                // blank until the emotions observer redraws them.
                report.adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
