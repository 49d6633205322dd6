// Stand-in for a kotlinx.serialization descriptor (not a dependency): the field SourceProvider reads.
package la;

public class h_2 {
    public Object k;
}
