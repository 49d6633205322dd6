/*
 * Observer that, depending on kind, fills a calendar screen or a suggestions adapter from a
 * LiveData value. Kind 19 tears down and rebuilds the whole month grid inside the activity's
 * touchLayout each time that month's entries change. It resets dayLabels and dayViews with the
 * grid, and reads the activity's year, month, cell sizes, padding, emotions and initDate. Kind 21
 * replaces the cause suggestions of an EmotionDetailFragment. A day's colour comes from each
 * entry's emotion type, so entries whose emotion is not in the list count toward neither side.
 */
package androidx.appcompat.app;

import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.tormeto.emotions.calendar.CalendarActivity;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;
import com.tormeto.emotions.modal.EmotionDetailFragment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import app.calendar.BubbleClickListener;
import app.calendar.EmotionMarkerView;
import app.calendar.EntryMatchPredicate;
import app.util.ResultUtils;

/**
 * The app's own observers under one name, chosen by kind; owner is what they fill.
 */
public final class w0_2 implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public w0_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 19: {
                // The shown month's entries, dateTime being the day of the month: the grid in
                // root_calendar is rebuilt, the week-day labels first, then a cell for each day,
                // with a marker on each day that has entries.
                CalendarActivity activity = (CalendarActivity) owner;
                List units = (List) value;
                LinearLayout root = activity.touchLayout;
                // The views and both tracking lists are cleared together, so dayLabels and
                // dayViews only ever hold views of the grid now shown.
                root.removeAllViews();
                activity.dayLabels.clear();
                activity.dayViews.clear();
                int padding = activity.gridPadding;
                LinearLayout labels = new LinearLayout(activity);
                root.addView(labels);
                for (DayOfWeek day : DayOfWeek.values()) {
                    TextView label = new TextView(activity);
                    label.setText(day.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
                    label.setGravity(Gravity.CENTER);
                    // Labels share the day cells' width and margins so that the label row lines up
                    // with the day columns.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(activity.cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(padding, padding, padding, padding);
                    labels.addView(label, params);
                    activity.dayLabels.add(label);
                }
                // currentMonth is 1-based; LocalDate.of rejects values outside 1..12.
                LocalDate first = LocalDate.of(activity.currentYear, activity.currentMonth, 1);
                // Weeks start on Monday: the cells before the 1st stay blank.
                int offset = first.getDayOfWeek().getValue() - 1;
                int length = first.lengthOfMonth();
                String today = LocalDate.now().toString();
                LinearLayout week = null;
                // The cell count is rounded up to whole weeks. With offset 2 and 31 days: (2 + 31
                // + 6) / 7 = 5, times 7 = 35 cells, which is 5 rows.
                for (int cell = 0; cell < (offset + length + 6) / 7 * 7; cell++) {
                    // Cell 0 always opens a row, so week is never null when a cell is added.
                    if (cell % 7 == 0) {
                        week = new LinearLayout(activity);
                        root.addView(week);
                    }
                    // With offset 2, cell 0 gives day -1 and cell 2 gives day 1; cells outside
                    // 1..length get empty text.
                    int day = cell - offset + 1;
                    String text = day >= 1 && day <= length ? String.valueOf(day) : "";
                    // Every cell, including blank ones, is matched against the month's entries by
                    // its day number.
                    List dayUnits = (List) units.stream().filter(new EntryMatchPredicate(day, 1)).collect(Collectors.toList());
                    View view;
                    if (dayUnits.isEmpty()) {
                        TextView dayView = new TextView(activity);
                        dayView.setText(text);
                        dayView.setGravity(Gravity.CENTER);
                        // Only plain cells go into dayViews; marker cells are not tracked there.
                        activity.dayViews.add(dayView);
                        view = dayView;
                    } else {
                        // The day is negative when its negative entries outnumber the positive
                        // ones, and gold when all of those negative entries are processed.
                        int positive = 0, negative = 0, processed = 0;
                        for (Object item : dayUnits) {
                            Unit unit = (Unit) item;
                            Emotion emotion = ResultUtils.findEmotionById(unit.emotionId, activity.emotions);
                            if (emotion != null && emotion.type == 1) {
                                positive++;
                            } else if (emotion != null && emotion.type == 2) {
                                negative++;
                                processed += unit.status == 1 ? 1 : 0;
                            }
                        }
                        // Examples: 1 positive and 1 negative gives type 1, because a tie favours
                        // positive. 1 positive and 2 negative with both processed gives 999. The
                        // same counts with only one processed gives 2.
                        int type = negative <= positive ? 1 : processed == negative ? 999 : 2;
                        // ISO yyyy-MM-dd strings sort in date order, so compareTo against initDate
                        // and today works as a date comparison.
                        String dateKey = first.withDayOfMonth(day).toString();
                        EmotionMarkerView marker = new EmotionMarkerView(activity, text, type);
                        // Days before the first start (init_date) are locked, days after today
                        // read-only.
                        marker.setOnClickListener(new BubbleClickListener(activity, dateKey.compareTo(activity.initDate) < 0,
                                dateKey.compareTo(today) > 0, marker, day, dateKey));
                        view = marker;
                    }
                    // Plain cells and marker cells get the same size and margins, which keeps each
                    // week row aligned.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(activity.cellWidth, activity.cellHeight);
                    params.setMargins(padding, padding, padding, padding);
                    week.addView(view, params);
                }
                break;
            }
            case 21: {
                // The earlier causes: the input dialog's suggestions.
                ArrayAdapter adapter = ((EmotionDetailFragment) owner).causeAdapter;
                // Clearing first means the suggestions are replaced, not appended to.
                adapter.clear();
                adapter.addAll((List) value);
                break;
            }
        }
    }
}
