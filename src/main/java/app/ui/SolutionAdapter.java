/*
 * Binds a list of units to rows that each hold a ViewSwitcher with two faces: an emotion row and a
 * statistics block. A unit with a non-zero emotionId shows that emotion's icon and name with the
 * unit's solution, or its cause when there is no solution. A unit with emotionId 0 switches to the
 * statistics face and fills it from summary through the view holder. The caller sets context,
 * units, emotions, title and summary before binding, and each view holder's constructor writes
 * titleWidth.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tormeto.emotions.R;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.ResultUtils;

public final class SolutionAdapter extends RecyclerView.Adapter {

    public Context context;

    public List units;
    public ArrayList emotions;

    public String title;
    public float titleWidth;

    public MonitorData summary;

    @Override
    public int getItemCount() {
        // units must be set before the RecyclerView first asks for the count, or this throws.
        return units.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {

        Unit unit = (Unit) units.get(position);
        ViewSwitcher viewSwitcher = holder.itemView.findViewById(R.id.view_switcher_solution);
        LinearLayout unitView = holder.itemView.findViewById(R.id.root_item_solution);
        // root is the statistics container that the holder looked up once, when it was created.
        LinearLayout statisticsView = ((SolutionViewHolder) holder).root;

        statisticsView.setPadding(0, 12, 0, 0);

        // The holder's adapter is this same instance, because onCreateViewHolder passes this, so
        // reading fields through it gives the same values.
        SolutionAdapter holderAdapter = ((SolutionViewHolder) holder).adapter;

        if(unit.emotionId != 0)
        {
            // A recycled holder may still be showing statistics, so the switcher is moved back to
            // the unit view only when it is not already there.
            if(viewSwitcher.getCurrentView() != unitView) viewSwitcher.showPrevious();

            // Create emotion block:

            TextView icon = holder.itemView.findViewById(R.id.item_icon_emotion);
            TextView name = holder.itemView.findViewById(R.id.item_name_emotion);

            // Every name column gets the same width: the title's measured width plus 35 px, so a
            // title 120 px wide gives 155 px.
            name.setWidth((int) holderAdapter.titleWidth + 35);

            TextView solution = holder.itemView.findViewById(R.id.item_solution);
            Emotion emotion = ResultUtils.findEmotionById(unit.emotionId, holderAdapter.emotions);

            if(emotion != null) {
                icon.setText(emotion.icon);
                name.setText(emotion.name);
                // Falls back to the cause when the unit has no solution.
                solution.setText(unit.solution != null ? unit.solution : unit.cause);

                // A TextView only runs a marquee while it is selected, so selecting it lets long
                // text scroll if the layout enables that.
                solution.setSelected(true);
            }
        }
        else
        {
            if(viewSwitcher.getCurrentView() != statisticsView) viewSwitcher.showNext();

            // Rows from an earlier bind are cleared so that rebinding does not add a second set.
            statisticsView.removeAllViews();
            // The rows are added again from the first one.
            ((SolutionViewHolder) holder).mode = SolutionViewHolder.DEFAULT_MODE;

            // Create statistics block:

            MonitorData summary = holderAdapter.summary;

            // The insertion order is kept because showStatistics picks entries by index: 0 is
            // numberUnits and 5 is lastDate, matching its label switch.
            Map<String, String> statistics = new LinkedHashMap<>();

            statistics.put("numberUnits", String.valueOf(summary.numberUnits));
            statistics.put("numberPositive", String.valueOf(summary.numberPositive));
            statistics.put("numberWithCauses", String.valueOf(summary.numberWithCauses));
            statistics.put("numberWithSolution", String.valueOf(summary.numberWithSolution));
            statistics.put("percentProcessed", String.valueOf(summary.percentProcessed));
            // A null lastDate becomes the text "null", which createRow treats as no value.
            statistics.put("lastDate", String.valueOf(summary.lastDate));

            ((SolutionViewHolder) holder).showStatistics(statistics);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int unusedViewType) {
        // The inflater comes from the adapter's context field rather than from the parent, so
        // context must be set before the first holder is created.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return new SolutionViewHolder(this, layoutInflater, parent);
    }
}
