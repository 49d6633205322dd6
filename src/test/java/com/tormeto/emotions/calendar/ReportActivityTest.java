/*
 * Robolectric tests for ReportActivity, the list of one day's entries. start seeds two emotions
 * and three units over two days, opens the report for 2024-05-03 and waits until both of that
 * day's rows are laid out. A long press puts the list into selection mode, with listMode false and
 * action buttons shown. The tests cover adding, toggling processed, editing, deleting with
 * confirmation, the two-step back button and tapping a row to open its chart. Stored state is
 * checked by reading the Unit table on another thread.
 */
package com.tormeto.emotions.calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomSQLiteQuery;

import com.tormeto.emotions.R;
import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import ui.pager.DatabaseHolder;
import ui.pager.UnitQueryCallable;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /**
     * Polls up to 100 times, about 5 s. Each round sleeps for background work, then advances the
     * main looper 50 ms so posted UI callbacks run. The test fails if the condition never holds.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Joy (1, positive) and Sad (2, negative); Sad on 2024-05-03 at 09:00, Joy at 10:00, Joy the next day. */
    static ReportActivity start() throws Exception {
        DatabaseHolder holder = new DatabaseHolder(App.instance.database);
        // Units get ids in insertion order. The Sad "rain" unit is therefore first by id, and it
        // is also first by time on 2024-05-03.
        Executors.newSingleThreadExecutor().submit(() -> {
            holder.insertEmotion(new Emotion("Joy", 1, "J"));
            holder.insertEmotion(new Emotion("Sad", 2, "S"));
            holder.insertUnit(new Unit(2, 4, "rain", "walk", "2024-05-03 09:00:00"));
            holder.insertUnit(new Unit(1, 2, "sun", null, "2024-05-03 10:00:00"));
            // This unit falls on the next day, so the report must leave it out.
            holder.insertUnit(new Unit(1, 5, "other day", null, "2024-05-04 10:00:00"));
        }).get();
        Intent intent = new Intent(App.instance, ReportActivity.class).putExtra("date", "2024-05-03");
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        // getChildCount counts rows that have been laid out, so waiting on it makes getChildAt(0)
        // and getChildAt(1) safe to use in the tests.
        waitFor(() -> list(activity).getChildCount() == 2 && activity.emotions.size() == 2);
        return activity;
    }

    static RecyclerView list(ReportActivity activity) {
        return activity.findViewById(R.id.report_list);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The stored entries, read off the UI thread. */
    @SuppressWarnings("unchecked")
    static List<Unit> stored() {
        try {
            // Blocks on a separate thread and orders the rows by id, so index 0 is always the
            // first seeded unit while it exists. Failures are rethrown unchecked so the helper can
            // be used inside waitFor lambdas.
            return (List<Unit>) Executors.newSingleThreadExecutor().submit(() -> new UnitQueryCallable(
                    App.instance.database.unitDao(), RoomSQLiteQuery.acquire("SELECT * FROM Unit ORDER BY id", 0), 6).call()).get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Long-presses row 0 (the Sad entry). */
    static void select(ReportActivity activity) {
        list(activity).getChildAt(0).performLongClick();
        // Idling lets the selection-mode UI changes run before the caller checks the buttons.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsTheDaysEntriesOnly() throws Exception {
        ReportActivity activity = start();
        // The "date" extra "2024-05-03" is shown as "03 May 2024".
        assertEquals("03 May 2024", ((TextView) activity.findViewById(R.id.report_title)).getText().toString());
        assertEquals(2, list(activity).getAdapter().getItemCount());
        // The 09:00 Sad entry comes before the 10:00 Joy entry, and both rows show their emotion,
        // cause and solution.
        View row = list(activity).getChildAt(0);
        assertEquals("Sad", text(row, R.id.report_item_name));
        assertEquals("rain", text(row, R.id.report_item_cause));
        assertEquals("walk", text(row, R.id.report_item_solution));
        assertEquals("Joy", text(list(activity).getChildAt(1), R.id.report_item_name));
    }

    @Test
    public void addsAnEntryForThatDate() throws Exception {
        ReportActivity activity = start();
        activity.findViewById(R.id.report_add_btn).performClick();
        shadowOf(getMainLooper()).idle();
        // The add button opens a sheet whose new unit is already dated on the report's day. The
        // test fills in the emotion and rate itself and calls saveUnit directly.
        Unit unit = activity.bottomSheet.unitData.unit;
        assertTrue(unit.dateTime.startsWith("2024-05-03 "));
        unit.emotionId = 1;
        unit.rate = 3;
        activity.saveUnit(unit);
        waitFor(() -> list(activity).getChildCount() == 3);
        // Three seeded units plus the new one make 4 stored, but only 3 rows are listed because
        // the 2024-05-04 unit is excluded.
        assertEquals(4, stored().size());
    }

    @Test
    public void longPressShowsActionsAndProcessedIsToggledAndStored() throws Exception {
        ReportActivity activity = start();
        select(activity);
        // While a row is selected, process is shown, add is hidden and the pressed row is marked
        // selected.
        assertFalse(activity.listMode);
        assertEquals(View.VISIBLE, activity.processButton.getVisibility());
        assertEquals(View.GONE, activity.addButton.getVisibility());
        assertTrue(list(activity).getChildAt(0).isSelected());
        activity.processButton.performClick();
        // Processing sets the stored status to 1, shows the row's processed mark and leaves
        // selection mode.
        waitFor(() -> stored().get(0).status == 1
                && list(activity).getChildAt(0).findViewById(R.id.report_item_processed).getVisibility() == View.VISIBLE);
        assertTrue(activity.listMode);
        select(activity);
        // Processing the same entry again sets status back to 0.
        activity.processButton.performClick();
        waitFor(() -> stored().get(0).status == 0);
        // Positive entries have nothing to process.
        list(activity).getChildAt(1).performLongClick();
        assertEquals(View.GONE, activity.processButton.getVisibility());
    }

    @Test
    public void editOpensTheSheetOnTheEntryAndSavingUpdatesIt() throws Exception {
        ReportActivity activity = start();
        select(activity);
        activity.editButton.performClick();
        shadowOf(getMainLooper()).idle();
        // Edit opens the sheet on the selected unit. Saving it updates that row in place, so the
        // count stays at 3.
        Unit unit = activity.bottomSheet.unitData.unit;
        assertEquals("rain", unit.cause);
        unit.cause = "storm";
        activity.saveUnit(unit);
        waitFor(() -> "storm".equals(stored().get(0).cause));
        assertEquals(3, stored().size());
    }

    @Test
    public void deleteAsksFirstAndCancelKeepsTheEntry() throws Exception {
        ReportActivity activity = start();
        select(activity);
        activity.deleteButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        // Idling half a second gives any stray delete time to run before the test checks that
        // nothing was removed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(3, stored().size());
        select(activity);
        activity.deleteButton.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok_btn).performClick();
        assertFalse(dialog.isShowing());
        // Confirming removes the Sad entry, leaving one row on screen and 2 stored. The first by
        // id is now the "sun" unit.
        waitFor(() -> list(activity).getChildCount() == 1);
        assertEquals(2, stored().size());
        assertEquals("sun", stored().get(0).cause);
    }

    @Test
    public void backLeavesSelectionModeBeforeTheScreen() throws Exception {
        ReportActivity activity = start();
        select(activity);
        // The first back press only leaves selection mode and shows add again. The second one
        // finishes the screen.
        activity.findViewById(R.id.report_back_btn).performClick();
        assertTrue(activity.listMode);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.addButton.getVisibility());
        activity.findViewById(R.id.report_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOpensTheChartOfTheEntrysEmotion() throws Exception {
        ReportActivity activity = start();
        // A plain tap, not a long press, starts EmotionBarChartActivity with the row's emotion, id
        // 1 named Joy, as the parcelable "emotion" extra.
        list(activity).getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(EmotionBarChartActivity.class.getName(), intent.getComponent().getClassName());
        Emotion emotion = intent.getParcelableExtra("emotion");
        assertEquals("Joy", emotion.name);
        assertEquals(1, emotion.id);
    }
}
