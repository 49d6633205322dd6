// Stand-in for kotlinx.serialization's PolymorphicSerializer (not a dependency): its base class (a), for SourceProvider.
package ka;

public class e_2 {
    public Object a;
}
