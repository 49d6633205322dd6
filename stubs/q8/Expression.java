// Stand-in for DivKit's Expression (no registry serves it): the value a resolver evaluates (a), for PagerDependencies.
package q8;

public interface Expression {
    Object a(h_2 resolver);
}
