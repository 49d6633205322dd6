// Stand-in for a DivKit view binder (no registry serves it): only what ViewUpdateLambda calls.
package binders;

public interface ViewBinder {
    void bindView(android.view.View view, model.BindingData data, binding.BindingContext context);
}
