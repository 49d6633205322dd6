// Stand-in for DivKit's tabs presenter (no registry serves it): the default style ViewUpdateLambda reads.
package tabs;

public final class DivTabsPresenter {
    public static model.TabStyle DEFAULT_STYLE;
}
