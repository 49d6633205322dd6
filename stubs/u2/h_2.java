// Stands in for datatransport's dropped-events record: how many events of a key, and why.
package u2;

public class h_2 {
    public final long count;
    public final String key;
    public final s2.c_2 reason;

    public h_2(long count, String key, s2.c_2 reason) {
        this.count = count;
        this.key = key;
        this.reason = reason;
    }
}
