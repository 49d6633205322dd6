/*
 * Watches text edits in one of two modes fixed by the constructor. Mode 0 writes a length counter
 * into a detail-fragment view and uses lastLineCount as the limit. Mode 1 tracks the line count of
 * an EditText inside a TextInputLayout. When that count drops, it restores the minimum height the
 * field had when the watcher was built.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.tormeto.emotions.modal.EmotionDetailFragment;
import com.google.android.material.textfield.TextInputLayout;

import util.StringBuilders;

public final class TextLimitWatcher implements TextWatcher {

    public final int mode;
    public final Object owner;
    public final TextView view;
    /**
     * In mode 0 this holds the fixed limit 1000 shown after the slash. In mode 1 it holds the line
     * count seen on the last edit.
     */
    public int lastLineCount;
    public int originalMinimumHeight;

    public TextLimitWatcher(EmotionDetailFragment owner, TextView view) {
        this.mode = 0;
        this.owner = owner;
        this.view = view;
        this.lastLineCount = 1000;
    }

    public TextLimitWatcher(TextInputLayout owner, final EditText view) {
        mode = 1;
        this.owner = owner;
        this.view = view;
        this.lastLineCount = view.getLineCount();
        this.originalMinimumHeight = view.getMinimumHeight();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                // The counter is built from the length of the whole text, a slash and the limit.
                // With 12 characters typed it reads 12/1000.
                view.setText(StringBuilders.of("", s.length(), "/").append(lastLineCount).toString());
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                break;
            default:
                TextInputLayout layout = (TextInputLayout) owner;
                // The layout's own watcher refreshes its label, counter and placeholder.
                final EditText view = (EditText) this.view;
                final int l = view.getLineCount();
                if (l != lastLineCount) {
                    if (l < lastLineCount) {
                        int minimumHeight = view.getMinimumHeight();
                        if (minimumHeight != this.originalMinimumHeight) {
                            view.setMinimumHeight(this.originalMinimumHeight);
                        }
                    }

                    lastLineCount = l;
                }
                break;
        }
    }
}
