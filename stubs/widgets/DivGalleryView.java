// Stand-in for DivKit's gallery view (no registry serves it): a type only, for ViewUpdateLambda.
package widgets;

public class DivGalleryView {
}
