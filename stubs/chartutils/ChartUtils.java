// Stands in for the chart library's utilities (MPAndroidChart's Utils): unit conversion.
package chartutils;

import android.content.res.Resources;

public final class ChartUtils {
    public static float dpToPixels(float dp) {
        // This always uses the system display metrics; MPAndroidChart's Utils uses those given to
        // Utils.init and returns dp unchanged before that call.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
