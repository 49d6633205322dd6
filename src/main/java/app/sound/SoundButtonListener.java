/*
 * Click handler, applied whatever its kind, that toggles MainActivity's sound setting. The
 * preference, the activity field, the button's checked state and the button's icon are all updated
 * from one computed value.
 */
package app.sound;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.tormeto.emotions.MainActivity;
import com.tormeto.emotions.R;

/**
 * Kind 1 is the main screen's sound button: it flips is_sound_state in global_preferences, the
 * activity's soundEnabled, the button's checked state and its icon.
 */
public final class SoundButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;
    public final MaterialButton button;

    public SoundButtonListener(MainActivity activity, int kind, MaterialButton button) {
        this.activity = activity;
        this.kind = kind;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // The new state is the inverse of the activity's field, not of the button, so the field is
        // the source of truth.
        boolean enabled = !activity.soundEnabled;
        activity.soundEnabled = enabled;
        // apply writes the preference in the background; the field is updated first, so the
        // activity does not wait on it.
        activity.preferences.edit().putBoolean("is_sound_state", enabled).apply();
        button.setChecked(enabled);
        button.setIcon(ContextCompat.getDrawable(activity,
                enabled ? R.drawable.volume_up_24px : R.drawable.volume_off_24px));
    }
}
