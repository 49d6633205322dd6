// Stand-in for a kotlinx.serialization helper (not a dependency): only what SourceProvider calls.
package ia;

public class e_2 {
    public static Object o(Object descriptor, Object value) {
        throw new UnsupportedOperationException();
    }
}
