// Stand-in for lifecycle's ViewModelInitializer under its minified name (its lambda inlined away): the model class it makes.
package z0;

public class e_2 {
    public final Class<?> c;

    public e_2(Class<?> c) {
        this.c = c;
    }
}
