/*
 * Handles a tap on a calendar day marker. When the calendar is neither locked nor read-only, it
 * shrinks the marker to 90% over 200 ms. When that animation ends, it hands the activity, marker,
 * position and date key to a DeferredTaskRunnable tagged with kind 1.
 */
package app.calendar;

import android.view.View;

import com.tormeto.emotions.calendar.CalendarActivity;

import app.ui.DeferredTaskRunnable;

public final class BubbleClickListener implements View.OnClickListener {
    public final CalendarActivity activity;
    public final boolean locked;
    public final boolean readOnly;
    public final EmotionMarkerView view;
    public final int position;
    public final String dateKey;

    public BubbleClickListener(CalendarActivity activity, boolean locked, boolean readOnly, EmotionMarkerView view, int position, String dateKey) {
        this.activity = activity;
        this.locked = locked;
        this.readOnly = readOnly;
        this.view = view;
        this.position = position;
        this.dateKey = dateKey;
    }

    @Override
    public final void onClick(View v) {
        // Either flag being set blocks the tap completely, with no animation and no follow-up
        // task.
        if (!locked && !readOnly) {
            View markerView = view;
            // Shrink the marker briefly, then run the follow-up action once the animation ends.
            markerView.animate().setDuration(200L).scaleX(0.9F).scaleY(0.9F)
                    .withEndAction(new DeferredTaskRunnable(activity, markerView, position, dateKey, 1));
        }
    }
}
