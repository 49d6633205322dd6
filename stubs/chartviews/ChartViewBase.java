// Stands in for the chart library's chart view (MPAndroidChart's Chart): the x axis, the viewport,
// and the viewport jobs that wait until the view has a size.
package chartviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import chartaxis.HorizontalAxis;
import chartutils.ViewportState;

public abstract class ChartViewBase extends View {
    public final HorizontalAxis xAxis = new HorizontalAxis();
    public final ViewportState viewport = new ViewportState();
    public final ArrayList<Runnable> pendingJobs = new ArrayList<>();

    public ChartViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewport.chartView = this;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        viewport.chartWidth = width;
        viewport.chartHeight = height;
        calculateOffsets();
        for (Runnable job : pendingJobs) {
            post(job);
        }
        pendingJobs.clear();
    }

    /** Sets the viewport's content area for the current size and data. */
    protected abstract void calculateOffsets();
}
