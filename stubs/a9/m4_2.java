// Stand-in for a DivKit options model (no registry serves it): only the fields PagerDependencies reads.
package a9;

import q8.Expression;

public class m4_2 {
    public Expression b, c, d;
}
