/*
 * Runs one of three deferred jobs chosen by mode, with index and three untyped Object slots
 * carrying that job's arguments, which each branch casts back to the types it needs. Mode 0 moves
 * a TextView to the bottom when another TextView is narrower than index. Mode 1 animates a
 * calendar marker back to full scale and then hands off to a CalendarTaskRunnable. Every other
 * mode runs one upload attempt through an UploadRunner, using its scheduler, guard and store, and
 * runs a completion callback at the end.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.EmotionMarkerView;

import com.tormeto.emotions.calendar.CalendarActivity;

import errors.ExceptionMapper;
import func.GuardedCall;
import store.EventStore;
import store.SqliteStore;
import sync.Guard;
import sync.GuardException;
import tasks.CalendarTaskRunnable;
import time.TimeSource;
import transport.UploadTarget;
import upload.RetryScheduler;
import upload.Scheduler;
import upload.UploadRunner;

public final class DeferredTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 are the layout and animation jobs, and every other value
     * is the upload job.
     */
    public final int mode;
    public final Object primary;
    public final int index;
    public final Object tertiary;
    public final Object secondary;

    /**
     * Mode 0 constructor: textView is the one measured and textView2 is the one whose layout
     * params change, so the two TextViews go into different slots.
     */
    public DeferredTaskRunnable(TextView textView, int i, LinearLayout.LayoutParams layoutParams, TextView textView2) {
        this.mode = 0;
        this.primary = textView;
        this.index = i;
        this.tertiary = layoutParams;
        this.secondary = textView2;
    }

    /**
     * General constructor; its argument order (primary, secondary, index, tertiary, mode) differs
     * from the field order, so check it when adding call sites.
     */
    public DeferredTaskRunnable(Object obj, Object obj2, int i, Object obj3, int i2) {
        this.mode = i2;
        this.primary = obj;
        this.secondary = obj2;
        this.index = i;
        this.tertiary = obj3;
    }

    @Override
    // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        Object tertiary = this.tertiary;
        int index = this.index;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (mode) {
            case 0:
                TextView textView = (TextView) primary;
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tertiary;
                TextView textView2 = (TextView) secondary;
                // Gravity 80 is Gravity.BOTTOM. It is applied only when the measured width is
                // below index, so a view with width 0 that has not been laid out yet also gets it
                // whenever index is positive.
                if (textView.getWidth() < index) {
                    layoutParams.gravity = 80;
                    textView2.setLayoutParams(layoutParams);
                    return;
                }
                return;
            case 1:
                CalendarActivity calendarActivity = (CalendarActivity) primary;
                EmotionMarkerView emotionMarkerView = (EmotionMarkerView) secondary;
                String str = (String) tertiary;
                // getClass() is called only for its side effect: a null activity throws
                // NullPointerException here, before the animation is set up.
                calendarActivity.getClass();
                // ViewPropertyAnimator starts by itself without start(); the CalendarTaskRunnable
                // (mode 2) runs only when the 200 ms scale back to 1.0 ends.
                emotionMarkerView.animate().setDuration(200L).scaleX(1.0f).scaleY(1.0f).withEndAction(new CalendarTaskRunnable(calendarActivity, index, str, 2));
                return;
            default:
                UploadRunner uploadRunner = (UploadRunner) primary;
                UploadTarget target = (UploadTarget) secondary;
                Runnable runnable = (Runnable) tertiary;
                Scheduler scheduler = uploadRunner.scheduler;
                Guard guard = uploadRunner.guard;
                try {
                    EventStore store = uploadRunner.store;
                    GuardedCall guardedCall = new GuardedCall(5, store);
                    ((SqliteStore) guard).runGuarded(guardedCall);
                    // A null active network counts as offline, the same as one that is not
                    // connected.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploadRunner.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                        // Offline: reschedule inside a transaction, retrying while the database is locked
                        SqliteStore sqliteStore = (SqliteStore) guard;
                        SQLiteDatabase database = sqliteStore.getDatabase();
                        ExceptionMapper exceptionMapper = new ExceptionMapper(13);
                        TimeSource timeSource = (TimeSource) sqliteStore.clock;
                        // start marks the beginning of the lock-retry window, which is measured
                        // against config.lockTimeout in TimeSource units.
                        long start = timeSource.now();
                        while (true) {
                            try {
                                database.beginTransaction();
                            } catch (SQLiteDatabaseLockedException e) {
                                // Sleeps 50 ms and jumps back to beginTransaction until now()
                                // reaches start plus lockTimeout.
                                if (timeSource.now() < sqliteStore.config.lockTimeout + start) {
                                    SystemClock.sleep(50);
                                    continue;
                                }
                                exceptionMapper.apply(e);
                            }
                            try {
                                ((RetryScheduler) scheduler).schedule(target, index + 1, false);
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                            // Returning here skips runUpload, but the finally below still runs the
                            // callback.
                            return;
                        }
                    }
                    uploadRunner.runUpload(target, index);
                } catch (GuardException e) {
                    // A GuardException from anywhere in the try block reschedules with the next
                    // attempt number. For example, attempt 2 is rescheduled as 3, the same number
                    // the offline path uses.
                    index++;
                    ((RetryScheduler) scheduler).schedule(target, index, false);
                } finally {
                    // The callback runs on every exit: after an upload, after an offline
                    // reschedule and after a GuardException.
                    runnable.run();
                }
                return;
        }
    }
}
