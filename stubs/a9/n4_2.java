// Stand-in for DivKit's container model (no registry serves it): only the alignment fields PagerDependencies reads.
package a9;

import q8.Expression;

public class n4_2 {
    public Expression m, n;
}
