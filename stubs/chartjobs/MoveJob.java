// Stands in for the chart library's move job (MPAndroidChart's MoveViewJob): scrolls the chart so
// that xValue is at the left edge, as far as the viewport allows.
package chartjobs;

import android.graphics.Matrix;

import java.util.function.Supplier;

public final class MoveJob extends ViewportJob {
    /** Gives a fresh job each time. */
    public static final Supplier<MoveJob> pool = MoveJob::new;

    @Override
    public void run() {
        Matrix matrix = new Matrix();
        matrix.set(viewport.touchMatrix);
        matrix.postTranslate(viewport.content.left - transformer.xToPixel(xValue), 0f);
        viewport.refresh(matrix, view);
    }
}
