// Stand-in for a DivKit value source (no registry serves it): only what ViewUpdateLambda calls.
package expression;

public interface ExpressionSource {
    Object resolve(ExpressionResolver resolver);
}
