// Stand-in for Firebase's restricted publisher (no registry serves it): the type PagerDependencies returns.
package u4;

public class v_2 {
}
