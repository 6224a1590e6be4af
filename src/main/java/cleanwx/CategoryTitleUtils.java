/*
 * Both titles pass the file count and the formatted size into a string resource, in that order.
 * They differ only in which resource they use.
 */
package cleanwx;

import android.content.Context;

import com.dimen.gtsdiscard.R;
import com.qihoo.cleandroid.cleanwx.sdk.model.CategoryInfo;

/**
 * A category screen's title: its file count and size.
 */
public final class CategoryTitleUtils {
    private CategoryTitleUtils() {
    }

    public static String getVideoTitle(CategoryInfo info, Context context) {
        return context.getString(R.string.category_video_title, info.files.size(), SizeFormatter.format(info.size));
    }

    public static String getPictureTitle(CategoryInfo info, Context context) {
        return context.getString(R.string.category_picture_title, info.files.size(), SizeFormatter.format(info.size));
    }
}
