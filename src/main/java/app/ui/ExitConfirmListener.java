/*
 * Dialog button handler that dismisses the dialog and then finishes MainActivity; the button index
 * i is ignored, so every button does both.
 */
package app.ui;

import android.content.DialogInterface;

import com.tormeto.emotions.MainActivity;

public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public ExitConfirmListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        this.activity.finish();
    }
}
