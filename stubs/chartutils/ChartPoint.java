// Stands in for the chart library's point (MPAndroidChart's MPPointF): an offset, here the same on
// both axes.
package chartutils;

public final class ChartPoint {
    public final float x;
    public final float y;

    public ChartPoint(float offset) {
        this.x = offset;
        this.y = offset;
    }
}
