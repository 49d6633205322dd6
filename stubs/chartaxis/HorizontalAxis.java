// Stands in for the chart library's x axis (MPAndroidChart's XAxis): the labels under the bars.
package chartaxis;

public class HorizontalAxis extends AxisBase {
    /** Degrees; the labels are turned by this much around their anchor. */
    public float labelRotationAngle;
    /** Where the labels go; this stand-in draws them below the bars. */
    public int position;
    /** About how many labels fit in the visible range. */
    public int labelCount = 6;
    /**
     * This stub never reads it; MPAndroidChart draws exactly labelCount labels when it is set.
     */
    public boolean forceLabels;
    /** Gap between the bars and the labels. */
    public float yOffset;
    public d2.c_2 valueFormatter;
}
