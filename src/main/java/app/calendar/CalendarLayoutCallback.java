/*
 * The two month-navigation calls that the calendar's touch layout makes on its host.
 */
package app.calendar;

/**
 * The activity behind CalendarTouchInterceptLayout: its horizontal flings change the month.
 */
public interface CalendarLayoutCallback {
    void showPreviousMonth();

    void showNextMonth();
}
