/*
 * One bottom-sheet callback class whose kind picks both its behavior and the type of its target.
 * Kind 0 works with a ModalBottomSheet, kind 1 with a BottomSheetDialog, and any other kind with a
 * BottomSheetDialogFragment. For every kind, reaching the hidden state closes the target, by
 * dismiss for the fragments and by cancel for the dialog. Kind 0 also sets a new touch listener on
 * each slide and posts a refresh runnable on each state change.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.activity.RefreshRunnable;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SheetTouchListener;

import com.tormeto.emotions.modal.ModalBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SheetStateCallback extends BottomSheetCallback {

    public final int kind;
    /**
     * Cast to the type that kind expects, so a mismatched pair throws ClassCastException once the
     * sheet is hidden.
     */
    public final Object target;

    public SheetStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSlide(@NonNull View bottomSheet, float slideOffset) {
        switch (kind) {
            case 0:
                // A new listener is made for every slide event, and each one replaces the one
                // before.
                bottomSheet.setOnTouchListener(new SheetTouchListener(1, this));
                break;
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public final void onStateChanged(@NonNull View bottomSheet, int newState) {
        switch (kind) {
            case 0:
                bottomSheet.post(new RefreshRunnable(12, this));
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ModalBottomSheet sheet = (ModalBottomSheet) target;
                    Dialog sheetDialog = sheet.getDialog();
                    if (sheetDialog instanceof BottomSheetDialog) {
                        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) sheetDialog;
                        boolean flag = bottomSheetDialog.getBehavior().isHideable();
                    }
                    sheet.dismiss();
                }
                break;
            case 1:
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((BottomSheetDialog) target).cancel();
                }
                break;
            default:
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    BottomSheetDialogFragment owner = (BottomSheetDialogFragment) target;
                    owner.dismiss();
                }
                break;
        }
    }
}
