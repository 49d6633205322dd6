// Stand-in for a minified library type (no registry serves it): only what SourceProvider calls.
package s6;

public class a_2 {
    public static Object c(a_2 value) {
        throw new UnsupportedOperationException();
    }
}
