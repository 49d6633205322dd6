// Stand-in for a DivKit alignment model (no registry serves it): the fields ViewUpdateLambda reads.
package model;

import expression.Expression;

public class AlignmentData {
    public Expression horizontal, vertical;
}
