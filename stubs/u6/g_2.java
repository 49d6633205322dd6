// Stand-in for a minified library callback (no registry serves it): only what SourceProvider calls.
package u6;

public interface g_2 {
    void c();
}
