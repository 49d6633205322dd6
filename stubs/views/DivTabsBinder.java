// Stand-in for DivKit's tabs binder (no registry serves it): only what ViewUpdateLambda calls.
package views;

public abstract class DivTabsBinder {
    public android.view.View view;

    public abstract void applyState(model.PageState state, expression.ExpressionResolver resolver);
}
