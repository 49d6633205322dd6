// Stand-in for Firebase's Publisher (no registry serves it): a type only, for PagerDependencies.
package o5;

public interface a_2 {
}
