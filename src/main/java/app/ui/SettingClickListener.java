/*
 * Handles SettingActivity's buttons by action. 0 goes back as the back key would, and any other
 * action opens the tutorial dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.tormeto.emotions.R;
import com.tormeto.emotions.SettingActivity;

import java.util.Objects;

public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity settingActivity;

    /**
     * The argument order is (activity, action), the reverse of the field order.
     */
    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.action = i;
        this.settingActivity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity settingActivity = this.settingActivity;
        switch (this.action) {
            case 0:
                settingActivity.onBackPressed();
                return;
            default:
                // A new tutorial dialog is built on each click.
                Dialog dialog = new Dialog(settingActivity);
                dialog.setContentView(R.layout.dialog_tutorial);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                // Throws NullPointerException if the dialog has no window, before the width is
                // changed.
                Objects.requireNonNull(window);
                layoutParams.copyFrom(window.getAttributes());
                // The width is 99% of the screen, truncated; for example 1080 px gives 1069.
                layoutParams.width = (int) (((double) settingActivity.getResources().getDisplayMetrics().widthPixels) * 0.99d);
                dialog.getWindow().setAttributes(layoutParams);
                // Cancelable, so the back key also closes it, in addition to the OK button.
                dialog.setCancelable(true);
                // DismissClickListener dismisses the dialog for any action value, so action 1 only
                // closes it.
                dialog.findViewById(R.id.ok_btn).setOnClickListener(new DismissClickListener(dialog, 1));
                dialog.show();
                return;
        }
    }
}
