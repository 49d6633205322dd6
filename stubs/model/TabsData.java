// Stand-in for DivKit's tabs model (no registry serves it): the fields ViewUpdateLambda reads.
package model;

import java.util.List;

import expression.Expression;

public class TabsData {
    public TabStyle style;
    public Padding titlePadding;
    public List<?> items;

    public static class Padding {
        public Expression top, bottom;
    }
}
