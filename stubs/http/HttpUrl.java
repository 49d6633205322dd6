// Stand-in for OkHttp's HttpUrl: only what RouteSelector calls.
package http;

import java.net.URI;

public abstract class HttpUrl {
    public abstract URI uri();
}
