// Stands in for the chart library's y axis (MPAndroidChart's YAxis): the value scale at a side.
package chartaxis;

public class VerticalAxis extends AxisBase {
}
