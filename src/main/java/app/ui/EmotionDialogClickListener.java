/*
 * Edits one Emotion through the shared PagerDependencies holder, whose slots are cast as they are
 * used: source as the Context, holder as the edit Dialog, input as the name EditText, delegate as
 * the save button, item as the Emotion, and target as the picker view. The picker path writes the
 * icon to item through EmojiSelectionHandler, and the save path writes the name to item and
 * persists it on a background thread.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.emoji2.emojipicker.EmojiPickerView;

import com.tormeto.emotions.R;
import com.tormeto.emotions.core.App;
import com.tormeto.emotions.db.Emotion;
import ui.pager.DatabaseHolder;
import ui.pager.PagerDependencies;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * One listener serves three buttons, chosen by action. 0 opens the emoji picker. 1 dismisses the
 * dialog held in holder.holder. Any other value validates and saves the typed name.
 */
public final class EmotionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final PagerDependencies holder;

    /**
     * The argument order is (holder, action), the reverse of the field order.
     */
    public EmotionDialogClickListener(PagerDependencies pagerDependencies, int i) {
        this.action = i;
        this.holder = pagerDependencies;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String charSequence;
        switch (this.action) {
            case 0:
                PagerDependencies holder = this.holder;
                // A new picker dialog is built on every click, so repeated clicks open separate
                // dialogs.
                Dialog dialog = new Dialog((Context) holder.source);
                dialog.setContentView(R.layout.dialog_emoji);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                // Throws NullPointerException if the dialog has no window, before the width is
                // changed.
                Objects.requireNonNull(window);
                layoutParams.copyFrom(window.getAttributes());
                // The width is 98% of the screen, truncated; for example 1080 px gives 1058.
                layoutParams.width = (int) (((Context) holder.source).getResources().getDisplayMetrics().widthPixels * 0.98d);
                dialog.getWindow().setAttributes(layoutParams);
                // The picker is kept in holder.target, where the same holder is shared with the
                // EmojiSelectionHandler built below.
                holder.target = dialog.findViewById(R.id.emoji_picker);
                ((EmojiPickerView) holder.target).setOnEmojiPickedListener(new EmojiSelectionHandler(holder, dialog));
                ((ImageButton) dialog.findViewById(R.id.dialog_cancel_emoji_btn)).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                return;
            case 1:
                ((Dialog) this.holder.holder).dismiss();
                return;
            default:
                PagerDependencies holder2 = this.holder;
                ((ImageButton) holder2.delegate).setEnabled(false);
                // Whitespace is trimmed before validation, so "  Joy " is checked and saved as
                // "Joy".
                charSequence = ((EditText) holder2.input).getText().toString().trim();
                boolean valid = true;
                // An empty result has length 0, so at most one of the two errors can be set.
                if (TextUtils.isEmpty(charSequence)) {
                    ((EditText) holder2.input).setError(((Context) holder2.source).getString(R.string.fill_field));
                    valid = false;
                }
                // The limit is 30 characters after trimming: 31 characters sets the max-length
                // error with " 30" and the symbol string appended, and exactly 30 passes.
                if (charSequence.length() > 30) {
                    ((EditText) holder2.input).setError(((Context) holder2.source).getString(R.string.max_length_error_message) + " 30" + ((Context) holder2.source).getString(R.string.symbol));
                    valid = false;
                }
                // On failure the dialog stays open with the error shown, and the item is left
                // unchanged.
                if (valid) {
                    ((Dialog) holder2.holder).dismiss();
                    // The edit dialog is dismissed before the save is queued, so it closes without
                    // waiting for the database write.
                    DatabaseHolder databaseHolder = new DatabaseHolder(App.instance.database);
                    Emotion emotion = (Emotion) holder2.item;
                    emotion.name = charSequence;
                    // A fresh single-thread executor runs the save; it is also passed into the
                    // EmotionTask itself.
                    Executor newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                    newSingleThreadExecutor.execute(new androidx.emoji2.text.EmotionTask(databaseHolder, emotion, newSingleThreadExecutor, 2));
                }
                ((ImageButton) holder2.delegate).setEnabled(true);
                return;
        }
    }
}
