package com.tormeto.emotions.modal;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;

import com.tormeto.emotions.R;
import com.tormeto.emotions.db.Emotion;

import java.util.List;
import java.util.stream.IntStream;

import app.listeners.EmotionPredicate;

public final class EmotionListObserver implements Observer {
    public final EmotionRateFragment fragment;

    public EmotionListObserver(EmotionRateFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Rebuilds the spinner list with "not chosen" at index 0, then the queried emotions, then "add
     * emotion" last. Index 0 and the last index are therefore not database rows. The placeholder
     * copies the type of the first loaded emotion, or the queried type when none is loaded.
     */
    @Override
    public final void onChanged(Object o) {
        List<Emotion> emotionList = (List<Emotion>) o;
        fragment.emotions.clear();
        fragment.emotions.addAll(emotionList);
        fragment.emotions.add(0, new Emotion(fragment.getString(R.string.not_chosen), emotionList.isEmpty() ? fragment.emotionType : fragment.emotions.get(0).type, ""));
        fragment.emotions.add(new Emotion(fragment.getString(R.string.add_emotion), 0, ""));
        fragment.emotionAdapter.notifyDataSetChanged();

        fragment.emotionSpinner.setVisibility(View.VISIBLE);
        fragment.emotionSpinner.performClick();
        // A selection is restored only for an existing unit (emotionId non-zero). -1 is passed
        // when no index matches.
        if (fragment.unitData.unit.emotionId != 0) {
            int position = IntStream.range(0, fragment.emotions.size()).filter(new EmotionPredicate(this)).findFirst().orElse(AdapterView.INVALID_POSITION);
            fragment.emotionSpinner.setSelection(position);
        }
    }
}
