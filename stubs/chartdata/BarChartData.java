// Stands in for the chart library's bar data (MPAndroidChart's BarData): the series of a bar chart,
// their bounds and the bar width (in x units).
package chartdata;

import java.util.List;

public class BarChartData {
    public List<SeriesBase> dataSets;
    public float barWidth = 0.85f;
    public float yMax;
    public float yMin;
    public float xMax;
    public float xMin;
    public float leftAxisMax;
    public float leftAxisMin;
    public float rightAxisMax;
    public float rightAxisMin;

    /** Widens the bounds to hold each series' bounds, per axis for y. */
    public void calcMinMax() {
        // This starts from the fields' current values (0 at first), so 0 always stays inside;
        // MPAndroidChart's ChartData.calcMinMax resets them first.
        for (SeriesBase series : dataSets) {
            yMax = Math.max(yMax, series.yMax);
            yMin = Math.min(yMin, series.yMin);
            xMax = Math.max(xMax, series.xMax);
            xMin = Math.min(xMin, series.xMin);
            if (series.axisDependency == 1) {
                leftAxisMax = Math.max(leftAxisMax, series.yMax);
                leftAxisMin = Math.min(leftAxisMin, series.yMin);
            } else {
                rightAxisMax = Math.max(rightAxisMax, series.yMax);
                rightAxisMin = Math.min(rightAxisMin, series.yMin);
            }
        }
    }
}
