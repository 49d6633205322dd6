/*
 * Holds one chart bar's rate, status, date, cause and solution as immutable values, with a
 * toString meant for debugging.
 */
package app.calendar;

public final class ChartUnitData {
    public final int rate;
    public final String date;
    public final String cause;
    public final String solution;
    public final int status;

    /**
     * The parameter order is rate, status, date, cause, solution, which differs from the field
     * order, so callers must pass status second.
     */
    public ChartUnitData(int rate, int status, String date, String cause, String solution) {
        this.rate = rate;
        this.date = date;
        this.cause = cause;
        this.solution = solution;
        this.status = status;
    }

    @Override
    public final String toString() {
        // Only date is quoted; cause and solution print bare, and a null prints as the word null.
        return "ChartUnitData{" +
                "rate=" + rate +
                ", date='" + date + '\'' +
                ", cause=" + cause +
                ", solution=" + solution +
                ", status=" + status +
                '}';
    }
}
