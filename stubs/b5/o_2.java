// Stand-in for Firebase Crashlytics' serialising keys map (no registry serves it): the fields PagerDependencies uses.
package b5;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public class o_2 {
    public final AtomicMarkableReference<Object> b = new AtomicMarkableReference<>(null, false);
    public final AtomicReference<Object> c = new AtomicReference<>();
    public final Object d;

    public o_2(Object metadata, boolean isInternal) {
        d = metadata;
    }
}
