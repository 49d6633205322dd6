// Stand-in for DivKit's image view (no registry serves it): its gravity, which ViewUpdateLambda sets.
package views;

public class DivImageView {
    public int gravity;

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }
}
