// Stand-in for kotlinx.coroutines' internal undelivered-element call: only what ViewUpdateLambda calls.
package delivery;

import androidx.datastore.preferences.protobuf.s1_2;

import kotlin.jvm.functions.Function1;

public final class DeliveryUtils {
    /**
     * Throws here; kotlinx.coroutines calls the callback on the element and returns any failure.
     */
    public static s1_2 invokeUndelivered(Function1<Object, Object> callback, Object element, s1_2 exception) {
        throw new UnsupportedOperationException();
    }
}
