// Stands in for the chart library's viewport handler (MPAndroidChart's ViewPortHandler): the area
// the bars are drawn in and the horizontal zoom and scroll (touchMatrix), kept within limits.
package chartutils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

public final class ViewportState {
    public float chartWidth;
    public float chartHeight;
    /** The part of the chart left to the bars once the axis labels have their room. */
    public final RectF content = new RectF();
    public float minScaleX = 1f;
    public float maxScaleX = Float.MAX_VALUE;
    public final Matrix touchMatrix = new Matrix();
    public View chartView;

    /**
     * Takes matrix's x scale and x scroll into touchMatrix: the scale is held between minScaleX
     * and maxScaleX (maxScaleX wins), the scroll never goes past the first or the last bar.
     */
    public void refresh(Matrix matrix, View view) {
        float[] values = new float[9];
        matrix.getValues(values);
        // Only x is limited here, and y is always reset to scale 1 with no scroll;
        // MPAndroidChart's ViewPortHandler also keeps the y zoom and scroll within their own
        // limits.
        float scale = Math.min(Math.max(minScaleX, values[Matrix.MSCALE_X]), maxScaleX);
        float maxScroll = content.width() * (scale - 1f);
        float trans = Math.min(Math.max(values[Matrix.MTRANS_X], -maxScroll), 0f);
        touchMatrix.setScale(scale, 1f);
        touchMatrix.postTranslate(trans, 0f);
        if (view != null) {
            view.invalidate();
        }
    }

    public float getScaleX() {
        float[] values = new float[9];
        touchMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getTransX() {
        float[] values = new float[9];
        touchMatrix.getValues(values);
        return values[Matrix.MTRANS_X];
    }
}
