// Stand-in for a DivKit size model (no registry serves it): the fields ViewUpdateLambda reads.
package model;

import expression.Expression;

public class BoundsData {
    public Expression size, sizeUnit, spacing;
}
