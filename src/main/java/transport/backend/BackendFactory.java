/*
 * A factory whose get builds one of two objects chosen by kind, calling its three providers again
 * on every call, so each call returns a new object. Kind 0 builds a BackendContextFactory from a
 * Context and two clocks. Any other value builds a DatabaseHelper from a Context, a String and an
 * Integer. The providers must yield the types that kind expects, or the casts throw
 * ClassCastException.
 */
package transport.backend;

import android.content.Context;

import storage.DatabaseHelper;

public final class BackendFactory implements factory.Factory {
    
    /**
     * The two scoped providers are stored as inject.Provider fields and are read only through get.
     */
    public BackendFactory(inject.Provider provider, scope.ScopedProvider provider2, scope.ScopedProvider provider3, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get()
    {
        int kind = this.kind;
        inject.Provider provider3 = this.provider3;
        inject.Provider provider2 = this.provider2;
        inject.Provider provider = this.provider;
        // kind selects which object this factory builds
        switch(kind) {
            case 0:
                return new BackendContextFactory(
                    ((Context) provider.get()),
                    (time.Clock) provider2.get(),
                    (time.Clock) provider3.get()
                );
            // default covers every kind other than 0, not just 1.
            default:
                return new DatabaseHelper(
                    ((Context) provider.get()),
                    (String) provider2.get(),
                    (Integer) provider3.get()
                );
        }
    }

    public final int kind;

    public final inject.Provider provider;
    public final inject.Provider provider2;
    public final inject.Provider provider3;
}
