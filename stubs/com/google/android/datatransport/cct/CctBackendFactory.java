// Stand-in for datatransport's CctBackendFactory (no registry serves it): only what BackendRegistry calls.
package com.google.android.datatransport.cct;

import transport.backend.Backend;
import transport.backend.BackendContext;

/**
 * An interface in this stub; datatransport's CctBackendFactory is a class.
 */
public interface CctBackendFactory {
    Backend create(BackendContext context);
}
