/*
 * Decides which ad loader a request state should apply by comparing the eCPM of the current
 * loader, the candidate loader and topLoader. A finished state only hands its requestInfo to the
 * worker. Otherwise bidding mode may replace the current loader with topLoader, and non-bidding
 * mode takes the candidate directly when it reaches minEcpm. In bidding mode a fallback runs while
 * loaders are pending or the state is waiting. Every path that applies a loader then does the s2s
 * bidding bookkeeping and calls finishDecision. The early returns, including the handleNoLoader
 * path, skip finishDecision.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

/**
 * 广告竞价决策任务。
 * <p>
 * 比较当前 loader、候选 loader 与 topLoader 的 eCPM，决定最终使用哪个 loader 展示。
 */
public final class AdBidDecisionTask implements Runnable {

    public final AdRequestState slot;

    @Override
    public final void run() {
        AdRequestState slot0 = this.slot;
        // A state that is already finished makes no new decision; it only notifies the worker,
        // when there is one.
        if (slot0.finished) {
            Logger.log("");
            AdWorker adWorker = slot0.adWorker;
            if (adWorker != null) {
                adWorker.onLoaderDecided(slot0.requestInfo);
            }
            return;
        }
        // The canLoad gate is skipped while the state is waiting, so a waiting request always goes
        // on to the decision.
        if (!slot0.waiting) {
            if (!slot0.canLoad()) {
                Logger.log("");
                return;
            }
        }
        Logger.log("");
        AdLoader adLoader = slot0.getCurrentLoader();
        AdLoader candidateLoader = slot0.getCandidateLoader();
        if (candidateLoader == null) {
            Logger.log("");
        } else {
            Logger.log("");
            candidateLoader.getPositionId();
            Logger.log("");
            candidateLoader.getEcpmByProperty();
        }
        boolean replace;
        boolean loader;
        // Example: not completed, topLoader eCPM 12 and current 10 gives replace true; equal
        // values give false. Without a current loader, replace stays false. The candidate is never
        // taken directly in this mode.
        if (slot0.biddingMode) {
            boolean hasCurrentLoader = adLoader != null;
            // 竞价模式：topLoader 的 eCPM 高于当前 loader 时替换
            replace = hasCurrentLoader && !slot0.completed
                    && slot0.topLoader.getEcpm() > adLoader.getEcpmByProperty();
            if (replace) {
                Logger.log("");
                slot0.topLoader.getEcpm();
                Logger.log("");
                adLoader.getEcpmByProperty();
                Logger.log("");
            } else if (!hasCurrentLoader) {
                Logger.log("");
            }
            loader = false;
        } else {
            Logger.log("");
            // 非竞价模式：候选 loader 的 eCPM 达到 minEcpm 时直接使用候选 loader
            if (slot0.minEcpm >= 0.0 && candidateLoader != null
                    && candidateLoader.getEcpmByProperty() >= slot0.minEcpm) {
                EventReporter.report("", "", "");
                loader = true;
            } else {
                loader = false;
            }
            if (!loader) {
                Logger.log("");
                return;
            }
            replace = false;
        }
        if (replace) {
            Logger.log("");
            slot0.topLoader.getEcpm();
            Logger.log("");
            adLoader.getEcpmByProperty();
            Logger.log("");
            slot0.needNotify = true;
            // topLoader is removed from its stratify group before it is applied, and needNotify is
            // set.
            StratifyGroup group = slot0.topLoader.getParentAdLoaderStratifyGroup();
            if (group != null) {
                slot0.logBuilder.append(Logger.log(""));
                group.removeLoader(slot0.topLoader, false);
            }
            slot0.applyLoader(slot0.topLoader);
        } else if (loader) {
            // The s2s flag is set only when the candidate is both a bidding loader and s2s.
            if (candidateLoader.isBiddingMode() && candidateLoader.isBiddingModeS2s()) {
                slot0.s2sBidding = true;
            }
            slot0.applyLoader(candidateLoader);
        } else if (slot0.hasPendingLoader() || slot0.waiting) {
            if (candidateLoader != null) {
                Logger.log("");
                // biddingMode is always true here, so completed alone decides whether the
                // candidate is applied without comparing eCPM.
                if (slot0.biddingMode && slot0.completed) {
                    Logger.log("");
                    if (candidateLoader.isBiddingMode() && candidateLoader.isBiddingModeS2s()) {
                        slot0.s2sBidding = true;
                    }
                    slot0.applyLoader(candidateLoader);
                } else {
                    Logger.log("");
                    candidateLoader.getEcpmByProperty();
                    Logger.log("");
                    slot0.topLoader.getEcpmByProperty();
                    // Ties favour the candidate: candidate 8 against topLoader 8 applies the
                    // candidate.
                    if (candidateLoader.getEcpmByProperty() >= slot0.topLoader.getEcpmByProperty()) {
                        Logger.log("");
                        if (candidateLoader.isBiddingMode() && candidateLoader.isBiddingModeS2s()) {
                            slot0.s2sBidding = true;
                        }
                        slot0.applyLoader(candidateLoader);
                    } else {
                        Logger.log("");
                        slot0.needNotify = true;
                        if (slot0.topLoader != null) {
                            StratifyGroup group = slot0.topLoader.getParentAdLoaderStratifyGroup();
                            if (group != null) {
                                slot0.logBuilder.append(Logger.log(""));
                                group.removeLoader(slot0.topLoader, false);
                            }
                        }
                        slot0.applyLoader(slot0.topLoader);
                    }
                }
            } else {
                Logger.log("");
                // With no candidate and a completed state, handleNoLoader runs and finishDecision
                // is skipped.
                if (slot0.completed) {
                    slot0.handleNoLoader();
                    return;
                } else {
                    Logger.log("");
                    slot0.needNotify = true;
                    if (slot0.topLoader != null) {
                        StratifyGroup group = slot0.topLoader.getParentAdLoaderStratifyGroup();
                        if (group != null) {
                            slot0.logBuilder.append(Logger.log(""));
                            group.removeLoader(slot0.topLoader, false);
                        }
                    }
                    slot0.applyLoader(slot0.topLoader);
                }
            }
        } else {
            // If nothing is pending and the state is not waiting, the task ends without applying
            // anything.
            Logger.log("");
            return;
        }

        // After an s2s candidate is applied, needNotify is overwritten to show whether a candidate
        // still remains. The bid loader is kept as pendingBiddingLoader only if it is a
        // BiddingAdLoader that is in s2s bidding mode.
        if (slot0.s2sBidding) {
            if (slot0.getCandidateLoader() != null) {
                replace = true;
            } else {
                replace = false;
            }
            slot0.needNotify = replace;
            AdLoader bidLoader = slot0.getBidLoader();
            if (bidLoader instanceof BiddingAdLoader) {
                if (bidLoader.isBiddingMode() && bidLoader.isBiddingModeS2s()) {
                    slot0.pendingBiddingLoader = bidLoader;
                }
            }
        }

        // Runs only after a loader has been applied on one of the branches above.
        slot0.finishDecision();
    }

    public AdBidDecisionTask(AdRequestState slot) {
        this.slot = slot;
    }
}
