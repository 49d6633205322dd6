// Stand-in for the name lookup of datatransport's unboxed BackendResponse.Status (ordinal + 1),
// and for an R8 outlined sum (WaveformView: the x mirrored about the centre).
package math;

public final class MathUtil {
    public static float mirrorX(float center, int margin, float scale, float half) {
        return center + half * scale - margin;
    }

    public static String statusName(int status) {
        return new String[]{"null", "OK", "TRANSIENT_ERROR", "FATAL_ERROR", "INVALID_PAYLOAD"}[status];
    }
}
