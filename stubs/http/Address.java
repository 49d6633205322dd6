// Stand-in for OkHttp's Address: only the fields RouteSelector reads.
package http;

import java.net.Proxy;
import java.net.ProxySelector;

public final class Address {
    public HttpUrl url;
    public Proxy proxy;
    public ProxySelector proxySelector;
}
