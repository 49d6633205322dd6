package app.ui;

import android.app.Dialog;
import android.widget.TextView;

import callback.EmojiSelectionListener;
import com.tormeto.emotions.db.Emotion;

import emoji.EmojiItem;
import ui.pager.PagerDependencies;

/**
 * Picker callback. It stores the chosen emoji on the Emotion in holder.pageTitle, shows it at 1.5x
 * scale in holder.paint, then closes the picker dialog.
 */
public final class EmojiSelectionHandler implements EmojiSelectionListener {
    public final PagerDependencies holder;
    public final Dialog dialog;

    public EmojiSelectionHandler(PagerDependencies pagerDependencies, Dialog dialog) {
        this.holder = pagerDependencies;
        this.dialog = dialog;
    }

    @Override // callback.EmojiSelectionListener
    public final void onEmojiSelected(Object obj) {
        ((Emotion) this.holder.pageTitle).icon = ((EmojiItem) obj).emoji;
        ((TextView) this.holder.paint).setText(((Emotion) this.holder.pageTitle).icon);
        ((TextView) this.holder.paint).setScaleX(1.5f);
        ((TextView) this.holder.paint).setScaleY(1.5f);
        this.dialog.dismiss();
    }
}
