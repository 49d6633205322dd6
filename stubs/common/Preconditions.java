// Stand-in for R8 string-building helpers used by BackendResponse.toString and SolutionViewHolder.
package common;

public final class Preconditions {
    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String build(StringBuilder builder, long value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
