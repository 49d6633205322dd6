package app.calendar;

import android.content.Context;
import android.view.View;

import com.tormeto.emotions.R;
import com.tormeto.emotions.calendar.EmotionBarChartActivity;
import com.tormeto.emotions.db.Emotion;

import g.y_2;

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
                // The emotion is read at tap time and travels with the menu listener.
                Emotion emotion = activity.emotion;
                e5.b_2 popupMenu = new e5.b_2(activity, activity.findViewById(R.id.context_btn));
                new f.j_2((Context) popupMenu.b).inflate(R.menu.history_context_menu, (g.o_2) popupMenu.c);
                // Menu choices go to a StoredValueTask of kind 0.
                popupMenu.f = new StoredValueTask(activity, 0, emotion);
                y_2 popupHelper = (y_2) popupMenu.e;
                if (!popupHelper.b()) {
                    // Without an anchor view this throws rather than showing nothing.
                    if (popupHelper.f == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.d(0, 0, false, false);
                }
                return;
            }
            // Any action other than 0 closes the chart screen.
            default: {
                activity.finish();
                return;
            }
        }
    }
}
