// Stand-in for DivKit's edge insets (no registry serves it): only the fields PagerDependencies reads.
package a9;

import q8.Expression;

public class a6_2 {
    public Expression a, b, c, d, e, f, g;
}
