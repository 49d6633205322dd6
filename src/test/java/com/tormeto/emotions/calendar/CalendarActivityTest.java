/*
 * Robolectric tests of the month calendar. They fill the database with entries, open a given
 * month, and check the title, the markers drawn for days with entries, month changes by buttons
 * and swipes, and which marker taps start the report screen. The grid is built again after each
 * month change, so the helpers wait until touchLayout's first child has been replaced before
 * checking it.
 */
package com.tormeto.emotions.calendar;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormeto.emotions.R;
import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.calendar.EmotionMarkerView;
import ui.pager.DatabaseHolder;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {

    static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 100 rounds of 50 ms real sleep and 50 ms of main looper time, about five seconds.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Emotions 1 (Joy, positive) and 2 (Sad, negative), then entries "emotionId status dateTime". */
    static void insert(String... units) throws Exception {
        DatabaseHolder holder = new DatabaseHolder(App.instance.database);
        // Runs on a worker and waits for it, since DatabaseHolder writes run on the calling
        // thread.
        Executors.newSingleThreadExecutor().submit(() -> {
            holder.insertEmotion(new Emotion("Joy", 1, "J"));
            holder.insertEmotion(new Emotion("Sad", 2, "S"));
            for (String text : units) {
                // The limit 3 keeps the space inside the timestamp, so "1 0 …-03 10:00:00" splits
                // into "1", "0" and the full dateTime.
                String[] parts = text.split(" ", 3);
                // Every entry has rate 3, cause "cause" and no solution; only emotion, status and
                // time vary.
                Unit unit = new Unit(Integer.parseInt(parts[0]), 3, "cause", null, parts[2]);
                unit.status = Integer.parseInt(parts[1]);
                holder.insertUnit(unit);
            }
        }).get();
    }

    static List<EmotionMarkerView> markers(View view) {
        List<EmotionMarkerView> found = new ArrayList<>();
        // Markers are collected in pre-order, so they come in grid order, earliest day first.
        if (view instanceof EmotionMarkerView) {
            found.add((EmotionMarkerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(markers(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Runs the action and waits until the grid has been built again. */
    static void rebuilt(CalendarActivity activity, Runnable action) throws Exception {
        // Child 0 is replaced when the grid is built again, so a changed reference means the new
        // grid is in place.
        View labels = activity.touchLayout.getChildAt(0);
        action.run();
        waitFor(() -> activity.touchLayout.getChildAt(0) != labels);
    }

    /** Starts the calendar and shows the given month through its next button. */
    static CalendarActivity show(int year, int month) throws Exception {
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        // dayViews stays empty until the first grid has been built.
        waitFor(() -> !activity.dayViews.isEmpty());
        // Starts one month before the target so one press of next shows it. Month 1 starts from
        // month 12 of year - 1.
        activity.currentYear = month == 1 ? year - 1 : year;
        activity.currentMonth = month == 1 ? 12 : month - 1;
        rebuilt(activity, () -> activity.findViewById(R.id.calendar_next_btn).performClick());
        return activity;
    }

    static String title(CalendarActivity activity) {
        return ((TextView) activity.findViewById(R.id.calendar_current_month)).getText().toString();
    }

    @Test
    public void monthShowsTitleAndOneMarkerPerDayWithItsType() throws Exception {
        insert("1 0 2024-05-03 10:00:00", "1 0 2024-05-03 11:00:00", "2 0 2024-05-10 09:00:00",
                "2 1 2024-05-15 09:00:00", "1 0 2024-05-20 08:00:00", "2 0 2024-05-20 09:00:00",
                "2 0 2024-05-20 10:00:00", "1 0 2024-06-01 10:00:00");
        CalendarActivity activity = show(2024, 5);
        assertEquals("May 2024", title(activity));
        List<EmotionMarkerView> markers = markers(activity.touchLayout);
        // Four days of May have entries, and the June entry is left out.
        assertEquals(4, markers.size());
        // Positive; negative; negative and processed (gold); more negative than positive.
        String[] expected = {"3:1", "10:2", "15:999", "20:2"};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], markers.get(i).label + ":" + markers.get(i).type);
        }
        // Seven week-day labels and a plain cell for each other day and blank (May 2024 starts on
        // a Wednesday: two blanks, 31 days, two blanks at the end).
        assertEquals(7, activity.dayLabels.size());
        // 2 leading blanks + 31 days − 4 days with markers + 2 trailing blanks = 31 plain cells.
        assertEquals(2 + 31 - 4 + 2, activity.dayViews.size());
    }

    @Test
    public void buttonsRollOverTheYearAndRebuildTheGrid() throws Exception {
        insert("1 0 2024-01-05 10:00:00");
        // The single January entry leaves December without markers.
        CalendarActivity activity = show(2023, 12);
        assertEquals("December 2023", title(activity));
        assertTrue(markers(activity.touchLayout).isEmpty());
        // Next from December wraps to January of the following year.
        rebuilt(activity, () -> activity.findViewById(R.id.calendar_next_btn).performClick());
        assertEquals("January 2024", title(activity));
        assertEquals(2024, activity.currentYear);
        assertEquals(1, markers(activity.touchLayout).size());
        // Previous from January wraps back to December of the year before.
        rebuilt(activity, () -> activity.findViewById(R.id.calendar_previous_btn).performClick());
        assertEquals("December 2023", title(activity));
        assertEquals(12, activity.currentMonth);
        assertTrue(markers(activity.touchLayout).isEmpty());
        activity.findViewById(R.id.calendar_back_btn).performClick();
        // The back button finishes the activity.
        assertTrue(activity.isFinishing());
    }

    static void swipe(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // Sends down, one move halfway and up, 10 ms apart and all at y 300, so only the x
        // distance varies.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void flingOverHundredPixelsChangesTheMonth() throws Exception {
        CalendarActivity activity = show(2024, 5);
        // 150 px to the left shows the next month.
        swipe(activity.touchLayout, 400, 250);
        assertEquals("June 2024", title(activity));
        // Each 150 px to the right steps back one month, from June to May to April.
        swipe(activity.touchLayout, 250, 400);
        swipe(activity.touchLayout, 250, 400);
        assertEquals("April 2024", title(activity));
        // 80 px is too short.
        swipe(activity.touchLayout, 400, 320);
        assertEquals("April 2024", title(activity));
    }

    @Test
    public void markerTapOpensThatDaysReportUnlessLockedOrReadOnly() throws Exception {
        // The first day of next month always lies after today.
        LocalDate future = LocalDate.now().plusMonths(1).withDayOfMonth(1);
        insert("1 0 2024-05-03 10:00:00", "2 0 2024-05-20 10:00:00", "1 0 " + future + " 10:00:00");
        CalendarActivity activity = show(2024, 5);
        // With the first start on the 10th, entries before that day are locked.
        activity.initDate = "2024-05-10";
        // Rebuild May with the first start on the 10th: the 3rd is locked, the 20th open.
        rebuilt(activity, () -> {
            activity.showNextMonth();
            activity.showPreviousMonth();
        });
        // The entry of next month lies outside May, leaving two markers.
        assertEquals(2, markers(activity.touchLayout).size());
        markers(activity.touchLayout).get(0).performClick();
        // One second of looper time lets the marker's animation end and its follow-up run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The 3rd lies before the first start, so nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        markers(activity.touchLayout).get(1).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());
        // The report intent carries the tapped day's key.
        assertEquals("2024-05-20", intent.getStringExtra("date"));
        // A day after today is read-only.
        activity.currentYear = future.getYear();
        activity.currentMonth = future.getMonthValue();
        rebuilt(activity, () -> {
            activity.showPreviousMonth();
            activity.showNextMonth();
        });
        assertEquals(1, markers(activity.touchLayout).size());
        markers(activity.touchLayout).get(0).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A marker after today opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
