/*
 * Routes a click on the detail fragment by its which value. 0 opens the input dialog for the cause
 * and 1 opens it for the solution, both with the sheet's context. Any other value dismisses the
 * fragment's open dialog.
 */
package app.listeners;

import android.view.View;

import com.tormeto.emotions.modal.EmotionDetailFragment;

public final class SectionClickListener implements android.view.View.OnClickListener {

    public final int which;
    public final EmotionDetailFragment fragment;

    public SectionClickListener(EmotionDetailFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@SuppressWarnings("unused") View v) {
        switch (which) {
            case 0:
                fragment.showInputDialog(fragment.bottomSheet.requireContext(), "cause");
                break;
            case 1:
                fragment.showInputDialog(fragment.bottomSheet.requireContext(), "solution");
                break;
            default:
                fragment.dialog.dismiss();
                break;
        }
    }
}
