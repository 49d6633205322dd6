// Stands in for Kotlin's collection functions (CollectionsKt).
package f9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class n_2 {
    /** toMutableSet */
    public static Set m2(Iterable items) {
        LinkedHashSet set = new LinkedHashSet<>();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** plus: first's items, then second's. */
    public static ArrayList a2(Collection first, Collection second) {
        ArrayList all = new ArrayList<>(first);
        all.addAll(second);
        return all;
    }

    /** firstOrNull */
    public static Object T1(List items) {
        return items.isEmpty() ? null : items.get(0);
    }
}
