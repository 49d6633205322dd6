// Stand-in for DivKit's view helpers (no registry serves them): only what ViewUpdateLambda calls.
package util;

import android.util.DisplayMetrics;

import model.Alignment;
import model.DimensionUnit;
import model.VerticalAlignment;

public final class ViewUtils {
    public static int toGravity(Alignment horizontal, VerticalAlignment vertical) {
        throw new UnsupportedOperationException();
    }

    public static void applySize(Object view, int size, DimensionUnit unit) {
        throw new UnsupportedOperationException();
    }

    public static void applySpacing(Object view, double spacing, int size) {
        throw new UnsupportedOperationException();
    }

    public static void applyLineHeight(Object view, Long lineHeight, DimensionUnit unit) {
        throw new UnsupportedOperationException();
    }

    public static int toPixels(long value, DisplayMetrics metrics) {
        throw new UnsupportedOperationException();
    }
}
