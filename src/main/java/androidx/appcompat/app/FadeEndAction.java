/*
 * Runnable run when a fade animation ends, with its action chosen by kind. Only kind 8 acts: it
 * removes the first child of the container, and for any other kind nothing changes.
 */
package androidx.appcompat.app;

import android.widget.FrameLayout;

/**
 * Actions run when a fade ends, chosen by kind. Kind 8 (a SolutionViewHolder and a statistics
 * row's container): the row's icon has faded out, so it leaves the container.
 */
public final class FadeEndAction implements Runnable {
    public final Object holder;
    public final int kind;
    public final Object container;

    public FadeEndAction(Object holder, int kind, Object container) {
        this.holder = holder;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void run() {
        // For kind 8 the container must be a FrameLayout, or the cast fails.
        switch (kind) {
            case 8:
                // The icon is the container's first child (SolutionViewHolder.showStatistics).
                ((FrameLayout) container).removeViewAt(0);
                break;
        }
    }
}
