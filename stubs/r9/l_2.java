// Stand-in for a DivKit state listener (no registry serves it): only what PagerDependencies calls.
package r9;

public interface l_2 {
    void invoke(Object state);
}
