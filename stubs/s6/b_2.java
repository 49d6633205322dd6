// Stand-in for a minified library type (no registry serves it): only the constructor SourceProvider calls.
package s6;

public class b_2 {
    public b_2(Object value) {
    }
}
