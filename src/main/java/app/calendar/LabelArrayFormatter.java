package app.calendar;

public final class LabelArrayFormatter extends d2.c_2 {
    public final String[] labels;

    public LabelArrayFormatter(String[] labels) {
        this.labels = labels;
    }

    @Override
    public final String a(float value) {
        // The cast truncates toward zero: 2.7 shows labels[2]; an index with no label (the empty
        // chart's placeholder bar) shows nothing.
        if ((int) value < 0 || (int) value >= labels.length) {
            return "";
        }
        return labels[(int) value];
    }
}
