/*
 * Runs AdBidDecisionTask on a hand-built AdRequestState and checks which loader becomes current
 * and which flags end up set. AdWorker is built with failures::add, so every failure it reports
 * lands as a string in failures. That shows which loaders were reported as having no ad, and in
 * what order. All loaders share one StratifyGroup, whose loaders list shows whether a chosen
 * loader was taken out of it.
 */
package unnamed;

import static org.junit.Assert.*;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdBidDecisionTaskTest {
    private final List<String> failures = new ArrayList<>();
    private final StratifyGroup group = new StratifyGroup();

    private AdRequestState state(boolean bidding) {
        AdRequestState s = new AdRequestState();
        // The failures list is shared by every state built in a test, so reports from both runs in
        // one test build up in it.
        s.adWorker = new AdWorker(failures::add);
        s.biddingMode = bidding;
        return s;
    }

    private AdLoader loader(String id, double ecpm) {
        return new AdLoader(group, id, ecpm, false, false);
    }

    @Test
    public void biddingTopLoaderWithHigherEcpmReplacesCurrent() {
        AdRequestState s = state(true);
        s.requestInfo = loader("current", 10);
        s.topLoader = loader("top", 20);
        // Top's ecpm of 20 beats the current loader's 10, so top becomes current, is removed from
        // the group, and the state is finished with a notify.
        new AdBidDecisionTask(s).run();
        assertSame(s.topLoader, s.getCurrentLoader());
        assertFalse(group.loaders.contains(s.topLoader));
        assertTrue(s.needNotify && s.finished);
        assertEquals("[no ad for top]", failures.toString());
    }

    @Test
    public void candidateTakenAtMinEcpmAndS2sBidKeptPending() {
        AdRequestState s = state(false);
        s.minEcpm = 5;
        // 4.9 is below minEcpm 5, so the candidate is not taken and the state stays unfinished.
        s.candidateLoader = loader("low", 4.9);
        new AdBidDecisionTask(s).run();
        assertFalse(s.finished);

        // At exactly 5 the candidate is taken, so the bound is inclusive; the true flag makes it a
        // server-to-server bid that stays pending.
        AdLoader bid = new BiddingAdLoader(group, "bid", 5, true);
        s.candidateLoader = bid;
        new AdBidDecisionTask(s).run();
        assertSame(bid, s.getCurrentLoader());
        assertTrue(s.s2sBidding);
        assertSame(bid, s.pendingBiddingLoader);
        assertEquals("[no ad for bid]", failures.toString());
    }

    @Test
    public void pendingComparisonHigherEcpmWins() {
        AdRequestState s = state(true);
        s.candidateLoader = loader("candidate", 8);
        s.topLoader = loader("top", 12);
        AdLoader top = s.topLoader;
        // Top's 12 beats the candidate's 8; in the second run the candidate's 15 beats top's 12.
        new AdBidDecisionTask(s).run();
        assertSame(top, s.getCurrentLoader());
        assertFalse(group.loaders.contains(top));

        s = state(true);
        AdLoader candidate = loader("candidate", 15);
        s.candidateLoader = candidate;
        s.topLoader = loader("top", 12);
        new AdBidDecisionTask(s).run();
        assertSame(candidate, s.getCurrentLoader());
        assertEquals("[no ad for top, no ad for candidate]", failures.toString());
    }

    @Test
    public void noneLeftOnCompletedRequestEndsWithoutAdAndFinishedGoesStraightToWorker() {
        AdRequestState s = state(true);
        // A waiting, completed request with no loaders finishes with no current loader and reports
        // "no ad loader".
        s.waiting = true;
        s.completed = true;
        new AdBidDecisionTask(s).run();
        assertTrue(s.finished);
        assertNull(s.getCurrentLoader());

        s.candidateLoader = loader("late", 50);
        // Once finished, even a candidate with ecpm 50 is not chosen; the second "no ad loader"
        // report goes straight to the worker.
        new AdBidDecisionTask(s).run();
        assertNull(s.getCurrentLoader());
        assertEquals("[no ad loader, no ad loader]", failures.toString());
    }
}
