// Stand-in for Firebase Crashlytics' keys map (no registry serves it): only what PagerDependencies calls.
package b5;

public interface d_2 {
    boolean b(String value);
}
