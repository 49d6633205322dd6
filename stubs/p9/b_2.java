// Stands in for DivKit's stored value holder, and ViewPoolReset kind 0's float mapping under the same name.
package p9;

public class b_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    /** ViewPoolReset kind 0's float mapping. */
    public static float o(float value, float other) {
        throw new UnsupportedOperationException();
    }

    /** The held value. */
    public Object O() {
        return value;
    }
}
