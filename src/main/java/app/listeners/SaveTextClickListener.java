/*
 * Saves the text typed in the detail fragment's input dialog into its cause or solution field,
 * chosen by key. Trimmed text over 1000 characters is rejected with an error and the dialog stays
 * open. Otherwise the label shows the text, or its prompt when the text is empty, the unit field
 * is updated and the dialog closes.
 */
package app.listeners;

import android.view.View;

import com.tormeto.emotions.R;
import com.tormeto.emotions.modal.EmotionDetailFragment;

public final class SaveTextClickListener implements android.view.View.OnClickListener {

    public final EmotionDetailFragment fragment;
    public final String key;

    public SaveTextClickListener(EmotionDetailFragment fragment, String key) {
        this.fragment = fragment;
        this.key = key;
    }

    @SuppressWarnings("StringEquality")
    @Override
    public final void onClick(@SuppressWarnings("unused") View v) {
        EmotionDetailFragment fragment = this.fragment;
        String text = fragment.inputView.getText().toString().trim();
        if (text.length() > 1000) {
            fragment.inputView.setError(fragment.getString(R.string.max_length_error_message) + " 1000 " + fragment.getString(R.string.symbol));
        } else {
            String key = this.key;
            if (key.equals("cause")) {
                if (text.length() > 0) {
                    fragment.causeView.setText(fragment.causeText = text);
                } else {
                    // Empty text stores null rather than an empty string, both on the fragment and
                    // in the unit.
                    fragment.causeText = null;
                    fragment.causeView.setText(R.string.enter_cause);
                }
                fragment.bottomSheet.updateUnitField("cause", fragment.causeText);
            } else if (key.equals("solution")) {
                if (text.length() > 0) {
                    fragment.solutionView.setText(fragment.solutionText = text);
                } else {
                    fragment.solutionText = null;
                    fragment.solutionView.setText(R.string.enter_solution);
                }
                fragment.bottomSheet.updateUnitField("solution", fragment.solutionText);
            }
            // A key other than cause or solution changes nothing but still closes the dialog.
            fragment.dialog.dismiss();
        }
    }
}
