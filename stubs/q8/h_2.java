// Stand-in for DivKit's expression resolver (no registry serves it): a type only, for PagerDependencies.
package q8;

public interface h_2 {
}
