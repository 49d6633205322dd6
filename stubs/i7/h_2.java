// Stand-in for a DivKit state type (no registry serves it): a type only, for PagerDependencies.
package i7;

public class h_2 {
}
