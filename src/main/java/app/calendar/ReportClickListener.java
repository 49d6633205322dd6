/*
 * Dispatches the report screen's toolbar buttons by action code. Code 0 goes back and 1 opens the
 * unit sheet for a new unit on the report's date. Code 2 toggles the selected unit's status and
 * saves it on a background thread, 3 edits the selected unit, and any other code asks for delete
 * confirmation. Actions 2, 3 and delete read report.selectedUnit, which a long press in the list
 * sets, and each of them ends by returning the toolbar to list mode.
 */
package app.calendar;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tormeto.emotions.R;
import com.tormeto.emotions.calendar.ReportActivity;
import com.tormeto.emotions.db.Unit;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.task.SaveUnitTask;
import app.dialog.DialogActionListener;
import app.ui.DismissClickListener;
import app.util.ResultUtils;

public final class ReportClickListener implements View.OnClickListener {
    public final int action;
    public final ReportActivity report;

    public ReportClickListener(ReportActivity report, int action) {
        this.action = action;
        this.report = report;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                report.onBackPressed();
                return;
            }
            case 1: {
                // A new unit is built from zeros and nulls and dated by converting the report's
                // date through ResultUtils.
                report.showUnitSheet(new Unit(0, 0, null, null, ResultUtils.toUnitDate(report.date)));
                return;
            }
            case 2: {
                // Flip the processed state of the selected unit and save it in the background.
                Unit unit = report.selectedUnit;
                // Status is treated as two-valued: 0 becomes 1, and 1 or any other value becomes
                // 0.
                unit.status = unit.status == 0 ? 1 : 0;
                // A new single-thread executor is created per tap and passed to the task together
                // with the unit.
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.execute(new SaveUnitTask(report.viewModel, unit, service, 1));
                // The toolbar resets right after the save is submitted, without waiting for it to
                // finish.
                report.resetToList();
                return;
            }
            case 3: {
                report.showUnitSheet(report.selectedUnit);
                report.resetToList();
                return;
            }
            default: {
                Dialog dialog = new Dialog(report);
                dialog.setContentView(R.layout.dialog_accept_operation);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                params.copyFrom(window.getAttributes());
                // The dialog width is 95% of the screen width; for example, 1080 px gives 1026.
                params.width = (int) (report.getResources().getDisplayMetrics().widthPixels * 0.95);
                dialog.getWindow().setAttributes(params);
                dialog.setCancelable(true);
                ((TextView) dialog.findViewById(R.id.message_tv)).setText(R.string.delete_unit_dialog);
                // OK hands the dialog to a DialogActionListener of kind 2 on the report, while
                // cancel only dismisses it.
                dialog.findViewById(R.id.ok_btn).setOnClickListener(new DialogActionListener(report, 2, dialog));
                dialog.findViewById(R.id.cancel_btn).setOnClickListener(new DismissClickListener(dialog, 3));
                // The dialog is not shown for an activity that is finishing, but the toolbar is
                // reset either way.
                if (!report.isFinishing()) {
                    dialog.show();
                }
                report.resetToList();
                return;
            }
        }
    }
}
