/*
 * Array adapter for Emotion items that draws both the closed spinner and its drop-down rows
 * through one bind routine, putting each emotion's icon and name into two TextViews of the same
 * layout.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tormeto.emotions.R;
import com.tormeto.emotions.db.Emotion;

import java.util.List;

/**
 * The sheet's emotion spinner adapter: each row shows the emotion's icon and name.
 */
public final class EmotionSpinnerAdapter extends ArrayAdapter<Emotion> {
    public EmotionSpinnerAdapter(Context context, List<Emotion> emotions) {
        // The layout is also handed to ArrayAdapter, but both view getters are overridden, so rows
        // are always filled by bind and never by ArrayAdapter's default text binding.
        super(context, R.layout.custom_spinner_item_emotions, emotions);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(position, convertView, parent);
    }

    private View bind(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is and only rebound. A new row is inflated with
        // attachToRoot false because the spinner adds the returned view to its parent itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.custom_spinner_item_emotions, parent, false);
        // The item comes from the list given to the constructor, at the same position the spinner
        // asks for.
        Emotion emotion = getItem(position);
        ((TextView) view.findViewById(R.id.spinner_emotion_icon)).setText(emotion.icon);
        ((TextView) view.findViewById(R.id.spinner_emotion_name)).setText(emotion.name);
        return view;
    }
}
