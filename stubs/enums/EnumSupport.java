// Stand-in for R8's helpers on an unboxed enum (BackendResponse's status, stored as ordinal + 1).
package enums;

public final class EnumSupport {
    public static boolean same(int status, int other) {
        return status == other;
    }

    public static int hashOf(int status) {
        return status;
    }
}
