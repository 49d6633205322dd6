// Stand-in for DivKit's ExpressionResolver (no registry serves it): a type only, for ViewUpdateLambda.
package expression;

public interface ExpressionResolver {
}
