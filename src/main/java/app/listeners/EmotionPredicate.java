/*
 * Tests a position in the rate fragment's emotion list, reached through the observer's fragment,
 * and accepts it when that emotion's id equals the emotion id stored on the unit being edited.
 */
package app.listeners;

import com.tormeto.emotions.modal.EmotionListObserver;
import com.tormeto.emotions.modal.EmotionRateFragment;

import java.util.function.IntPredicate;

public final class EmotionPredicate implements IntPredicate {

    public final EmotionListObserver adapter;

    public EmotionPredicate(EmotionListObserver adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean test(int value) {
        EmotionRateFragment rateFragment = adapter.fragment;
        return rateFragment.emotions.get(value).id == rateFragment.unitData.unit.emotionId;
    }
}
