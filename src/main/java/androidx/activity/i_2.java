package androidx.activity;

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
                com.tormeto.emotions.MainActivity activity = (com.tormeto.emotions.MainActivity) c;
                activity.scanner.show((java.util.List) activity.pendingSolutions, activity.pendingUnits,
                        ((android.content.SharedPreferences) activity.signalManager.c).getInt("signal_level", 0));
                break;
            }
            case 12:
                // The entry sheet changed state: its pager measures its page again.
                ((com.tormeto.emotions.modal.ModalBottomSheet) ((app.listeners.SheetStateCallback) c).target).viewPager.requestLayout();
                break;
        }
    }
}
