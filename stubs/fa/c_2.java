// Stand-in for kotlinx.serialization's descriptor builder (not a dependency): only what SourceProvider calls.
package fa;

public class c_2 {
    public static Object k(String serialName, Object kind, la.g_2[] typeParameters, Object builderAction) {
        throw new UnsupportedOperationException();
    }
}
