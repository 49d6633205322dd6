package app.ui2;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import icons.IconApi28;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

/**
 * Notification action with title, intent and icon. iconResId is filled only when the icon resolves
 * to type 2.
 */
public final class NotificationAction {
    public IconCompat icon;
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies;
    public final Bundle extras;

    public boolean enabled;
    public final CharSequence title;
    public int iconResId;

    public NotificationAction(String title, PendingIntent intent) {
        // drawable resource id
        IconCompat icon = IconCompat.a(2131230865);
        Bundle bundle = new Bundle();
        this.enabled = true;
        this.icon = icon;
        int type = icon.a;
        typeCheck:
        {
            // A stored type of -1 means the type is read from the wrapped object instead.
            if (type == -1) {
                Object iconObject = icon.b;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // API 28 and up use the helper. Older releases call getType by reflection.
                    type = IconApi28.getIconType(iconObject);
                } else {
                    try {
                        type = (Integer) iconObject.getClass().getMethod("getType").invoke(iconObject);
                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        Log.e("IconCompat", "Unable to get icon type " + iconObject, e);
                        // On reflection failure the error is logged and iconResId stays 0.
                        break typeCheck;
                    }
                }
            }
            if (type == 2) {
                this.iconResId = icon.b();
            }
        }
        this.title = StringUtil.sanitize(title);
        this.actionIntent = intent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.enabled = true;
    }
}
