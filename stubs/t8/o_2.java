// Stands in for DivKit's raw JSON cache: the repository (a) and the records read so far by id (b).
package t8;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class o_2 {
    public Object a;
    public final LinkedHashMap b = new LinkedHashMap<>();

    /** The storage errors among the exceptions met. */
    public static List a(List exceptions) {
        ArrayList errors = new ArrayList<>();
        for (Object exception : exceptions) {
            if (exception instanceof n_2) {
                errors.add(exception);
            }
        }
        return errors;
    }
}
