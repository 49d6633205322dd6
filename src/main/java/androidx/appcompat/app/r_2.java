package androidx.appcompat.app;

import android.widget.FrameLayout;

/**
 * The app's own end actions under one name, chosen by b. Kind 8 (a SolutionViewHolder and a
 * statistics row's container): the row's icon has faded out, so it leaves the container.
 */
public final class r_2 implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public r_2(Object a, int b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (b) {
            case 8:
                // The icon is the container's first child (SolutionViewHolder.showStatistics).
                ((FrameLayout) c).removeViewAt(0);
                break;
        }
    }
}
