// Stand-in for DivKit's solid background (no registry serves it): its colour (a), for PagerDependencies.
package a9;

import q8.Expression;

public class se {
    public Expression a;
}
