/*
 * Represents one row of the report list. A tap clears the selection and opens the bar chart for
 * the row's emotion on the report's date. A long press stores the row's unit as the host's
 * selected unit, then either returns to list mode if the view was already selected or switches the
 * toolbar into selection mode. Both handlers reach the host activity through the adapter and index
 * host.units by the binding position.
 */
package app.calendar;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tormeto.emotions.R;
import com.tormeto.emotions.calendar.EmotionBarChartActivity;
import com.tormeto.emotions.calendar.ReportActivity;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import java.util.Objects;

import app.util.ResultUtils;

public final class ReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final ReportAdapter owner;

    public ReportViewHolder(ReportAdapter adapter, LayoutInflater layoutInflater, ViewGroup root) {
        // The row is inflated with attachToRoot false because RecyclerView attaches row views
        // itself.
        super(layoutInflater.inflate(R.layout.list_item_report, root, false));
        owner = adapter;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // There is no position e.g. while the row is being removed; such taps are
        // ignored.
        if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // Open the history chart for the tapped row's emotion.
        ReportAdapter adapter = owner;
        // The selection is cleared before leaving, but the adapter is not notified here.
        adapter.selectedPosition = RecyclerView.NO_POSITION;
        int position = getBindingAdapterPosition();
        ReportActivity host = (ReportActivity) adapter.host;
        // The binding position indexes host.units directly, so the adapter's rows must match that
        // list one to one.
        Unit unit = (Unit) host.units.get(position);
        Emotion emotion = ResultUtils.findEmotionById(unit.emotionId, host.emotions);
        Intent intent = new Intent(host, EmotionBarChartActivity.class);
        intent.putExtra("emotion", emotion);
        intent.putExtra("selected_date", host.date);
        host.startActivity(intent);
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning false for a row with no position leaves the long press unconsumed.
        if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return false;
        }
        int position = getBindingAdapterPosition();
        ReportAdapter adapter = owner;
        adapter.selectedPosition = position;
        boolean selected = view.isSelected();
        ReportActivity host = (ReportActivity) adapter.host;
        // selectedUnit is set in both branches, including when the selection is being cleared.
        host.selectedUnit = (Unit) host.units.get(position);
        // A long press on a view already marked selected undoes selection through resetToList;
        // otherwise listMode becomes false, the add button hides and the unit's action buttons
        // appear.
        if (selected) {
            host.resetToList();
        } else {
            // Switch the toolbar to the actions for the selected unit.
            host.listMode = false;
            host.addButton.setVisibility(View.GONE);
            Emotion emotion = ResultUtils.findEmotionById(host.selectedUnit.emotionId, host.emotions);
            // This throws NullPointerException if the unit's emotion id is not found in
            // host.emotions.
            Objects.requireNonNull(emotion);
            // Type 1 emotions get no processed toggle; for others the icon is the check when
            // status is 0, unpublished otherwise.
            if (emotion.type == 1) {
                host.processButton.setVisibility(View.GONE);
            } else {
                host.processButton.setVisibility(View.VISIBLE);
                if (host.selectedUnit.status == 0) {
                    host.processButton.setImageDrawable(ContextCompat.getDrawable(host, R.drawable.check_circle_24px));
                } else {
                    host.processButton.setImageDrawable(ContextCompat.getDrawable(host, R.drawable.unpublished_24px));
                }
            }
            host.editButton.setVisibility(View.VISIBLE);
            host.deleteButton.setVisibility(View.VISIBLE);
        }
        // The whole list is refreshed so every row is rebound after selectedPosition changed.
        adapter.notifyDataSetChanged();
        return true;
    }
}
