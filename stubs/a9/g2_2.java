// Stand-in for a DivKit model type (no registry serves it): a type only, for PagerDependencies.
package a9;

public class g2_2 {
}
