// Stands in for the chart library's value formatter (MPAndroidChart's ValueFormatter): the label
// shown for an axis value.
package d2;

public abstract class c_2 {
    public abstract String a(float value);
}
