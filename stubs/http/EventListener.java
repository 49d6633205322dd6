// Stand-in for OkHttp's EventListener: only the type RouteSelector keeps.
package http;

public abstract class EventListener {
}
