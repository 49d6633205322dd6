// Stands in for DivKit's raw JSON record: an id and its JSON.
package w8;

import org.json.JSONObject;

public interface b_2 {
    String getId();

    JSONObject getData();
}
