// Stands in for Kotlin/DivKit helpers under one name: listOf, and a stored value holder.
package p9;

import java.util.Collections;
import java.util.List;

public class b_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    /** listOf(item) */
    public static List b0(Object item) {
        return Collections.singletonList(item);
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
