// Stand-in for a Firebase Crashlytics task (no registry serves it): only the constructor PagerDependencies calls.
package p5;

public class b_2 {
    public b_2(int kind, Object keys) {
    }
}
