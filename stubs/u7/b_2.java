// Stand-in for a minified date holder (no registry serves it): its time zone (f) and time (b), for SourceProvider.
package u7;

import java.util.TimeZone;

public class b_2 {
    public static TimeZone f;
    public long b;
}
