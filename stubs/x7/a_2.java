// Stand-in for a minified library type (no registry serves it): only the constructor SourceProvider calls.
package x7;

public class a_2 {
    public a_2(c_2 arg) {
    }
}
