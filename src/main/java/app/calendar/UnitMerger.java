/*
 * Combines two units into the first one, which is modified in place and returned. It takes rate,
 * cause, solution and status from the second unit only when the second's rate is strictly higher.
 */
package app.calendar;

import com.tormeto.emotions.db.Unit;

import java.util.function.BinaryOperator;

public final class UnitMerger implements BinaryOperator {
    @Override
    public final Object apply(Object first, Object second) {
        Unit existing = (Unit) first;
        Unit incoming = (Unit) second;
        // Keep the fields of the higher-rated unit.
        if (existing.rate < incoming.rate) {
            existing.rate = incoming.rate;
            existing.cause = incoming.cause;
            existing.solution = incoming.solution;
            existing.status = incoming.status;
        }
        return existing;
    }
}
