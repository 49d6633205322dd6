// Stand-in for a minified exception class (no registry serves it): the constructors PagerDependencies calls.
package androidx.datastore.preferences.protobuf;

public class s1_2 extends RuntimeException {
    public s1_2(int kind) {
    }

    public s1_2(String message) {
        super(message);
    }
}
