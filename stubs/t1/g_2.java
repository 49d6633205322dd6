// Stand-in for lifecycle's ViewModelProvider under its minified name: only what SourceProvider calls.
package t1;

public class g_2 {
    public g_2(androidx.lifecycle.r0_2 owner, z0.c_2 factory) {
    }

    public Object u(String key, Class<?> c) {
        throw new UnsupportedOperationException();
    }
}
