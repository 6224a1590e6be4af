/*
 * Item-click listener for a ModularUiAdapter. It passes taps on ModularInner items, together with
 * their position, to the adapter's itemClickCallback through ToStringHelper.handleItemClick.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xmiles.toolmodularui.adapter.ModularUiAdapter;
import com.xmiles.toolmodularui.bean.ModularInner;

import kotlin.jvm.internal.Intrinsics;

public final class ModularItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ModularUiAdapter adapter;

    public ModularItemClickListener(ModularUiAdapter modularUiAdapter) {
        this.adapter = modularUiAdapter;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Object item = baseQuickAdapter.getItem(i);
        // A null item or an item of another type becomes null here and the click is ignored. A
        // click is also ignored while the adapter has no callback set.
        ModularInner modularInner = item instanceof ModularInner ? (ModularInner) item : null;
        if (!(modularInner == null)) {
            if (adapter.itemClickCallback != null) {
                ToStringHelper.handleItemClick(modularInner, i, adapter.itemClickCallback);
            }
        }
    }
}
