// Stand-in for OkHttp's RouteDatabase: only the type RouteSelector keeps.
package routing;

public final class RouteDatabase {
}
