/*
 * Acts as a predicate with two modes chosen by type. Type 0 matches an Emotion whose id equals
 * value; any other type matches a Unit whose dateTime is the decimal text of value.
 */
package app.calendar;

import com.tormeto.emotions.db.Emotion;
import com.tormeto.emotions.db.Unit;

import java.util.function.Predicate;

public final class EntryMatchPredicate implements Predicate {
    public final int type;
    public final int value;

    /**
     * The arguments come as value then type, the reverse of the field order.
     */
    public EntryMatchPredicate(int value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final boolean test(Object item) {
        switch (type) {
            case 0: {
                return ((Emotion) item).id == value;
            }
            default: {
                // The comparison is plain string equality, so a dateTime containing separators or
                // leading zeros does not match.
                return ((Unit) item).dateTime.equals(String.valueOf(value));
            }
        }
    }
}
