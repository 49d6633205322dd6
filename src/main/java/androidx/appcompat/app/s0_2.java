package androidx.appcompat.app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

/**
 * The app's own small jobs under one name. Built from a Context it is the signal store (c, the
 * preferences with signal_level); built with a kind it observes a LiveData for its owner.
 */
public final class s0_2 implements Observer<Object> {
    public final int b;
    public final Object c;

    public s0_2(Context context) {
        this.b = 0;
        this.c = context.getSharedPreferences("signal_preferences", Context.MODE_PRIVATE);
    }

    public s0_2(int b, Object c) {
        this.b = b;
        this.c = c;
    }

    /** An entry was saved: the level goes up and today is recorded as signal_level_date. */
    public final void h() {
        SharedPreferences preferences = (SharedPreferences) c;
        // Capped at 5, the waveform's arcs.
        preferences.edit().putInt("signal_level", Math.min(preferences.getInt("signal_level", 0) + 1, 5))
                .putString("signal_level_date", java.time.LocalDate.now().toString()).apply();
    }

    @Override
    public final void onChanged(Object value) {
        switch (b) {
            case 19: {
                // Today's entries (MainDataObserver): the list with the statistics block first,
                // then the scanner. The owner's pendingUnits holds the emotions.
                com.tormeto.emotions.MainActivity activity = (com.tormeto.emotions.MainActivity) c;
                java.util.List<com.tormeto.emotions.db.Unit> units = (java.util.List) value;
                java.util.List emotions = activity.pendingUnits;
                activity.pendingSolutions.clear();
                activity.pendingSolutions.addAll(units);
                app.ui.MonitorData summary = new app.ui.MonitorData();
                summary.numberUnits = units.size();
                summary.numberPositive = (int) units.stream().filter(unit -> {
                    com.tormeto.emotions.db.Emotion emotion = app.util.ResultUtils.findEmotionById(unit.emotionId, emotions);
                    return emotion != null && emotion.type == 1;
                }).count();
                summary.numberWithCauses = (int) units.stream().filter(unit -> unit.cause != null).count();
                summary.numberWithSolution = (int) units.stream().filter(new app.ui.UnitFilter(1)).count();
                summary.percentProcessed = units.isEmpty() ? 0
                        : (int) (units.stream().filter(unit -> unit.position == 1).count() * 100 / units.size());
                summary.lastDate = units.isEmpty() ? null : (String) new app.ui.UnitFieldExtractor(3).apply(units.get(units.size() - 1));
                app.ui.SolutionAdapter adapter = activity.solutionAdapter;
                adapter.emotions = new java.util.ArrayList(emotions);
                adapter.title = (String) emotions.stream().max(java.util.Comparator.comparingInt(new app.ui.EmotionLengthExtractor(0)))
                        .map(new app.ui.UnitFieldExtractor(2)).orElse("");
                adapter.summary = activity.dialogHost = summary;
                // emotionId 0 is the statistics block.
                adapter.units = new java.util.ArrayList();
                adapter.units.add(new com.tormeto.emotions.db.Unit());
                adapter.units.addAll(units);
                adapter.notifyDataSetChanged();
                activity.scanner.show(units, emotions, ((SharedPreferences) activity.signalManager.c).getInt("signal_level", 0));
                activity.refreshPending = true;
                break;
            }
            case 20: {
                // The chart's emotion's entries, oldest first, become its bars.
                com.tormeto.emotions.calendar.EmotionBarChartActivity chart = (com.tormeto.emotions.calendar.EmotionBarChartActivity) c;
                chart.units.clear();
                for (com.tormeto.emotions.db.Unit unit : (java.util.List<com.tormeto.emotions.db.Unit>) value) {
                    chart.units.add(new app.calendar.ChartUnitData(unit.rate, unit.position, unit.dateTime, unit.cause, unit.solution));
                }
                com.tormeto.emotions.calendar.EmotionBarChartActivity.updateChart(chart);
                break;
            }
            case 22: {
                // The earlier solutions: the input dialog's suggestions.
                android.widget.ArrayAdapter adapter = ((com.tormeto.emotions.modal.EmotionDetailFragment) c).solutionAdapter;
                adapter.clear();
                adapter.addAll((java.util.List) value);
                break;
            }
        }
    }
}
