// Stand-in for DivKit's DivPager model (no registry serves it): only the fields PagerDependencies reads.
package a9;

import q8.Expression;

public class ta_2 {
    public Expression t;
    public Object r, p;
    public a6_2 u;
}
