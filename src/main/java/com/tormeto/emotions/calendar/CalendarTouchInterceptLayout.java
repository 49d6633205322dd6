/*
 * Wraps the calendar in a LinearLayout that feeds every touch to a GestureDetector and turns long,
 * fast horizontal flings into month changes on the callback set by setLayoutCallback.
 * dispatchTouchEvent still passes each event to the children through super, then reports the
 * detector's answer. Because onDown returns true, the layout keeps receiving the rest of the
 * gesture. onInterceptTouchEvent records the down position so onFling has a start point when it
 * gets no start event.
 */
package com.tormeto.emotions.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import app.calendar.CalendarLayoutCallback;

public class CalendarTouchInterceptLayout extends LinearLayout implements GestureDetector.OnGestureListener {

    /**
     * X of the latest ACTION_DOWN, used by onFling as the start point when e1 is null.
     */
    public float touchDownX = 0;
    public final GestureDetector gestureDetector;


    public void setLayoutCallback(CalendarLayoutCallback layoutCallback) {
        this.layoutCallback = layoutCallback;
    }

    public CalendarLayoutCallback layoutCallback;

    public CalendarTouchInterceptLayout(Context context, AttributeSet attrs) {

        super(context, attrs);
        ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, this);
    }


    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        // Whether a child handled the event is ignored; only the detector's answer is returned.
        return gestureDetector.onTouchEvent(ev);
    }


    @Override
    public final boolean onDown(MotionEvent e) {
        // Claiming the down event lets the detector keep tracking until it can report a fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        // Any exception is printed and the fling reports as unhandled. This includes a callback
        // that was never set.
        try {
            float diffX;
            if (e1 == null) {
                diffX = e2.getX() - touchDownX;
            } else {
                diffX = e2.getX() - e1.getX();

            }


            // Both thresholds must pass; for example, a move from x 400 to 250 at -800 px/s gives
            // diffX -150, a leftward swipe that shows the next month, while a rightward one shows
            // the previous month.
            if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 50) {
                if (diffX > 0) {
                    layoutCallback.showPreviousMonth();
                } else {
                    layoutCallback.showNextMonth();
                }
                result = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    @Override
    public final void onLongPress(MotionEvent e) {

    }


    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        return false;
    }


    @Override
    public final void onShowPress(MotionEvent e) {

    }


    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {

        // Remember where the touch started for flings without a down event
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
        }

        // Keeps the default interception, so children still get the touch events.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        // Events that reach the layout itself also go to the detector before the default handling.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }


}
