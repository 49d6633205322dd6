/*
 * Robolectric tests for EmotionBarChartActivity, run against the app's real database. Each test
 * seeds an emotion and its units on a background executor, launches the activity with that emotion
 * as an extra, then polls with waitFor until the units, chart data and title have loaded. Helpers
 * read the chart's entries, axis labels and visible span, count rows with SQL off the main thread,
 * and send synthetic taps. The tests cover bars and dates, the empty case, period scrolling, tap
 * markers, renaming, deletion and the back button.
 */
package com.tormeto.emotions.calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.Entry;
import com.tormeto.emotions.R;
import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.calendar.ChartLabel;
import app.calendar.StoredValueTask;
import chartutils.ValueTransformer;
import ui.pager.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class EmotionBarChartActivityTest {

    /**
     * Polls up to 100 times. Each round sleeps 50 ms of real time so background database work can
     * finish, then advances the paused main looper by 50 ms so callbacks posted to the UI run, for
     * about 5 s in all. The final assertTrue fails the test if the condition never held, so the
     * helper never returns quietly on a timeout.
     */
    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Joy (id 1) with one entry per rate, a day apart from 2024-05-01, cause "cause i". */
    static EmotionBarChartActivity start(int... rates) throws Exception {
        DatabaseHolder holder = new DatabaseHolder(App.instance.database);
        // get() blocks until every row is written, so the activity launched below finds them at
        // its first load. The emotion goes in before its units, which refer to emotion id 1.
        Executors.newSingleThreadExecutor().submit(() -> {
            holder.insertEmotion(new Emotion("Joy", 1, "J"));
            for (int i = 0; i < rates.length; i++) {
                // %02d pads the day, so i=0 gives "2024-05-01 10:00:00" and i=2 gives "2024-05-03
                // 10:00:00". Each unit's cause is "cause " followed by its index.
                holder.insertUnit(new Unit(1, rates[i], "cause " + i, null, String.format("2024-05-%02d 10:00:00", i + 1)));
            }
        }).get();
        // The extra is built apart from the inserted row, so its id is set by hand to 1 to match
        // it.
        Emotion joy = new Emotion("Joy", 1, "J");
        joy.id = 1;
        Intent intent = new Intent(App.instance, EmotionBarChartActivity.class).putExtra("emotion", joy);
        EmotionBarChartActivity activity = Robolectric.buildActivity(EmotionBarChartActivity.class, intent).setup().get();
        // All three conditions must hold together. With no rates, units must be empty, but the
        // chart must still have data.
        waitFor(() -> activity.units.size() == rates.length && activity.barChart.data != null
                && title(activity).equals("Joy"));
        return activity;
    }

    static String title(EmotionBarChartActivity activity) {
        return ((TextView) activity.findViewById(R.id.history_title)).getText().toString();
    }

    static List<Entry> bars(EmotionBarChartActivity activity) {
        return activity.barChart.data.dataSets.get(0).entries;
    }

    /** How many x units (bars) the chart shows at once. */
    static float visibleRange(BarChart chart) {
        // The axis range divided by the horizontal zoom gives the x span on screen. For example, a
        // range of 10 zoomed by 10/7 leaves 7 bars visible.
        return chart.xAxis.axisRange / chart.viewport.getScaleX();
    }

    /**
     * Runs the query on its own thread and reads the first column of the first row. This suits
     * COUNT(*) queries, which always return exactly one row.
     */
    static int count(String sql) throws Exception {
        return Executors.newSingleThreadExecutor().submit(() -> {
            try (Cursor cursor = App.instance.database.query(sql, null)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        }).get();
    }

    /**
     * A down event and an up event at the same point, 50 ms apart, are sent straight to the chart
     * so its own touch handling sees a tap.
     */
    static void tap(BarChart chart, float x, float y) {
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void threeEntriesGiveThreeBarsWithTheirRatesAndDates() throws Exception {
        EmotionBarChartActivity activity = start(3, 5, 1);
        List<Entry> bars = bars(activity);
        assertEquals(3, bars.size());
        for (int i = 0; i < 3; i++) {
            // Each bar's d must equal its index, and the formatter's a(i) must give that unit's
            // date without the time. For example, i=1 gives "2024-05-02".
            assertEquals(i, bars.get(i).d, 0f);
            assertEquals(String.format("2024-05-%02d", i + 1), activity.barChart.xAxis.valueFormatter.a(i));
        }
        // The b values must follow the seeded rates 3, 5 and 1 in insertion order.
        assertEquals(3f, bars.get(0).b, 0f);
        assertEquals(5f, bars.get(1).b, 0f);
        assertEquals(1f, bars.get(2).b, 0f);
        // the rates are measured on the left axis, 0 to 6
        assertEquals(0f, activity.barChart.getAxisLeft().axisMinimum, 0f);
        assertEquals(6f, activity.barChart.getAxisLeft().axisMaximum, 0f);
        // With fewer bars than the seven-day period, the visible span shrinks to the bar count, 3,
        // instead of staying at 7.
        assertEquals(3f, visibleRange(activity.barChart), 0.01f);

        // an entry added later becomes a fourth bar
        Executors.newSingleThreadExecutor().submit(() -> new DatabaseHolder(App.instance.database)
                .insertUnit(new Unit(1, 4, "late", null, "2024-06-01 10:00:00"))).get();
        // The new unit is inserted after launch. Polling checks that the chart picks it up without
        // the screen being restarted.
        waitFor(() -> bars(activity).size() == 4);
        assertEquals(4f, bars(activity).get(3).b, 0f);
        assertEquals("2024-06-01", activity.barChart.xAxis.valueFormatter.a(3));
    }

    @Test
    public void anEmotionWithoutEntriesShowsOneEmptyBarWithoutLabel() throws Exception {
        EmotionBarChartActivity activity = start();
        waitFor(() -> activity.barChart.data != null);
        // With no units the chart still gets one placeholder entry, with b of 0 and an empty
        // label.
        assertEquals(1, bars(activity).size());
        assertEquals(0f, bars(activity).get(0).b, 0f);
        assertEquals("", activity.barChart.xAxis.valueFormatter.a(0));
        BarChart chart = activity.barChart;
        // Drawing must not throw on the placeholder data. Math.max keeps the bitmap at least 1×1,
        // because createBitmap rejects a width or height of zero.
        chart.draw(new Canvas(Bitmap.createBitmap(Math.max(chart.getWidth(), 1), Math.max(chart.getHeight(), 1),
                Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void thePeriodSpinnerChangesTheVisibleRangeScrolledToTheLastBar() throws Exception {
        EmotionBarChartActivity activity = start(1, 2, 3, 4, 5, 1, 2, 3, 4, 5);
        BarChart chart = activity.barChart;
        // Pixel-to-x conversions below only mean something once the chart has been laid out with a
        // real width.
        assertTrue(chart.getWidth() > 0);
        // a week: 7 of the 10 bars, the newest at the right edge
        assertEquals(7, activity.periodDays);
        assertEquals(7f, visibleRange(chart), 0.01f);
        ValueTransformer transformer = chart.getTransformer(1);
        // Scrolling to the newest bar is awaited because it may be posted. The right edge lands
        // half a bar past index 9, at 9.5, and the left edge at 2.5, so 9.5 − 2.5 = 7 bars are
        // shown.
        waitFor(() -> Math.abs(transformer.pixelToX(chart.viewport.content.right) - 9.5f) < 0.01f);
        assertEquals(2.5f, transformer.pixelToX(chart.viewport.content.left), 0.01f);

        Spinner spinner = activity.findViewById(R.id.history_spinner);
        // Spinner position 1 sets a 30-day period. All 10 bars fit within it, so the span equals
        // the bar count.
        spinner.setSelection(1);
        waitFor(() -> activity.periodDays == 30);
        // a month holds all 10
        assertEquals(10f, visibleRange(chart), 0.01f);

        spinner.setSelection(0);
        waitFor(() -> activity.periodDays == 7);
        assertEquals(7f, visibleRange(chart), 0.01f);
    }

    @Test
    public void tappingABarPutsItsCauseInTheMarker() throws Exception {
        EmotionBarChartActivity activity = start(3, 5, 1);
        BarChart chart = activity.barChart;
        ValueTransformer transformer = chart.getTransformer(1);
        // One pixel above the bottom of the content area lies inside every bar, because the left
        // axis starts at 0.
        float y = chart.viewport.content.bottom - 1f;
        tap(chart, transformer.xToPixel(1f), y);
        // The highlighted value is compared with the entry object of bar 1 itself.
        assertEquals(bars(activity).get(1), chart.highlighted);
        assertEquals("cause 1", ((ChartLabel) chart.marker).label.getText().toString());
        // x = 2.3 is off-centre but nearest bar 2, so the tap still selects that bar and shows its
        // cause.
        tap(chart, transformer.xToPixel(2.3f), y);
        assertEquals("cause 2", ((ChartLabel) chart.marker).label.getText().toString());
        // Drawing with a highlighted bar and a filled marker must not throw.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theMenusEditRenamesTheEmotion() throws Exception {
        EmotionBarChartActivity activity = start(3);
        activity.findViewById(R.id.context_btn).performClick();
        // Instead of clicking the popup's item, the test builds a StoredValueTask for this
        // activity and emotion and sends it a fake menu item with the edit id.
        new StoredValueTask(activity, 0, activity.emotion).onMenuItemClick(new RoboMenuItem(R.id.edit_emotion));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.new_emotion_name)).setText("Calm");
        dialog.findViewById(R.id.add_emotion_btn).performClick();
        // The rename is applied asynchronously, so the test polls the title and then checks both
        // the in-memory emotion and the stored row with the same id.
        waitFor(() -> title(activity).equals("Calm"));
        assertEquals("Calm", activity.emotion.name);
        assertEquals(1, count("SELECT COUNT(*) FROM Emotion WHERE id = 1 AND name = 'Calm'"));
    }

    @Test
    public void deleteAsksFirstCancelKeepsConfirmRemovesAndFinishes() throws Exception {
        // Two units are seeded so the test can also check that deleting the emotion removes its
        // units.
        EmotionBarChartActivity activity = start(3, 4);
        StoredValueTask menu = new StoredValueTask(activity, 0, activity.emotion);
        menu.onMenuItemClick(new RoboMenuItem(R.id.delete_emotion));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel only closes the dialog: the activity stays open and the emotion row remains.
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(1, count("SELECT COUNT(*) FROM Emotion"));

        menu.onMenuItemClick(new RoboMenuItem(R.id.delete_emotion));
        dialog = ShadowDialog.getLatestDialog();
        // Confirming closes the dialog and finishes the activity at once, while the rows are
        // removed in the background.
        dialog.findViewById(R.id.ok_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        // count throws a checked exception, which BooleanSupplier cannot declare, so it is
        // wrapped. Both tables must be empty, which shows that the units went along with the
        // emotion.
        waitFor(() -> {
            try {
                return count("SELECT COUNT(*) FROM Emotion") == 0 && count("SELECT COUNT(*) FROM Unit") == 0;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        EmotionBarChartActivity activity = start(3);
        // The on-screen back button alone finishes the activity.
        activity.findViewById(R.id.history_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
