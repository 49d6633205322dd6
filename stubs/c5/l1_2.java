// Stand-in for DivKit's view helpers (no registry serves them): only what PagerDependencies and SourceProvider call.
package c5;

import android.util.DisplayMetrics;
import android.view.View;

import a9.ee;
import a9.f2_2;
import a9.g2_2;
import a9.n4_2;
import a9.t4_2;
import a9.u4_2;
import q8.h_2;

public final class l1_2 {
    public static View Y0(androidx.viewpager2.widget.ViewPager2 viewPager) {
        return viewPager.getChildAt(0);
    }

    public static boolean C1(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static float K0(Long value, DisplayMetrics metrics) {
        throw new UnsupportedOperationException();
    }

    public static float M0(Number value, DisplayMetrics metrics) {
        throw new UnsupportedOperationException();
    }

    public static float A2(Object fixedSize, DisplayMetrics metrics, h_2 resolver) {
        throw new UnsupportedOperationException();
    }

    public static int E2(Long value, DisplayMetrics metrics, ee unit) {
        throw new UnsupportedOperationException();
    }

    public static boolean G1(n4_2 container, h_2 resolver) {
        throw new UnsupportedOperationException();
    }

    public static f2_2 p2(t4_2 alignment) {
        throw new UnsupportedOperationException();
    }

    public static g2_2 q2(u4_2 alignment) {
        throw new UnsupportedOperationException();
    }

    public static void L(View view, f2_2 horizontal, g2_2 vertical) {
        throw new UnsupportedOperationException();
    }
}
