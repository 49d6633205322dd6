// Stand-in for a minified exception class (no registry serves it): the constructor PagerDependencies'
// dependency checks throw, and the type DeliveryUtils hands ViewUpdateLambda.
package androidx.datastore.preferences.protobuf;

public class s1_2 extends RuntimeException {
    public s1_2(String message) {
        super(message);
    }
}
