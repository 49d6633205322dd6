/*
 * Looks up the system NotificationManager from the given activity once and keeps it for later
 * notification calls.
 */
package app.ui2;

import android.app.NotificationManager;

import androidx.activity.ComponentActivity;

import java.util.HashSet;

public final class NotificationHelper {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHelper(ComponentActivity activity) {
        this.notificationManager = (NotificationManager) activity.getSystemService("notification");
    }
}
