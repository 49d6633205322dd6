package app.calendar;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

/**
 * The constructor sets no fields: label and items start null, position 0.
 */
public final class ChartLabel extends b2.g_2 {
    public TextView label;
    public List items;
    public int position;

    public ChartLabel(Context context) {
        super(context);
    }
}
