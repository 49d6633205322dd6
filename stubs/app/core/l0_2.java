// Stand-in for DataStore's single-process store (DataStore is not a dependency): its file producer (a) and the active files set (j) under its lock (k).
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class l0_2 {
    public static final Set<String> j = new LinkedHashSet<>();
    public static final Object k = new Object();
    public Function0<?> a;
}
