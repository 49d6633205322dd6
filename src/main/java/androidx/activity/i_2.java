package androidx.activity;
import android.content.SharedPreferences;

import com.tormeto.emotions.MainActivity;
import com.tormeto.emotions.modal.ModalBottomSheet;

import app.listeners.SheetStateCallback;

/**
 * The app's own runnables under one name, chosen by b; c is the owner.
 */
public final class i_2 implements Runnable {
    public final int b;
    public final Object c;

    public i_2(int b, Object c) {
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (b) {
            case 10: {
                // MainActivity's delayed refresh: the scanner, reset in onStop, shows today's
                // entries again.
                MainActivity activity = (MainActivity) c;
                activity.scanner.show(activity.todayUnits, activity.emotions,
                        ((SharedPreferences) activity.signalManager.c).getInt("signal_level", 0));
                break;
            }
            case 12:
                // The entry sheet changed state: its pager measures its page again.
                ((ModalBottomSheet) ((SheetStateCallback) c).target).viewPager.requestLayout();
                break;
        }
    }
}
