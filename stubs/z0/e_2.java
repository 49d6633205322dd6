// Stand-in for lifecycle's ViewModelInitializer under its minified name (its lambda inlined away): only the constructor SourceProvider calls.
package z0;

public class e_2 {
    public e_2(Class<?> c) {
    }
}
