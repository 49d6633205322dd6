package app.ui;

import android.app.Dialog;
import android.view.View;

import com.tormeto.emotions.SettingActivity;
import com.tormeto.emotions.calendar.EmotionBarChartActivity;
import com.tormeto.emotions.calendar.ReportActivity;

/**
 * Closes the given dialog on click. The action value only selects which activity constant is read
 * first. Every value, including unknown ones, ends in the same dismiss().
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                int i = SettingActivity.DEFAULT_CODE;
                this.dialog.dismiss();
                return;
            case 2:
                int i2 = EmotionBarChartActivity.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
            default:
                int i3 = ReportActivity.DEFAULT_VALUE;
                this.dialog.dismiss();
                return;
        }
    }
}
