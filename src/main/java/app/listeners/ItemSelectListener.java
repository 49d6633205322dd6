/*
 * Reacts to spinner picks on the rate fragment. Position 0 and the last position hide the rating
 * controls, and any other position shows them. The last position resets the spinner to 0 and opens
 * a dialog for a new emotion of the fragment's current type, while every other position clears the
 * rating and records the picked item as the selected emotion.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.modal.EmotionRateFragment;
import com.tormeto.emotions.modal.ModalBottomSheet;

import ui.pager.PagerDependencies;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {

    public final EmotionRateFragment fragment;
    public final ModalBottomSheet sheet;

    public ItemSelectListener(EmotionRateFragment fragment, ModalBottomSheet sheet) {
        this.fragment = fragment;
        this.sheet = sheet;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        EmotionRateFragment fragment = this.fragment;
        // With five entries, positions 0 and 4 hide the hint and rate group, and positions 1 to 3
        // show them.
        if (pos == 0 || pos == fragment.emotions.size() - 1) {
            fragment.radioHint.setVisibility(View.INVISIBLE);
            fragment.rateGroup.setVisibility(View.INVISIBLE);
        } else {
            fragment.radioHint.setVisibility(View.VISIBLE);
            fragment.rateGroup.setVisibility(View.VISIBLE);
        }
        if (pos == fragment.emotions.size() - 1) {
            // Moving back to position 0 keeps the last entry from staying selected after its
            // dialog opens.
            fragment.emotionSpinner.setSelection(0);
            PagerDependencies dependencies = new PagerDependencies(sheet.requireContext(), 2);
            Emotion emotion = new Emotion("", fragment.emotionType, "");
            emotion.id = 0;
            dependencies.showEmotionDialog(emotion);
        } else {
            // Clearing reports NO_ID to the rating listener, which ignores it, so a rate is stored
            // only after a fresh pick for this emotion.
            fragment.rateGroup.clearCheck();
            fragment.selectedEmotion = (Emotion) parent.getSelectedItem();
        }
    }

    @Override
    public final void onNothingSelected(@SuppressWarnings("unused") AdapterView<?> parent) {
    }
}
