// Stands in for the repackaged support library's RecyclerView: hands on to AndroidX's.
package dz.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }
}
