/*
 * Mutable state of one ad request's loader choice. applyLoader sets the loader to show and logs
 * its position. finishDecision marks the request finished, logs the collected positions and hands
 * the chosen loader to the worker.
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

/**
 * One ad request: its loaders (the one shown, the candidate, the group's top loader) and its decision state.
 */
public final class AdRequestState {
    public boolean finished;
    public boolean waiting;
    public boolean biddingMode;
    public boolean completed;
    public boolean s2sBidding;
    public boolean needNotify;
    public double minEcpm;
    public AdWorker adWorker;
    /** The loader the request shows: what its worker gets. */
    public AdLoader requestInfo;
    public AdLoader candidateLoader;
    public AdLoader topLoader;
    public AdLoader pendingBiddingLoader;
    public final StringBuilder logBuilder = new StringBuilder();

    public boolean canLoad() {
        return adWorker != null;
    }

    public AdLoader getCurrentLoader() {
        return requestInfo;
    }

    public AdLoader getCandidateLoader() {
        return candidateLoader;
    }

    /** The loader shown, when it bids. */
    public AdLoader getBidLoader() {
        return requestInfo != null && requestInfo.isBiddingMode() ? requestInfo : null;
    }

    /**
     * Tests topLoader, not pendingBiddingLoader.
     */
    public boolean hasPendingLoader() {
        return topLoader != null;
    }

    /**
     * Applying the candidate uses it up, so it cannot be applied twice; any other loader leaves
     * the candidate in place.
     */
    public void applyLoader(AdLoader loader) {
        requestInfo = loader;
        if (loader == candidateLoader) {
            candidateLoader = null;
        }
        // Position ids are appended with no separator, and a null loader appends the text null.
        logBuilder.append(loader == null ? null : loader.getPositionId());
    }

    /**
     * Ends the decision with no loader, so the worker is handed null.
     */
    public void handleNoLoader() {
        requestInfo = null;
        finishDecision();
    }

    /**
     * Needs adWorker to be set, which canLoad tests. Each further call logs and reports again.
     */
    public void finishDecision() {
        finished = true;
        LogUtils.d(logBuilder.toString());
        adWorker.onLoaderDecided(requestInfo);
    }
}
