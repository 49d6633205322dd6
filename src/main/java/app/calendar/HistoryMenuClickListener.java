/*
 * Handles the chart activity's header buttons by action code. Code 0 opens the history popup menu
 * anchored on the context button, and its item clicks go to a StoredValueTask of kind 0 holding
 * the current emotion. Any other code finishes the activity.
 */
package app.calendar;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.tormeto.emotions.R;
import com.tormeto.emotions.calendar.EmotionBarChartActivity;
import com.tormeto.emotions.db.Emotion;

public final class HistoryMenuClickListener implements View.OnClickListener {
    public final int action;
    public final EmotionBarChartActivity activity;

    public HistoryMenuClickListener(EmotionBarChartActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The emotion is read when the menu opens, so edit and delete act on the emotion
                // shown at that moment.
                Emotion emotion = activity.emotion;
                PopupMenu popupMenu = new PopupMenu(activity, activity.findViewById(R.id.context_btn));
                popupMenu.getMenuInflater().inflate(R.menu.history_context_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new StoredValueTask(activity, 0, emotion));
                popupMenu.show();
                return;
            }
            default: {
                activity.finish();
                return;
            }
        }
    }
}
