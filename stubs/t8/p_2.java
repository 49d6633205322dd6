// Stands in for DivKit's storage result: the records read (a) and the errors met (b).
package t8;

import java.util.Collections;
import java.util.List;

public class p_2 {
    public static final p_2 c = new p_2(Collections.emptyList(), Collections.emptyList());
    public final List a;
    public final List b;

    public p_2(List a, List b) {
        this.a = a;
        this.b = b;
    }
}
