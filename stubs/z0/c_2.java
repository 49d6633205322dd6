// Stand-in for lifecycle's InitializerViewModelFactory (internal to its library): only the constructor SourceProvider calls.
package z0;

public class c_2 {
    public c_2(e_2... initializers) {
    }
}
