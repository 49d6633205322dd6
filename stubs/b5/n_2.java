// Stand-in for Firebase Crashlytics' rollouts state (no registry serves it): only the constructor PagerDependencies calls.
package b5;

public class n_2 {
}
