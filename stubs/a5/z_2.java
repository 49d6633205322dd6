// Stand-in for a minified library helper (no registry serves it): only what SourceProvider calls.
package a5;

public class z_2 {
    public static void y(Object value) {
    }
}
