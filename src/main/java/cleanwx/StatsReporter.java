/*
 * Sends an event name to EventTracker. Each Event key is the constant's own name, such as
 * WX_DELETE_VIDEO_HOT.
 */
package cleanwx;

import unnamed.EventTracker;

public final class StatsReporter {
    public enum Event {
        WX_RECOMMEND_VIDEO_EXPORT_COUNT, WX_RECOMMEND_PICTURE_EXPORT_COUNT, QQ_RECOMMEND_VIDEO_EXPORT_COUNT,
        QQ_RECOMMEND_PICTURE_EXPORT_COUNT, WX_SHOW_EXPORT_CONFIRM_DIALOG, QQ_SHOW_EXPORT_CONFIRM_DIALOG,
        WX_DELETE_VIDEO_HOT, WX_DELETE_IMAGE_CLASSIC;

        public final String key = name();
    }

    private StatsReporter() {
    }

    public static void report(String key) {
        EventTracker.track(key);
    }
}
