/*
 * Handles the sheet's two buttons, chosen by type. Type 0 drops the sheet's unit data and
 * dismisses the sheet. Any other type hands the edited unit to the hosting activity, which must be
 * an EmotionSaver, to be saved.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.emotion.EmotionSaver;

import com.tormeto.emotions.modal.ModalBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class SheetClickListener implements View.OnClickListener {

    public final int type;
    public final ModalBottomSheet sheet;

    public SheetClickListener(ModalBottomSheet sheet, int type) {
        this.type = type;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(@SuppressWarnings("unused") View v) {
        switch (type) {
            case 0:
                // Once cleared, anything that reads unitData after this click finds null.
                sheet.unitData = null;

                Dialog sheetDialog = sheet.getDialog();
                if (sheetDialog instanceof BottomSheetDialog) {
                    BottomSheetDialog bottomSheet = (BottomSheetDialog) sheetDialog;
                    boolean flag = bottomSheet.getBehavior().isHideable();
                }

                sheet.dismiss();
                break;
            default:
                EmotionSaver saver = (EmotionSaver) sheet.getActivity();
                // Throws NullPointerException when the sheet has no activity. A host that is not
                // an EmotionSaver fails earlier, at the cast.
                Objects.requireNonNull(saver);
                saver.saveUnit(sheet.unitData.unit);
                break;
        }
    }
}
