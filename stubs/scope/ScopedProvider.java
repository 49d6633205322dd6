// Stand-in for Dagger's scoped (double-check) Provider used by datatransport: only its Provider type.
package scope;

public interface ScopedProvider extends inject.Provider {
}
