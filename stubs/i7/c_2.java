// Stands in for DivKit's error collector: the errors met (d).
package i7;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public final List<Throwable> d = new ArrayList<>();

    public void a(Throwable error) {
        d.add(error);
    }

    /** Tells the collector's observers (PagerDependencies.checkChildSize): none here. */
    public void c() {
    }
}
