/*
 * Hands the tier, position, bid eCPM and s2s flag straight to AdLoader, always passing true as its
 * fourth argument.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;

/**
 * An ad loader whose eCPM comes from a bid; s2s when the bid is settled server to server.
 */
public class BiddingAdLoader extends AdLoader {
    public BiddingAdLoader(StratifyGroup parent, String positionId, double ecpm, boolean s2s) {
        super(parent, positionId, ecpm, true, s2s);
    }
}
