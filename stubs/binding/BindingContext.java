// Stand-in for DivKit's BindingContext (no registry serves it): a type only, for ViewUpdateLambda.
package binding;

public class BindingContext {
}
