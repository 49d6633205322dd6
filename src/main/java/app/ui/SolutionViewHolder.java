/*
 * Holds one list row and builds its statistics block one line at a time. showStatistics takes the
 * map entry at index mode, labels it with a string resource chosen by mode, and adds a FrameLayout
 * to root. That FrameLayout wraps an icon that fades in and a row that starts invisible. When the
 * row's fade ends, it hands the holder, the wrapper, the map and the text size to
 * WaitingPlaceholderRunnable. createRow also reads mode, so mode has to be right before each call,
 * and the adapter resets it to DEFAULT_MODE after clearing root.
 */
package app.ui;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormeto.emotions.R;

import java.util.Map;

public final class SolutionViewHolder extends RecyclerView.ViewHolder {

    public final SolutionAdapter adapter;

    /**
     * This initializer runs after super(), so itemView is already set when it is looked up.
     */
    public final LinearLayout root = itemView.findViewById(R.id.root_statistic_solution);

    // Index of the statistic that showStatistics adds next
    public int mode;
    public static final int DEFAULT_MODE = 0;

    public int pending = 0;
    public final String label = "";
    /**
     * Holds only the icon made by the latest createIcon call; each call replaces it.
     */
    public ImageView indicator;

    public SolutionViewHolder(SolutionAdapter adapter, LayoutInflater layoutInflater, ViewGroup parent) {

        // The view is not attached to parent here, because the RecyclerView attaches item views
        // itself.
        super(layoutInflater.inflate(R.layout.list_item_solution, parent, false));
        this.adapter = adapter;

        new Handler();

        // Measure the title so the adapter can size the emotion name column
        TextView label = itemView.findViewById(R.id.item_name_emotion);
        label.setText(adapter.title);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the title's natural
        // single-line width, and each new holder writes the same value to the adapter.
        label.measure(0, 0);
        adapter.titleWidth = label.getMeasuredWidth();
    }

    public final void showStatistics(Map<String, String> statistics)
    {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        layoutParams.bottomMargin = 8;
        FrameLayout wrapper = new FrameLayout(adapter.context);
        wrapper.setLayoutParams(layoutParams);

        // The map's keys are indexed by mode, so mode must stay below the map size; with six
        // entries, mode 2 picks "numberWithCauses".
        String first = (String) statistics.keySet().toArray()[mode];
        String value = statistics.get(first);

        Resources resources = adapter.context.getResources();

        String buffer = switch (mode) {
            case 0 -> resources.getString(R.string.number_units);
            case 1 -> resources.getString(R.string.number_positive);
            case 2 -> resources.getString(R.string.number_with_causes);
            case 3 -> resources.getString(R.string.number_with_solution);
            case 4 -> resources.getString(R.string.percent_processed);
            case 5 -> resources.getString(R.string.last_date);
            default -> "unknown_parameter";
        };

        // A null map value turns into the text "null" here, which createRow then shows as blank.
        LinearLayout row = createRow(buffer, String.valueOf(value));

        // The label is the row's first child, and its text size sets the icon size.
        TextView valueRow = (TextView) row.getChildAt(0);

        // The icon and the row share the FrameLayout, and the row's left margin keeps its text
        // clear of the icon.
        wrapper.addView(createIcon(valueRow.getTextSize()));
        wrapper.addView(row);

        root.addView(wrapper);

        // createRow returns the row at alpha 0. This waits 500 ms, fades it to 0.5 over 100 ms,
        // and then runs the end action.
        row.animate().alpha(0.5f).setDuration(100).setStartDelay(500)
                .withEndAction(new WaitingPlaceholderRunnable(this, wrapper, statistics, valueRow.getTextSize())).start();
    }

    public final LinearLayout createRow(String first, String second) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT, 0.6f);

        LinearLayout row = new LinearLayout(adapter.context);
        row.setOrientation(LinearLayout.HORIZONTAL);

        TextView rowFirst = new TextView(adapter.context);
        // The text size is the default size of a new TextView, in pixels, and it drives every
        // margin and the icon size below.
        float textSize = rowFirst.getTextSize();
        // Width 0 with weights 0.82 and 0.18 splits the row between the label and the value.
        rowFirst.setLayoutParams(new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.82f));
        rowFirst.setText(first);

        rowFirst.setTypeface(Typeface.MONOSPACE);
        rowFirst.setTextColor(adapter.context.getColor(R.color.default_surface));

        // The row clears the icon: with a text size of 42 px, the icon spans 14 to 47 px and the
        // row starts at 50 + 14 = 64 px.
        layoutParams.leftMargin = (int) (textSize * 1.2f) + 14;

        row.setLayoutParams(layoutParams);
        row.addView(rowFirst);

        // Measured before the mode 5 text change, so viewWidth is the width of the label alone.
        rowFirst.measure(0, 0);

        int viewWidth = rowFirst.getMeasuredWidth();

        TextView rowLast = new TextView(adapter.context);
        LinearLayout.LayoutParams rowLastParams = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.18f);

        rowLastParams.rightMargin = (int) (textSize * 0.5f);

        rowLast.setLayoutParams(rowLastParams);
        rowLast.setGravity(Gravity.END);

        // The value goes in the right column only when it is non-empty and not "null", and never
        // for the last date.
        if (!second.equals("null") && second.length() > 0 && (mode != 5)) rowLast.setText(second);

        // The last date is shown inline after its label
        if (mode == 5)
            rowFirst.setText(!second.equals("null") && second.length() > 0 ? first + ": " + second : first + ": ");

        rowLast.setTypeface(Typeface.MONOSPACE);
        rowLast.setTextColor(adapter.context.getColor(R.color.default_surface));

        // post runs this later on the UI thread, with the label's measured width, the value's
        // layout params and the value view.
        rowFirst.post(new DeferredTaskRunnable(rowFirst, viewWidth, rowLastParams, rowLast));

        // Kept invisible until the fade that showStatistics starts.
        row.setAlpha(0);
        row.addView(rowLast);

        return row;
    }

    public final ImageView createIcon(float textSize)
    {
        // The icon is a square of 0.8 times the text size, so 42 px gives 33 px.
        int icoSize = (int) (textSize * 0.8f);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(icoSize, icoSize);

        layoutParams.leftMargin = 14;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;

        indicator = new ImageView(adapter.context);
        indicator.setImageResource(R.drawable.statistic_indicator);
        indicator.setColorFilter(adapter.context.getColor(R.color.default_surface));

        indicator.setLayoutParams(layoutParams);

        // Starts at alpha 0 and fades in at once over 100 ms, while the row waits 500 ms before
        // its own fade.
        indicator.setAlpha(0f);
        indicator.animate().alpha(1f).setDuration(100).setStartDelay(0).start();

        return indicator;
    }
}
