// Stand-in for datatransport's TransportBackend: only the type BackendRegistry caches.
package transport.backend;

public interface Backend {
}
