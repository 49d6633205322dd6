// Stand-in for a DivKit holder (no registry serves it): the field SourceProvider reads.
package d7;

public class o1_2 {
    public Object v;
}
