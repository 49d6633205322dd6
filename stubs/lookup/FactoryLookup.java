// Stand-in for datatransport's backend factory lookup (manifest metadata): only what BackendRegistry calls.
package lookup;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

public final class FactoryLookup {
    public FactoryLookup(Context context, int kind, int unused) {
    }

    // This app's manifest declares no transport backend, so no name has a factory.
    public CctBackendFactory findBackendFactory(String backendName) {
        return null;
    }
}
