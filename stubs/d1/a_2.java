// Stands in for a record filter of DivKit's raw JSON storage: matches the records of one id.
package d1;

import java.util.function.Predicate;

public class a_2 implements Predicate<String> {
    public final String id;
    public final int kind;

    public a_2(String id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public boolean test(String recordId) {
        return id.equals(recordId);
    }
}
