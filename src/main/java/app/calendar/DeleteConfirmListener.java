/*
 * Acts as the confirm button of the chart's delete-emotion dialog. It closes the dialog, deletes
 * the shown emotion by id through the activity's repository, then finishes the chart activity.
 */
package app.calendar;

import android.app.Dialog;
import android.view.View;

import com.tormeto.emotions.calendar.EmotionBarChartActivity;
import com.tormeto.emotions.db.Emotion;

public final class DeleteConfirmListener implements View.OnClickListener {
    public final EmotionBarChartActivity activity;
    public final Dialog dialog;
    public final Emotion emotion;

    public DeleteConfirmListener(EmotionBarChartActivity activity, Dialog dialog, Emotion emotion) {
        this.activity = activity;
        this.dialog = dialog;
        this.emotion = emotion;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the activity is finished, so its window is gone first.
        dialog.dismiss();
        activity.repository.deleteEmotion(emotion.id);
        activity.finish();
    }
}
