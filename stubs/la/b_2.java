// Stand-in for kotlinx.serialization's context-aware descriptor (not a dependency): only the constructor SourceProvider calls.
package la;

public class b_2 {
    public b_2(Object original, Object kClass) {
    }
}
