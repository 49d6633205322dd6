/*
 * RecyclerView adapter that draws its rows straight from the host ReportActivity's units and
 * emotions lists, which it never copies. Whoever changes those lists must call
 * notifyDataSetChanged. Selection is drawn from selectedPosition and from the report's listMode.
 */
package app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormeto.emotions.R;
import com.tormeto.emotions.calendar.ReportActivity;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;
import com.tormeto.emotions.scanner.Indicator;

import app.emotion.EmotionSaver;
import app.util.ResultUtils;

/**
 * The report's rows: each entry of the day with its emotion, rate, cause, solution and processed
 * state. selectedPosition is the long-pressed row, shown selected while the actions are shown.
 */
public final class ReportAdapter extends RecyclerView.Adapter<ReportViewHolder> {
    public final Context context;
    public final EmotionSaver host;
    /**
     * NO_POSITION means no row is selected.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public ReportAdapter(Context context, EmotionSaver host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public final ReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder receives this adapter, which keeps a reference back to it.
        return new ReportViewHolder(this, LayoutInflater.from(context), parent);
    }

    @Override
    public final void onBindViewHolder(ReportViewHolder holder, int position) {
        // host must be a ReportActivity, or the cast fails.
        ReportActivity report = (ReportActivity) host;
        Unit unit = (Unit) report.units.get(position);
        // Null until the emotions have arrived.
        Emotion emotion = ResultUtils.findEmotionById(unit.emotionId, report.emotions);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.report_item_icon)).setText(emotion == null ? "" : emotion.icon);
        ((TextView) item.findViewById(R.id.report_item_name)).setText(emotion == null ? "" : emotion.name);
        // Processed negative entries are drawn in gold.
        ((Indicator) item.findViewById(R.id.report_item_rate)).setValues(unit.rate, emotion == null ? 0 : emotion.type, unit.status);
        ((TextView) item.findViewById(R.id.report_item_cause)).setText(unit.cause == null ? "" : unit.cause);
        ((TextView) item.findViewById(R.id.report_item_solution)).setText(unit.solution == null ? "" : unit.solution);
        // Only status 1 shows the processed mark; any other status hides it.
        item.findViewById(R.id.report_item_processed).setVisibility(unit.status == 1 ? View.VISIBLE : View.GONE);
        // In list mode no row is drawn selected, even one at selectedPosition.
        boolean selected = !report.listMode && position == selectedPosition;
        item.setSelected(selected);
        // The background is set on every bind, selected or not. Holders are recycled, and a reused
        // row would otherwise keep a selected background.
        item.setBackgroundColor(context.getColor(selected ? R.color.default_surface : R.color.transparent));
    }

    @Override
    public final int getItemCount() {
        // The count always mirrors the report's current units list.
        return ((ReportActivity) host).units.size();
    }
}
