// Stand-in for DivKit's border (no registry serves it): corner radius (a) and stroke (b), for PagerDependencies.
package a9;

import q8.Expression;

public class xg {
    public Expression a;
    public Stroke b;

    public static class Stroke {
        public Expression a;
    }
}
