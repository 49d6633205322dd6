// Stands in for the chart library's entry (MPAndroidChart's Entry): one point of a series.
package com.github.mikephil.charting.data;

public class Entry {
    /** The value (y). */
    public float b;
    /** Data carried with the entry. */
    public Object c;
    /** The position on the x axis. */
    public float d;
}
