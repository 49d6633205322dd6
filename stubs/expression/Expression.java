// Stand-in for DivKit's Expression (no registry serves it): the value a resolver evaluates, for ViewUpdateLambda.
package expression;

public interface Expression {
    Object evaluate(ExpressionResolver resolver);
}
