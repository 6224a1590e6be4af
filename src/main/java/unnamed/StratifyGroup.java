/*
 * removeLoader drops the first equal loader and logs its position id only when log is set and the
 * loader was present.
 */
package unnamed;

import com.lorvaria.base.utils.LogUtils;
import com.xm.ark.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * One eCPM tier of an ad position's loaders.
 */
public final class StratifyGroup {
    public final List<AdLoader> loaders = new ArrayList<>();

    public void removeLoader(AdLoader loader, boolean log) {
        if (loaders.remove(loader) && log) {
            LogUtils.d(loader.getPositionId());
        }
    }
}
