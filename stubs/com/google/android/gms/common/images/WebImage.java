// Stand-in for Play services' WebImage (no registry serves it): only what TypedParcelCreator uses.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    /**
     * The arguments are dropped here; Play services' WebImage keeps them.
     */
    public WebImage(int versionCode, Uri url, int width, int height) {
    }
}
