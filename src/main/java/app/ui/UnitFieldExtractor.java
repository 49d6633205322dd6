/*
 * Extracts a field chosen by type. 0 and 1 give a Unit's id, 2 gives an Emotion's name, and 4
 * copies a Map's values into a new ArrayList. 3 and any value outside 0 to 4 give a Unit's
 * dateTime.
 */
package app.ui;

import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import java.util.ArrayList;
import java.util.Map;
import java.util.function.Function;

public final class UnitFieldExtractor implements Function {
    public final int type;

    public UnitFieldExtractor(int i) {
        this.type = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((Unit) obj).id;
            case 1:
                return ((Unit) obj).id;
            case 2:
                return ((Emotion) obj).name;
            case 3:
                return ((Unit) obj).dateTime;
            case 4:
                // Each call returns a new list, so changing it does not touch the map.
                return new ArrayList(((Map) obj).values());
            default:
                return ((Unit) obj).dateTime;
        }
    }
}
