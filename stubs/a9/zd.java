// Stand-in for DivKit's size (no registry serves it): only what PagerDependencies calls.
package a9;

public interface zd {
    Object b();
}
