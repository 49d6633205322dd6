// Stand-in for DivKit's stroke width helper (no registry serves it): only what PagerDependencies calls.
package l3;

import android.util.DisplayMetrics;

public final class a_2 {
    public static float c2(DisplayMetrics metrics, q8.h_2 resolver, a9.xg.Stroke stroke) {
        throw new UnsupportedOperationException();
    }
}
