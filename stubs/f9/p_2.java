// Stands in for Kotlin's empty list (EmptyList).
package f9;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    public static final List b = Collections.emptyList();
}
