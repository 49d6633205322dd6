package app.calendar;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.tormeto.emotions.R;

import java.util.List;

/**
 * The chart's marker: shows the cause of the tapped bar; the activity fills the fields.
 * The constructor sets no fields: label and causes start null, screenWidth 0.
 */
public final class ChartLabel extends b2.g_2 {
    public TextView label;
    public List causes;
    public int screenWidth;

    public ChartLabel(Context context) {
        super(context);
        inflate(context, R.layout.chart_marker, this);
    }

    @Override
    public final void refreshContent(Entry entry) {
        // A bar's x is its index in causes.
        label.setText((CharSequence) causes.get((int) entry.d));
        super.refreshContent(entry);
    }
}
