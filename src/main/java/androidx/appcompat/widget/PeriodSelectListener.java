/*
 * Spinner listener that, whatever its kind, treats owner as an EmotionBarChartActivity. Each
 * selection stores the chosen option's id in periodDays and redraws the chart straight away.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.tormeto.emotions.calendar.EmotionBarChartActivity;

import app.calendar.NamedOption;

/**
 * Item listeners chosen by kind. Kind 1: the chart's period spinner; the chosen option's id is
 * the number of days the chart shows at once.
 */
public final class PeriodSelectListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object owner;

    public PeriodSelectListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        EmotionBarChartActivity activity = (EmotionBarChartActivity) owner;
        // Set before updateChart, which reads periodDays. The spinner's items must be NamedOption
        // objects.
        activity.periodDays = ((NamedOption) parent.getItemAtPosition(position)).id;
        EmotionBarChartActivity.updateChart(activity);
    }

    /**
     * Leaves periodDays and the chart as they were.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
