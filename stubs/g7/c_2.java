// Stands in for DivKit's stored value type lookup.
package g7;

public final class c_2 {
    /** The type of that name (any case), or null. */
    public static q7.i_2 k(String name) {
        for (q7.i_2 type : q7.i_2.values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
