// Stand-in for a minified library holder (no registry serves it): the field SourceProvider reads.
package t8;

public class m_2 {
    public Object a;
}
