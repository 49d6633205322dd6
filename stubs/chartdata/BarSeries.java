// Stands in for the chart library's bar data set (MPAndroidChart's BarDataSet).
package chartdata;

public class BarSeries extends SeriesBase {
    /** Values per bar; this chart draws single bars. */
    public int stackSize;
    public String[] stackLabels;
    /** Shadow and border of the bars; this chart draws neither. */
    public int barShadowColor;
    public int barBorderColor;
    /** Alpha of the highlight drawn over a tapped bar. */
    public int highlightAlpha;
}
