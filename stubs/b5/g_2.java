// Stand-in for Firebase Crashlytics' metadata file manager (no registry serves it): only the constructor PagerDependencies calls.
package b5;

public class g_2 {
    public g_2(e5.b_2 storage) {
    }
}
