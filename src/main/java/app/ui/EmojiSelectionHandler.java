package app.ui;

import android.app.Dialog;
import android.widget.TextView;

import androidx.core.util.Consumer;
import androidx.emoji2.emojipicker.EmojiViewItem;

import com.tormeto.emotions.db.Emotion;
import ui.pager.PagerDependencies;

/**
 * Picker callback. It stores the chosen emoji on the Emotion in holder.item, shows it at 1.5x
 * scale in holder.output, then closes the picker dialog.
 */
public final class EmojiSelectionHandler implements Consumer<EmojiViewItem> {
    public final PagerDependencies holder;
    public final Dialog dialog;

    public EmojiSelectionHandler(PagerDependencies pagerDependencies, Dialog dialog) {
        this.holder = pagerDependencies;
        this.dialog = dialog;
    }

    @Override
    public final void accept(EmojiViewItem picked) {
        ((Emotion) this.holder.item).icon = picked.getEmoji();
        ((TextView) this.holder.output).setText(((Emotion) this.holder.item).icon);
        ((TextView) this.holder.output).setScaleX(1.5f);
        ((TextView) this.holder.output).setScaleY(1.5f);
        this.dialog.dismiss();
    }
}
