// Stand-in for a minified library type (no registry serves it): only what SourceProvider calls.
package g;

public interface d_2 {
    Object m();
}
