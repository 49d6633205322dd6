/*
 * Routes MainActivity's navigation clicks by action. 0 opens SettingActivity, 1 opens
 * CalendarActivity, and any other value shows the activity's bottom sheet.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tormeto.emotions.MainActivity;
import com.tormeto.emotions.SettingActivity;
import com.tormeto.emotions.calendar.CalendarActivity;

public final class MainNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    /**
     * The argument order is (activity, action), the reverse of the field order.
     */
    public MainNavigationClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                // MainActivity is not finished here, so it stays below the started activity.
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                return;
            case 1:
                // Opens the calendar with a plain explicit Intent and no extras, so
                // CalendarActivity gets no starting date from here.
                mainActivity.startActivity(new Intent(mainActivity, CalendarActivity.class));
                return;
            default:
                // The sheet is shown with tag "ModalBottomSheet" only while isAdded() returns false.
                // Otherwise the click does nothing.
                if (!mainActivity.bottomSheet.isAdded()) {
                    mainActivity.bottomSheet.show(mainActivity.getSupportFragmentManager(), "ModalBottomSheet");
                    return;
                }
                return;
        }
    }
}
