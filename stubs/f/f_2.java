// Stand-in for Firebase Crashlytics' worker (no registry serves it): only what PagerDependencies calls.
package f;

public interface f_2 {
    void s(Object task);
}
