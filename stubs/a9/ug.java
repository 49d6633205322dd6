// Stand-in for DivKit's background (no registry serves it): its fill (b), for PagerDependencies.
package a9;

public class ug {
    public Object b;
}
