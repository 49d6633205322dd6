// Stand-in for Firebase Crashlytics' file store (no registry serves it): a type only, for PagerDependencies.
package e5;

public class b_2 {
}
