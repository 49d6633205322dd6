/*
 * Tests an object chosen by type. Types 0 to 2 test a Unit: 0 keeps units with neither solution
 * nor cause, 1 those with a solution, and 2 those without. Other types test ChartUnitData: 3 and 4
 * keep positive rates, 5 a non-empty cause, 6 a non-empty solution, and any other value status 1.
 */
package app.ui;

import com.tormeto.emotions.db.Unit;

import app.calendar.ChartUnitData;

import java.util.function.Predicate;

public final class UnitFilter implements Predicate {
    public final int type;

    public UnitFilter(int i) {
        this.type = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                Unit unit = (Unit) obj;
                if (unit.solution == null && unit.cause == null) {
                    return true;
                }
                return false;
            case 1:
                return ((Unit) obj).solution != null;
            case 2:
                return ((Unit) obj).solution == null;
            case 3:
                return ((ChartUnitData) obj).rate > 0;
            case 4:
                return ((ChartUnitData) obj).rate > 0;
            case 5:
                // Null and empty causes both fail.
                return ((ChartUnitData) obj).cause != null && !((ChartUnitData) obj).cause.isEmpty();
            case 6:
                return ((ChartUnitData) obj).solution != null && !((ChartUnitData) obj).solution.isEmpty();
            default:
                return ((ChartUnitData) obj).status == 1;
        }
    }
}
