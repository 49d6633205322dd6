/*
 * Chooses which proxies a connection to one address will be tried through. The constructor settles
 * the proxy list once. A proxy set on the address is used alone. Otherwise, a URL whose URI has no
 * host, or a selector that returns null or an empty list, falls back to a single direct NO_PROXY
 * entry. Otherwise, the selector's answer is copied. nextProxyIndex is a cursor into that list,
 * and hasNext reports whether any work is left.
 */
package app.network;

import http.Address;
import http.Call;
import http.EventListener;
import http.HttpUrl;
import common.ListUtil;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import routing.RouteDatabase;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RouteSelector {
    public final Address address;
    public List<? extends Proxy> proxies;
    public int nextProxyIndex;
    public List inetSocketAddresses;
    public final ArrayList failedRoutes;
    public final RouteDatabase routeDatabase;
    public final Call call;
    public final EventListener eventListener;

    public RouteSelector(Address address, RouteDatabase routeDatabase, RealCall call, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        this.proxies = CollectionsKt.emptyList();
        this.inetSocketAddresses = CollectionsKt.emptyList();
        this.failedRoutes = new ArrayList<>();
        HttpUrl url = address.url;
        Intrinsics.checkNotNullParameter(url, "url");
        Proxy proxy = address.proxy;
        // An explicit proxy yields a one-element list and skips the selector entirely; null here
        // means the selector branch below decides.
        List<Proxy> proxyList = proxy != null ? CollectionsKt.listOf(proxy) : null;
        if (proxyList == null) {
            URI uri = url.uri();
            if (uri.getHost() == null) {
                proxyList = ListUtil.listOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> proxiesOrNull = address.proxySelector.select(uri);
                Collection<Proxy> proxyCollection = proxiesOrNull;
                if (proxyCollection == null || proxyCollection.isEmpty()) {
                    proxyList = ListUtil.listOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    Intrinsics.checkNotNullExpressionValue(proxiesOrNull, "proxiesOrNull");
                    proxyList = ListUtil.copyOf(proxiesOrNull);
                }
            }
        }
        this.proxies = proxyList;
        // Every branch above leaves at least one proxy in the list, so a fresh selector starting
        // at index 0 always reports hasNext true.
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // Routes recorded as failed keep this true even after every proxy index has been consumed.
        return nextProxyIndex < proxies.size() || !failedRoutes.isEmpty();
    }
}
