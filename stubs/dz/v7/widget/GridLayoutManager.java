// Stands in for the repackaged support library's GridLayoutManager: hands on to AndroidX's, using the span lookup in g.
package dz.v7.widget;

import android.content.Context;

public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {
    public SpanSizeLookup g;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state) {
        if (g != null && getSpanSizeLookup() != g) {
            setSpanSizeLookup(g);
        }
        super.onLayoutChildren(recycler, state);
    }
}
