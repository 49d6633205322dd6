/*
 * Holds monitoring totals as five int counters and a lastDate string. equals, hashCode and
 * toString all use the same six fields, so instances work as keys and can be compared by value.
 */
package app.ui;

import java.util.Objects;

public final class MonitorData {
    public int numberUnits;
    public int numberPositive;
    public int numberWithCauses;
    public int numberWithSolution;
    public int percentProcessed;
    public String lastDate;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Compares exact classes; since the class is final, this behaves the same as an instanceof
        // check.
        if (MonitorData.class != obj.getClass()) {
            return false;
        }
        MonitorData monitorData = (MonitorData) obj;
        // Objects.equals treats two null lastDate values as equal, and a null and a non-null value
        // as different.
        if (this.numberUnits != monitorData.numberUnits || this.numberPositive != monitorData.numberPositive || this.numberWithCauses != monitorData.numberWithCauses || this.numberWithSolution != monitorData.numberWithSolution || this.percentProcessed != monitorData.percentProcessed || !Objects.equals(this.lastDate, monitorData.lastDate)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the same six fields that equals compares, so equal instances always hash alike.
        return Objects.hash(Integer.valueOf(this.numberUnits), Integer.valueOf(this.numberPositive), Integer.valueOf(this.numberWithCauses), Integer.valueOf(this.numberWithSolution), Integer.valueOf(this.percentProcessed), this.lastDate);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MonitorData{numberUnits=");
        sb.append(this.numberUnits);
        sb.append(", numberPositive=");
        sb.append(this.numberPositive);
        sb.append(", numberWithCauses=");
        sb.append(this.numberWithCauses);
        sb.append(", numberWithSolution=");
        sb.append(this.numberWithSolution);
        sb.append(", percentProcessed=");
        sb.append(this.percentProcessed);
        // lastDate is wrapped in single quotes, and null prints as 'null'; for example
        // MonitorData{numberUnits=3, numberPositive=1, numberWithCauses=0, numberWithSolution=0,
        // percentProcessed=0, lastDate='null'}.
        sb.append(", lastDate='");
        return sb.append(this.lastDate).append("'}").toString();
    }
}
