// Stands in for datatransport's reasons for dropping events.
package s2;

public enum c_2 {
    /**
     * Only one reason is defined. datatransport's LogEventDropped.Reason has more, such as
     * CACHE_FULL.
     */
    INVALID_PAYLOD
}
