// Stand-in for an R8 string-building helper used by MonitorData.toString.
package util;

public final class Preconditions {
    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
