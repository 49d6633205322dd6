// Stand-in for Firebase's Deferred (no registry serves it): a type only, for PagerDependencies.
package q5;

public interface b_2 {
}
