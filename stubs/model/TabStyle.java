// Stand-in for DivKit's tab title style (no registry serves it): the fields ViewUpdateLambda reads.
package model;

import expression.Expression;

public class TabStyle {
    public Expression size, sizeUnit, spacing, lineHeight;
    public TabsData.Padding padding;
}
