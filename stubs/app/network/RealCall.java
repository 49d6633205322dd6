// Stand-in for OkHttp's RealCall, a Call: only the type RouteSelector takes.
package app.network;

public abstract class RealCall implements http.Call {
}
