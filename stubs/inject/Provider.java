// Stand-in for javax.inject.Provider (not on the app's class path): only what transport/backend calls.
package inject;

public interface Provider {
    Object get();
}
