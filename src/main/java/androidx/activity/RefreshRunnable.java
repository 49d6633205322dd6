/*
 * Deferred UI refresh whose action depends on kind: kind 10 redraws MainActivity's scanner from
 * its todayUnits, its emotions and the stored signal_level, and kind 12 makes the entry sheet's
 * pager measure again. The owner is read only when the task runs, so the scanner shows the state
 * the activity has at that moment.
 */
package androidx.activity;
import android.content.SharedPreferences;

import com.tormeto.emotions.MainActivity;
import com.tormeto.emotions.modal.ModalBottomSheet;

import app.listeners.SheetStateCallback;

/**
 * Refreshes posted to run later, chosen by kind; owner is what asks for it.
 */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public RefreshRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Any kind other than 10 or 12 does nothing. The owner must match its kind's cast: a
        // MainActivity for 10, and a SheetStateCallback whose target is a ModalBottomSheet for 12.
        switch (kind) {
            case 10: {
                // MainActivity's delayed refresh: the scanner, reset in onStop, shows today's
                // entries again.
                MainActivity activity = (MainActivity) owner;
                activity.scanner.show(activity.todayUnits, activity.emotions,
                        ((SharedPreferences) activity.signalManager.c).getInt("signal_level", 0));
                break;
            }
            case 12:
                // The entry sheet changed state: its pager measures its page again.
                ((ModalBottomSheet) ((SheetStateCallback) owner).target).viewPager.requestLayout();
                break;
        }
    }
}
