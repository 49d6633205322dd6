// Stands in for the chart library's data set base (MPAndroidChart's DataSet): the entries of one
// series, their bounds and how they are drawn.
package chartdata;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

import chartutils.ChartPoint;

public class SeriesBase {
    public List<Entry> entries;
    public String label;
    /** Bar colours, used in turn. */
    public List<Integer> colors;
    /** Colours of the values written above the bars, used in turn. */
    public List<Integer> valueColors;
    /** 1: the series is measured on the left axis, otherwise on the right one. */
    public int axisDependency;
    public boolean highlightEnabled;
    public int highlightColor;
    /** Legend form and its size; this chart draws no legend. */
    public int form;
    public float formSize;
    public float formLineWidth;
    public boolean drawValues;
    public boolean drawIcons;
    public ChartPoint iconsOffset;
    /** In dp. */
    public float valueTextSize;
    public boolean visible;
    public float yMax;
    public float yMin;
    public float xMax;
    public float xMin;
}
