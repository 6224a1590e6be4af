// Stand-in for the ad SDK's (com.xm.ark) AdLoader: one ad source of a position, with its eCPM.
package com.xm.ark.adcore.ad.loader;

import unnamed.StratifyGroup;

public class AdLoader {
    private final StratifyGroup parent;
    private final String positionId;
    private final double ecpm;
    private final boolean biddingMode;
    private final boolean biddingModeS2s;

    public AdLoader(StratifyGroup parent, String positionId, double ecpm, boolean biddingMode, boolean biddingModeS2s) {
        this.parent = parent;
        this.positionId = positionId;
        this.ecpm = ecpm;
        this.biddingMode = biddingMode;
        this.biddingModeS2s = biddingModeS2s;
        if (parent != null) {
            parent.loaders.add(this);
        }
    }

    public String getPositionId() {
        return positionId;
    }

    /** The price the source offered; this stand-in keeps one price for both getters. */
    public double getEcpm() {
        return ecpm;
    }

    public double getEcpmByProperty() {
        return ecpm;
    }

    public boolean isBiddingMode() {
        return biddingMode;
    }

    public boolean isBiddingModeS2s() {
        return biddingModeS2s;
    }

    public StratifyGroup getParentAdLoaderStratifyGroup() {
        return parent;
    }
}
