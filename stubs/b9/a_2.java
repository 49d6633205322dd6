// Stand-in for a minified Provider type (no registry serves it): only what SourceProvider calls.
package b9;

public interface a_2<T> {
    T get();
}
