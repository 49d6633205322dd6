/*
 * Builds a new BackendRegistry on each get from the Context of the first provider and the object
 * of the second. That second provider is a BackendFactory, so its kind must be 0 for the
 * BackendContextFactory cast to hold.
 */
package transport.backend;

import android.content.Context;

import androidx.fragment.app.ContextProvider;

public final class BackendRegistryFactory implements factory.Factory {

    public BackendRegistryFactory(ContextProvider provider, BackendFactory provider2) {
        this.provider = provider;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {

        inject.Provider provider2 = this.provider2;
        inject.Provider provider = this.provider;

        return new BackendRegistry(
            ((Context) provider.get()),
            ((BackendContextFactory) provider2.get())
        );
    }

    public final inject.Provider provider;
    public final inject.Provider provider2;
}
