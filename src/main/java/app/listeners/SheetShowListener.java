package app.listeners;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.tormeto.emotions.R;
import com.tormeto.emotions.modal.ModalBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * Sets up the sheet's behavior each time the dialog appears, then registers a kind-0
 * SheetStateCallback that closes the sheet once it is hidden.
 */
public final class SheetShowListener implements DialogInterface.OnShowListener {

    public final ModalBottomSheet sheet;
    // One callback per listener: the behavior adds it only once, however often the dialog shows.
    public final BottomSheetCallback callback;

    public SheetShowListener(ModalBottomSheet sheet) {
        this.sheet = sheet;
        this.callback = new SheetStateCallback(0, sheet);
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Throws NullPointerException on show if the listener was built with a null sheet.
        sheet.getClass();
        BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog;
        FrameLayout rootLayout = bottomSheet.findViewById(R.id.design_bottom_sheet);
        // Without the design_bottom_sheet frame there is no behavior to set up, so the sheet keeps
        // its defaults.
        if (rootLayout != null) {
            BottomSheetBehavior behavior = BottomSheetBehavior.from(rootLayout);
            behavior.setHideable(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            behavior.setDraggable(true);
            behavior.setFitToContents(true);
            // The guard means this step runs only once per behavior; later shows find it already
            // true and skip it.
            if (!behavior.isShouldRemoveExpandedCorners()) {
                behavior.setShouldRemoveExpandedCorners(true);
            }

            behavior.addBottomSheetCallback(callback);
        }
    }
}
