// Stand-in for OkHttp's Call: only the type RouteSelector keeps.
package http;

public interface Call {
}
