// Stand-in for Firebase's registration status (no registry serves it): a type only, for PagerDependencies.
package s5;

public class c_2 {
}
