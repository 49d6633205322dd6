// Stand-in for DivKit's Div base (no registry serves it): only what PagerDependencies calls.
package a9;

import q8.Expression;

public interface m3_2 {
    Expression e();

    Expression m();

    String getId();
}
