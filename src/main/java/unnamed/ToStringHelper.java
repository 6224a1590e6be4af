package unnamed;

import com.xmiles.toolmodularui.bean.ModularInner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Hands the clicked item and its position to the adapter's callback. */
    public static void handleItemClick(ModularInner inner, int position,
                                       Function2<? super ModularInner, ? super Integer, Unit> callback) {
        callback.invoke(inner, position);
    }
}
