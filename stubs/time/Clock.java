// Stand-in for datatransport's Clock: only the type transport.backend.BackendFactory passes on.
package time;

public interface Clock {
}
