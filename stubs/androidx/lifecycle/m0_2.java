// Stand-in for lifecycle's SavedStateHandlesVM (internal to its library), for SourceProvider.
package androidx.lifecycle;

public class m0_2 extends ViewModel {
}
