// Stand-in for a DivKit binder holder (no registry serves it): the field ViewUpdateLambda reads.
package bindings;

public class ViewBinderHolder {
    public Object binder;
}
