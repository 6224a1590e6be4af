// Stand-in for the ad SDK's (com.xm.ark) AdWorker: it loads an ad position and shows the loader a
// request decides on. This SDK has no ads, so every request ends in the listener's onAdFailed.
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.ad.loader.AdLoader;

public class AdWorker {
    private final IAdListener listener;

    public AdWorker(IAdListener listener) {
        this.listener = listener;
    }

    /** Loads the position's loaders: there are none here, so the request ends without one. */
    public void load() {
        onLoaderDecided(null);
    }

    /** Takes a request's decided loader and shows its ad. */
    public void onLoaderDecided(AdLoader shown) {
        listener.onAdFailed(shown == null ? "no ad loader" : "no ad for " + shown.getPositionId());
    }
}
