// Stand-in for lifecycle's ViewModelStoreOwner under its minified name, for SourceProvider.
package androidx.lifecycle;

public interface r0_2 extends ViewModelStoreOwner {
}
