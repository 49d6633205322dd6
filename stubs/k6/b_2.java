// Stands in for DivKit's stored values storage: the lazily opened raw JSON cache, and the parsing
// of a stored value.
package k6;

import org.json.JSONObject;

public class b_2 {
    public kotlin.Lazy a;

    /** The stored value of a JSON record: its "value", of the given type. */
    public static p9.b_2 b(JSONObject json, q7.i_2 type, String storageKey) {
        return new p9.b_2(json.opt("value"));
    }
}
