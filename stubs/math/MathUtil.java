// Stand-in for the name lookup of datatransport's unboxed BackendResponse.Status (ordinal + 1).
package math;

public final class MathUtil {
    public static String statusName(int status) {
        return new String[]{"null", "OK", "TRANSIENT_ERROR", "FATAL_ERROR", "INVALID_PAYLOAD"}[status];
    }
}
