package app.network;

import lists.EmptyList;
import flow.FlowUtils;
import http.Address;
import http.Call;
import http.EventListener;
import http.HttpUrl;
import checks.ArgChecks;
import common.ListUtil;
import routing.RouteDatabase;

import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Builds the ordered proxy list for one address. hasNext stays true while an untried proxy remains
 * or failedRoutes holds entries.
 */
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
        ArgChecks.checkNotNullParameter(address, "address");
        ArgChecks.checkNotNullParameter(routeDatabase, "routeDatabase");
        ArgChecks.checkNotNullParameter(call, "call");
        ArgChecks.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        this.proxies = EmptyList.EMPTY;
        this.inetSocketAddresses = EmptyList.EMPTY;
        this.failedRoutes = new ArrayList<>();
        HttpUrl url = address.url;
        ArgChecks.checkNotNullParameter(url, "url");
        Proxy proxy = address.proxy;
        // A proxy set on the address is used on its own, and the proxy selector is then not
        // consulted.
        List<Proxy> proxyList = proxy != null ? FlowUtils.singletonList(proxy) : null;
        if (proxyList == null) {
            URI uri = url.uri();
            // A URI with no host skips the selector and goes direct.
            if (uri.getHost() == null) {
                proxyList = ListUtil.listOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> proxiesOrNull = address.proxySelector.select(uri);
                Collection<Proxy> proxyCollection = proxiesOrNull;
                // A null or empty selector result also falls back to NO_PROXY, so proxies is never
                // empty after construction.
                if (proxyCollection == null || proxyCollection.isEmpty()) {
                    proxyList = ListUtil.listOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    ArgChecks.checkNotNullExpressionValue(proxiesOrNull, "proxiesOrNull");
                    proxyList = ListUtil.copyOf(proxiesOrNull);
                }
            }
        }
        this.proxies = proxyList;
        this.nextProxyIndex = 0;
    }

    public final boolean hasNext() {
        // Can stay true after every proxy is used, as long as failedRoutes is not empty.
        return nextProxyIndex < proxies.size() || !failedRoutes.isEmpty();
    }
}
