/*
 * Holds the data for one notification action button: a fixed drawable icon, a sanitized title and
 * the intent fired on tap, with generated replies allowed and the action enabled.
 */
package app.ui2;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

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
        IconCompat icon = IconCompat.createWithResource(null, "", 2131230865);
        Bundle bundle = new Bundle();
        this.enabled = true;
        this.icon = icon;
        // Type 2 is IconCompat's resource type; only then is there a resource id to copy.
        if (icon.getType() == 2) {
            this.iconResId = icon.getResId();
        }
        this.title = StringUtil.sanitize(title);
        this.actionIntent = intent;
        this.extras = bundle;
        this.allowGeneratedReplies = true;
        this.enabled = true;
    }
}
