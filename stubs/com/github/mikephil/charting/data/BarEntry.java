// Stands in for the chart library's bar entry (MPAndroidChart's BarEntry): one bar of value y.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float y) {
        this.b = y;
    }
}
