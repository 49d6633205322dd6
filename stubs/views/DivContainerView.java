// Stand-in for DivKit's container view (no registry serves it): a type only, for ViewUpdateLambda.
package views;

public class DivContainerView {
}
