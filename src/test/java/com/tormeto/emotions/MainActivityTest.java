/*
 * Robolectric tests of the main screen. Each test starts MainActivity after filling the database
 * or SharedPreferences through the same DatabaseHolder and preference files the app uses. It then
 * polls with waitFor until background loading and LiveData delivery reach the views. Database
 * writes go through insert, so they run off the main thread and finish before the screen starts or
 * is checked. The tests cover first-start defaults, the daily signal level rules, the sound
 * toggle, and how today's entries feed the list, statistics and scanner.
 */
package com.tormeto.emotions;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.s0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.tormeto.emotions.calendar.CalendarActivity;
import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.ui.MonitorData;
import ui.pager.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * ISO form yyyy-MM-dd, the form the app stores as init_date and uses as the day part of
     * dateTime.
     */
    static final String TODAY = LocalDate.now().toString();

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Each round sleeps 50 ms of real time for background threads and advances the main looper
        // 50 ms for posted work, for at most 120 rounds (about six seconds each way).
        for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // A condition that is still false after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }

    static MainActivity start() {
        // setup drives the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static SharedPreferences prefs(String name) {
        // Mode 0 is MODE_PRIVATE, and the name selects the same file the app reads.
        return App.instance.getSharedPreferences(name, 0);
    }

    static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.solution_list);
    }

    /** The statistics block's rows (a FrameLayout each: icon, then label and value). */
    static ViewGroup statistics(MainActivity activity) {
        // The statistics block is the list's first child, so this only works once the list has
        // laid it out.
        return list(activity).getChildAt(0).findViewById(R.id.root_statistic_solution);
    }

    /** The label and value of statistics row i (its icon goes once the row is shown). */
    static ViewGroup statisticsRow(MainActivity activity, int i) {
        ViewGroup wrapper = (ViewGroup) statistics(activity).getChildAt(i);
        // The last child holds the label and value both before and after the icon is removed, so
        // row lookups stay valid during the fade.
        return (ViewGroup) wrapper.getChildAt(wrapper.getChildCount() - 1);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static void insert(Runnable writes) throws Exception {
        // get blocks until the writes end and rethrows any failure, so the test never runs against
        // half-written data.
        Executors.newSingleThreadExecutor().submit(writes).get();
    }

    @Test
    public void firstStartShowsStatisticsBlockDefaultsAndButtons() throws Exception {
        MainActivity activity = start();
        // One child means only the statistics block, with no entry rows yet.
        waitFor(() -> list(activity).getChildCount() == 1 && !activity.emotions.isEmpty());
        // On an empty database the adapter's first item has emotionId 0 and the summary counts
        // zero entries.
        assertEquals(0, ((Unit) activity.solutionAdapter.units.get(0)).emotionId);
        assertEquals(0, activity.solutionAdapter.summary.numberUnits);
        // First start: default emotions of both types and init_date.
        List<?> emotions = activity.emotions;
        assertTrue(emotions.stream().anyMatch(e -> ((Emotion) e).type == 1));
        assertTrue(emotions.stream().anyMatch(e -> ((Emotion) e).type == 2));
        assertEquals(TODAY, prefs("global_preferences").getString("init_date", null));
        // The statistics rows come one by one, then the waiting row; faded icons are removed.
        waitFor(() -> statistics(activity).getChildCount() == 7);
        ViewGroup first = (ViewGroup) statistics(activity).getChildAt(0);
        // A single child shows that the first row's icon has been removed.
        assertEquals(1, first.getChildCount());
        ViewGroup row = statisticsRow(activity, 0);
        assertEquals(activity.getString(R.string.number_units), text(row.getChildAt(0)));
        assertEquals("0", text(row.getChildAt(1)));
        assertEquals(activity.getString(R.string.waiting_data), text(statisticsRow(activity, 6).getChildAt(0)));
        // The sound flag defaults to on.
        assertTrue(((MaterialButton) activity.findViewById(R.id.sound_button)).isChecked());
        // Reading with fallback false proves the flag was actually stored as true, not merely
        // absent.
        assertTrue(prefs("global_preferences").getBoolean("is_sound_state", false));
        // Menu and calendar open their screens; add shows the sheet.
        activity.findViewById(R.id.menu_btn).performClick();
        // getNextStartedActivity pops the oldest started intent, so each click is checked right
        // after it.
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.calendar_btn).performClick();
        assertEquals(CalendarActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.add_unit_btn).performClick();
        // Idling lets posted work, such as a fragment commit, run before isAdded is checked.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.bottomSheet.isAdded());
    }

    /** Sets the signal store, starts the screen and returns the stored level. */
    static int levelAfterStart(int level, String levelDate, String decrementDate) {
        // Clearing first keeps keys left by an earlier call from changing the outcome.
        SharedPreferences.Editor editor = prefs("signal_preferences").edit().clear().putInt("signal_level", level);
        if (levelDate != null) editor.putString("signal_level_date", levelDate);
        if (decrementDate != null) editor.putString("signal_decrement_date", decrementDate);
        // commit writes synchronously, so the activity reads these values when it starts.
        editor.commit();
        start();
        // A result of -1 means the key is missing.
        return prefs("signal_preferences").getInt("signal_level", -1);
    }

    @Test
    public void signalLevelStepsDownOnceADay() {
        // With no dates stored, level 3 steps down to 2 and today becomes the decrement date.
        assertEquals(2, levelAfterStart(3, null, null));
        assertEquals(TODAY, prefs("signal_preferences").getString("signal_decrement_date", null));
        // A second start the same day does not step again.
        start();
        assertEquals(2, prefs("signal_preferences").getInt("signal_level", -1));
        // With both dates in the past there is one step, from 3 to 2.
        assertEquals(2, levelAfterStart(3, "2000-01-01", "2000-01-02"));
        // Level 0 does not go below 0.
        assertEquals(0, levelAfterStart(0, null, null));
        // A level raised today, or one already stepped today, stays at 3.
        assertEquals(3, levelAfterStart(3, TODAY, null));
        assertEquals(3, levelAfterStart(3, null, TODAY));
        // A saved entry (h) raises the level and marks today, so that day has no step down.
        prefs("signal_preferences").edit().clear().putInt("signal_level", 3).commit();
        new s0_2(App.instance).raiseLevel();
        // raiseLevel adds one, from 3 to 4, and records today as the level date.
        assertEquals(4, prefs("signal_preferences").getInt("signal_level", -1));
        assertEquals(TODAY, prefs("signal_preferences").getString("signal_level_date", null));
        start();
        // Since the level date is today, starting again keeps 4.
        assertEquals(4, prefs("signal_preferences").getInt("signal_level", -1));
        // At most five, the waveform's arcs.
        prefs("signal_preferences").edit().putInt("signal_level", 5).commit();
        new s0_2(App.instance).raiseLevel();
        // At 5, raiseLevel leaves the level unchanged.
        assertEquals(5, prefs("signal_preferences").getInt("signal_level", -1));
    }

    @Test
    public void soundButtonFollowsAndTogglesTheStoredFlag() {
        // The flag is stored as false before start, so the button and soundEnabled must both start
        // off.
        prefs("global_preferences").edit().putBoolean("is_sound_state", false).commit();
        MainActivity activity = start();
        MaterialButton sound = activity.findViewById(R.id.sound_button);
        assertFalse(sound.isChecked());
        assertFalse(activity.soundEnabled);
        // Each click flips the button, the field and the stored flag together.
        sound.performClick();
        assertTrue(sound.isChecked());
        assertTrue(activity.soundEnabled);
        assertTrue(prefs("global_preferences").getBoolean("is_sound_state", false));
        sound.performClick();
        assertFalse(sound.isChecked());
        assertFalse(activity.soundEnabled);
        assertFalse(prefs("global_preferences").getBoolean("is_sound_state", true));
    }

    /**
     * The tall h1500dp screen gives the list room to lay out every row, so its children can be
     * counted.
     */
    @Test
    @Config(qualifiers = "h1500dp")
    public void todaysEntriesFillTheListStatisticsAndScanner() throws Exception {
        DatabaseHolder holder = new DatabaseHolder(App.instance.database);
        insert(() -> {
            // The entries below refer to these emotions as emotionId 1 (Joy, type 1) and 2
            // (Sadness, type 2), the ids these inserts are expected to receive.
            holder.insertEmotion(new Emotion("Joy", 1, "J"));
            holder.insertEmotion(new Emotion("Sadness", 2, "S"));
            Unit processed = new Unit(2, 4, "rain", "walk", TODAY + " 09:00:00");
            processed.status = 1;
            holder.insertUnit(processed);
            // An entry of another day, which must appear in neither the list nor the statistics.
            holder.insertUnit(new Unit(1, 5, "other day", "x", "2000-01-01 10:00:00"));
        });
        // A level date of today prevents the daily step down, so the waveform keeps level 2.
        prefs("signal_preferences").edit().putInt("signal_level", 2).putString("signal_level_date", TODAY).commit();
        MainActivity activity = start();
        // Two children are the statistics block and the 09:00 entry.
        waitFor(() -> list(activity).getChildCount() == 2);
        // An entry added while the screen shows joins the list.
        insert(() -> holder.insertUnit(new Unit(1, 3, "sun", null, TODAY + " 10:00:00")));
        waitFor(() -> list(activity).getChildCount() == 3);
        // Child 1 is the 09:00 Sadness entry, which has a solution, so its solution text is shown.
        View sad = list(activity).getChildAt(1);
        assertEquals("S", text(sad.findViewById(R.id.item_icon_emotion)));
        assertEquals("Sadness", text(sad.findViewById(R.id.item_name_emotion)));
        assertEquals("walk", text(sad.findViewById(R.id.item_solution)));
        // No solution: the cause is shown.
        assertEquals("sun", text(list(activity).getChildAt(2).findViewById(R.id.item_solution)));

        MonitorData summary = activity.solutionAdapter.summary;
        // Only today's two entries count: Joy (type 1) is the one positive, both have causes, only
        // the first has a solution, and one processed out of two gives 50 percent.
        assertEquals(2, summary.numberUnits);
        assertEquals(1, summary.numberPositive);
        assertEquals(2, summary.numberWithCauses);
        assertEquals(1, summary.numberWithSolution);
        assertEquals(50, summary.percentProcessed);
        // The latest dateTime among today's entries.
        assertEquals(TODAY + " 10:00:00", summary.lastDate);
        assertEquals("2", text(statisticsRow(activity, 0).getChildAt(1)));

        // Scanner: a bar per entry (rate, type, processed), the rest hidden; the waveform's level.
        assertEquals(4, activity.scanner.leftIndicator.count);
        assertEquals(2, activity.scanner.leftIndicator.state);
        assertEquals(1, activity.scanner.leftIndicator.highlighted);
        assertEquals(3, activity.scanner.midLeftIndicator.count);
        assertEquals(1, activity.scanner.midLeftIndicator.state);
        assertEquals(0f, activity.scanner.centerIndicator.getAlpha(), 0f);
        // The waveform reflects the stored level 2.
        assertEquals(2, activity.scanner.pulse.dataCount);
    }
}
