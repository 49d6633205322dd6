// Stand-in for NotificationCompat.Builder.limitCharSequenceLength (protected in androidx.core): what NotificationAction calls.
package app.ui2;

final class StringUtil {
    static CharSequence sanitize(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }
}
