// Stand-in for Dagger's instance Provider of the application Context (datatransport): only its Provider type.
package androidx.fragment.app;

public interface ContextProvider extends inject.Provider {
}
