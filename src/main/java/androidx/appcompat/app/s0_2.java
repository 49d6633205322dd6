/*
 * Kind 19 turns today's entries into MainActivity's state. It refills todayUnits and builds a
 * MonitorData summary. It gives the SolutionAdapter the emotions, a title, the summary and a list
 * headed by a placeholder. Last, it redraws the scanner at the stored signal_level. Kind 20
 * rebuilds an EmotionBarChartActivity's bars, and kind 22 replaces the solution suggestions.
 * raiseLevel is the only code here that writes signal_level. The scanner reads the same key with a
 * default of 0.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;

import com.tormeto.emotions.MainActivity;
import com.tormeto.emotions.calendar.EmotionBarChartActivity;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;
import com.tormeto.emotions.modal.EmotionDetailFragment;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.calendar.ChartUnitData;
import app.ui.EmotionLengthExtractor;
import app.ui.MonitorData;
import app.ui.SolutionAdapter;
import app.ui.UnitFieldExtractor;
import app.ui.UnitFilter;
import app.util.ResultUtils;

/**
 * The app's own small jobs under one name. Built from a Context it is the signal store (c, the
 * preferences with signal_level); built with a kind it observes a LiveData for its owner.
 */
public final class s0_2 implements Observer<Object> {
    /**
     * The kind chosen in onChanged. The Context constructor sets it to 0, which matches no case,
     * so the signal store never reacts to LiveData.
     */
    public final int b;
    /**
     * A SharedPreferences for the signal store, or else the owner cast by the kind in onChanged.
     */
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
    public final void raiseLevel() {
        // raiseLevel only works on an instance built from a Context; on any other instance this
        // cast fails.
        SharedPreferences preferences = (SharedPreferences) c;
        // Capped at 5, the waveform's arcs.
        preferences.edit().putInt("signal_level", Math.min(preferences.getInt("signal_level", 0) + 1, 5))
                .putString("signal_level_date", LocalDate.now().toString()).apply();
    }

    @Override
    public final void onChanged(Object value) {
        // Kinds other than 19, 20 and 22 ignore the value.
        switch (b) {
            case 19: {
                // Today's entries (MainDataObserver): the list with the statistics block first,
                // then the scanner.
                MainActivity activity = (MainActivity) c;
                // The list is copied into todayUnits rather than kept, so the activity's own list
                // object stays the same across updates.
                List<Unit> units = (List) value;
                List emotions = activity.emotions;
                activity.todayUnits.clear();
                activity.todayUnits.addAll(units);
                MonitorData summary = new MonitorData();
                summary.numberUnits = units.size();
                // An entry whose emotion cannot be found counts as not positive.
                summary.numberPositive = (int) units.stream().filter(unit -> {
                    Emotion emotion = ResultUtils.findEmotionById(unit.emotionId, emotions);
                    return emotion != null && emotion.type == 1;
                }).count();
                summary.numberWithCauses = (int) units.stream().filter(unit -> unit.cause != null).count();
                summary.numberWithSolution = (int) units.stream().filter(new UnitFilter(1)).count();
                // The result is an integer share of entries with status 1, rounded down. For
                // example, 1 processed out of 3 entries gives 100 / 3 = 33. An empty list gives 0
                // instead of dividing by zero.
                summary.percentProcessed = units.isEmpty() ? 0
                        : (int) (units.stream().filter(unit -> unit.status == 1).count() * 100 / units.size());
                // Taken from the last entry in the list; it is null when the day has no entries.
                summary.lastDate = units.isEmpty() ? null : (String) new UnitFieldExtractor(3).apply(units.get(units.size() - 1));
                SolutionAdapter adapter = activity.solutionAdapter;
                adapter.emotions = new ArrayList(emotions);
                // The title comes from the emotion that EmotionLengthExtractor(0) ranks highest,
                // mapped through UnitFieldExtractor(2). With no emotions it is "".
                adapter.title = (String) emotions.stream().max(Comparator.comparingInt(new EmotionLengthExtractor(0)))
                        .map(new UnitFieldExtractor(2)).orElse("");
                // The adapter and the activity share the same summary object.
                adapter.summary = activity.summary = summary;
                // emotionId 0 is the statistics block.
                adapter.units = new ArrayList();
                // Adapter positions are shifted by one from todayUnits because of this placeholder
                // row: todayUnits[i] is adapter row i + 1.
                adapter.units.add(new Unit());
                adapter.units.addAll(units);
                // Called only after every adapter field is set, so the redraw never mixes old and
                // new data.
                adapter.notifyDataSetChanged();
                activity.scanner.show(units, emotions, ((SharedPreferences) activity.signalManager.c).getInt("signal_level", 0));
                activity.refreshPending = true;
                break;
            }
            case 20: {
                // The chart's emotion's entries, oldest first, become its bars.
                EmotionBarChartActivity chart = (EmotionBarChartActivity) c;
                // The bars are rebuilt from scratch each time, so deleted entries disappear from
                // the chart.
                chart.units.clear();
                for (Unit unit : (List<Unit>) value) {
                    chart.units.add(new ChartUnitData(unit.rate, unit.status, unit.dateTime, unit.cause, unit.solution));
                }
                // updateChart draws these bars with the activity's current periodDays.
                EmotionBarChartActivity.updateChart(chart);
                break;
            }
            case 22: {
                // The earlier solutions: the input dialog's suggestions.
                ArrayAdapter adapter = ((EmotionDetailFragment) c).solutionAdapter;
                // Clearing first means the suggestions are replaced, not appended to.
                adapter.clear();
                adapter.addAll((List) value);
                break;
            }
        }
    }
}
