package app.listeners;

import android.view.View;

import com.tormeto.emotions.modal.EmotionRateFragment;

/**
 * index 0 picks rate 1 and resets the unit status to 0. Any other index picks rate 2 and leaves
 * the status alone. Both reload emotions for that rate, reset the spinner and hide the rating
 * controls until an emotion is chosen.
 */
public final class ChoiceClickListener implements android.view.View.OnClickListener {

    public final int index;
    public final EmotionRateFragment fragment;

    public ChoiceClickListener(EmotionRateFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@SuppressWarnings("unused") View v) {
        switch (index) {
            case 0:
                fragment.unitData.unit.status = 0;
                fragment.emotionType = 1;
                fragment.showRateChoice(1);
                fragment.observeEmotions(1);
                fragment.emotionSpinner.setSelection(0);
                fragment.radioHint.setVisibility(View.INVISIBLE);
                fragment.rateGroup.setVisibility(View.INVISIBLE);
                break;
            default:
                fragment.emotionType = 2;
                fragment.showRateChoice(2);
                fragment.observeEmotions(2);
                fragment.emotionSpinner.setSelection(0);
                fragment.radioHint.setVisibility(View.INVISIBLE);
                fragment.rateGroup.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
