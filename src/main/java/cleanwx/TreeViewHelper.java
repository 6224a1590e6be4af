/*
 * Shows a two-level tree of scan results as a flat RecyclerView list, one row per node with a
 * check box and a label. setRoot flattens the root's folders and their children into rows, and the
 * adapter binds one row per entry. Ticking a box calls check. It updates the node, reports it to
 * the item listener and keeps a type-2 node's parent ticked exactly when all its siblings are. It
 * then redraws and calls the check listener. Both listeners must be set before a row is tapped,
 * and bind must run before any row appears.
 */
package cleanwx;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qihoo.cleandroid.sdk.i.aiclear.AiClearCategory;
import com.qihoo.cleandroid.sdk.i.aiclear.AiClearInfo;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.ImageInfo;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.LabelCategory;
import com.qihoo360.mobilesafe.common.ui.recyclerview.CommonTreeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TreeViewHelper {
    public interface CheckListener {
        void onCheckChanged();
    }

    public final CommonTreeView treeView;
    /**
     * Only the root's children and grandchildren are listed; the root itself and deeper nodes
     * never appear. Example: a root with folders A (files a1, a2) and B (file b1) gives rows A,
     * a1, a2, B, b1.
     */
    private final List<TreeNode> rows = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private CheckListener checkListener;
    private CommonTreeView.OnItemListener itemListener;

    public TreeViewHelper(CommonTreeView treeView) {
        this.treeView = treeView;
    }

    public void setCheckListener(CheckListener listener) {
        checkListener = listener;
    }

    public void setItemListener(CommonTreeView.OnItemListener listener) {
        itemListener = listener;
    }

    public void bind() {
        treeView.setAdapter(adapter);
    }

    public void setRoot(TreeNode root) {
        rows.clear();
        for (TreeNode folder : root.children) {
            rows.add(folder);
            rows.addAll(folder.children);
        }
        adapter.notifyDataSetChanged();
    }

    public void clear() {
        rows.clear();
        adapter.notifyDataSetChanged();
    }

    public TreeNode getNode(int position) {
        return rows.get(position);
    }

    /**
     * Uses node.parent for every node, so a node passed here must have a parent.
     */
    private void check(TreeNode node, boolean checked) {
        node.setChecked(checked);
        report(node);
        boolean all = true;
        for (TreeNode child : node.parent.children) {
            all &= child.checked;
        }
        // Only a type-2 node updates its parent, and the parent's flag follows its siblings.
        // Unticking one of three ticked siblings clears the parent and reports it unchecked;
        // ticking the last unticked one sets and reports it.
        if (node.type == 2 && all != node.parent.checked) {
            node.parent.checked = all;
            report(node.parent);
        }
        // Redraws every row because the parent's row may have changed as well.
        adapter.notifyDataSetChanged();
        checkListener.onCheckChanged();
    }

    private void report(TreeNode node) {
        if (node.checked) {
            itemListener.onItemChecked(node);
        } else {
            itemListener.onItemUnchecked(node);
        }
    }

    /**
     * A LabelCategory folder shows its label and child count, such as "Cats (3)". An
     * AiClearCategory folder shows its formatted size and count. Any other data is taken as a file
     * and shows only the file name, and it must be an AiClearInfo or an ImageInfo.
     */
    private static String text(TreeNode node) {
        Object data = node.data;
        if (data instanceof LabelCategory) {
            return ((LabelCategory) data).label + " (" + node.children.size() + ")";
        } else if (data instanceof AiClearCategory) {
            return SizeFormatter.format(((AiClearCategory) data).size) + " (" + node.children.size() + ")";
        }
        return new File(data instanceof AiClearInfo ? ((AiClearInfo) data).path : ((ImageInfo) data).mPath).getName();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.addView(new CheckBox(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the row. The check box
            // is child 0 and the text is child 1, which onBindViewHolder relies on.
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TreeNode node = rows.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            CheckBox box = (CheckBox) row.getChildAt(0);
            box.setChecked(node.checked);
            // Listeners are set again on every bind, so a recycled row acts on its current node.
            // The box has already toggled when the click runs, so isChecked is the new state.
            box.setOnClickListener(v -> check(node, box.isChecked()));
            ((TextView) row.getChildAt(1)).setText(text(node));
            row.setOnClickListener(v -> itemListener.onItemClick(node));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
