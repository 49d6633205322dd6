// Stands in for the chart library's transformer (MPAndroidChart's Transformer): maps values of the
// x axis and of one y axis to pixels of the chart and back, through the viewport's zoom and scroll.
package chartutils;

import chartaxis.AxisBase;
import chartviews.ChartViewBase;

public final class ValueTransformer {
    public final ChartViewBase chart;
    public final AxisBase yAxis;

    public ValueTransformer(ChartViewBase chart, AxisBase yAxis) {
        this.chart = chart;
        this.yAxis = yAxis;
    }

    public float xToPixel(float x) {
        ViewportState viewport = chart.viewport;
        return viewport.content.left + viewport.getTransX() + (x - chart.xAxis.axisMinimum) * pixelsPerX();
    }

    public float pixelToX(float pixel) {
        ViewportState viewport = chart.viewport;
        return (pixel - viewport.content.left - viewport.getTransX()) / pixelsPerX() + chart.xAxis.axisMinimum;
    }

    public float yToPixel(float y) {
        ViewportState viewport = chart.viewport;
        return viewport.content.bottom - (y - yAxis.axisMinimum) / yAxis.axisRange * viewport.content.height();
    }

    private float pixelsPerX() {
        return chart.viewport.content.width() / chart.xAxis.axisRange * chart.viewport.getScaleX();
    }
}
