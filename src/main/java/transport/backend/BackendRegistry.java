/*
 * Keeps one backend per name. getOrCreateBackend returns the cached backend, or it finds a
 * CctBackendFactory for the name, builds a BackendContext from the shared factory's context and
 * clocks plus the name, and creates the backend and caches it. The method is synchronized, so
 * concurrent callers asking for the same name get one instance.
 */
package transport.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

import lookup.FactoryLookup;

public final class BackendRegistry {

    /**
     * Maps a backend name to its created backend and only grows.
     */
    public final HashMap backendCache;
    public final FactoryLookup factories;
    public final BackendContextFactory provider;

    public BackendRegistry(Context context, BackendContextFactory provider) {

        FactoryLookup provider_ = new FactoryLookup(context, 14, 0);
        this.backendCache = new HashMap();

        this.factories = provider_;
        this.provider = provider;
    }

    public final synchronized Backend getOrCreateBackend(String backendName) {
        // containsKey then get is safe here only because the whole method holds the lock.
        if (backendCache.containsKey(backendName)) {
            return (Backend) backendCache.get(backendName);
        } else {
            CctBackendFactory factory = factories.findBackendFactory(backendName);
            if (factory == null) {
                // Nothing is cached for a name with no factory, so every call for it repeats the
                // lookup and returns null.
                return null;
            } else {

                BackendContextFactory provider = this.provider;
                BackendContext config = new BackendContext(provider.context, provider.wallClock, provider.monotonicClock, backendName);

                Backend backend = factory.create(config);
                backendCache.put(backendName, backend);
                return backend;
            }
        }
    }
}
