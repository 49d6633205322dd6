// Stands in for the chart library's axis base (MPAndroidChart's AxisBase): what an axis draws and
// the range of values it spans. Sizes are in pixels.
package chartaxis;

import android.graphics.Color;

import chartutils.ChartUtils;

public class AxisBase extends ComponentBase {
    public float granularity = 1f;
    public boolean granularityEnabled;
    public boolean drawGridLines = true;
    public boolean drawAxisLine = true;
    public boolean drawLabels = true;
    public int textColor = Color.BLACK;
    public float textSize = ChartUtils.dpToPixels(10f);
    public int gridColor = Color.GRAY;
    public float gridLineWidth = 1f;
    public float axisLineWidth = 1f;
    public boolean customAxisMin;
    public boolean customAxisMax;
    public float axisMinimum;
    public float axisMaximum;
    public float axisRange;

    /** Spans the data's range unless a bound is set by hand; an empty range is widened by 1. */
    public void calculate(float dataMin, float dataMax) {
        // No space is added around the data; MPAndroidChart's YAxis.calculate widens the range by
        // spaceTop and spaceBottom, 10% of the range each by default.
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (max == min) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
    }
}
