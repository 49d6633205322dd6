// Stand-in for kotlinx.serialization's PolymorphicKind (not a dependency): its OPEN kind (a), for SourceProvider.
package la;

public class c_2 {
    public static final c_2 a = new c_2();
}
