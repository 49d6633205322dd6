/*
 * Turns a pick in the rate radio group into a stored rating. The checked button maps to a rate
 * from 1 to 5, and that rate and the fragment's selected emotion are written into the sheet's unit
 * data. The pager then moves to the detail page. The group is cleared right away, so the same
 * button can be picked again later.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.tormeto.emotions.R;
import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;
import com.tormeto.emotions.modal.EmotionRateFragment;
import com.tormeto.emotions.modal.ModalBottomSheet;

public final class RatingCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final EmotionRateFragment owner;
    public final ModalBottomSheet sheet;

    public RatingCheckListener(EmotionRateFragment owner, ModalBottomSheet sheet) {
        this.owner = owner;
        this.sheet = sheet;
    }

    @Override
    public final void onCheckedChanged(@SuppressWarnings("unused") RadioGroup group, int checkedRadioButtonId) {
        EmotionRateFragment rateFragment = this.owner;
        // Throws NullPointerException at once if the owner is null.
        rateFragment.getClass();
        // The clearCheck below reports NO_ID back to this method, and this guard makes that second
        // call do nothing.
        if (checkedRadioButtonId != View.NO_ID) {
            int rate;
            if (checkedRadioButtonId == R.id.rate_1) {
                rate = 1;
            } else if (checkedRadioButtonId == R.id.rate_2) {
                rate = 2;
            } else if (checkedRadioButtonId == R.id.rate_3) {
                rate = 3;
            } else if (checkedRadioButtonId == R.id.rate_4) {
                rate = 4;
            } else if (checkedRadioButtonId == R.id.rate_5) {
                rate = 5;
            } else {
                // A button id outside the five known ones stores rate 0.
                rate = 0;
            }

            rateFragment.rateGroup.clearCheck();

            Emotion emotion = rateFragment.selectedEmotion;
            ModalBottomSheet sheet = this.sheet;
            ModalBottomSheet.UnitData unitData = sheet.unitData;
            unitData.emotion = emotion;
            Unit unit = unitData.unit;
            unit.emotionId = emotion.id;
            unit.rate = rate;

            sheet.viewPager.setCurrentItem(1);
        }
    }
}
