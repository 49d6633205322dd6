/*
 * Click handler for a confirming dialog's OK button. Kind 2 reads the report's selected entry,
 * deletes it through the report's view model on a fresh single-thread executor, and closes the
 * dialog without waiting for the delete.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.tormeto.emotions.calendar.ReportActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A confirming dialog's OK button. Kind 2 deletes the report's selected entry off the UI thread and
 * closes the dialog.
 */
public final class DialogActionListener implements View.OnClickListener {
    public final ReportActivity report;
    public final int kind;
    public final Dialog dialog;

    public DialogActionListener(ReportActivity report, int kind, Dialog dialog) {
        this.report = report;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // The id is read on the UI thread, so the worker deletes this entry even if
                // selectedUnit changes before it runs.
                int id = report.selectedUnit.id;
                // Each click gets its own executor, which its task shuts down after the delete.
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(() -> {
                    report.viewModel.deleteUnit(id);
                    service.shutdown();
                });
                dialog.dismiss();
                break;
            }
        }
    }
}
