/*
 * A node's type is its depth, taken from its parent, and construction links the node into its
 * parent's children. setChecked writes the flag into the data's isSelected, which getSelectedList
 * reads, and pushes it down to every child, so checking a folder selects all its files.
 */
package cleanwx;

import com.qihoo.cleandroid.sdk.i.aiclear.AiClearInfo;
import com.qihoo.cleandroid.sdk.imageclassfier.entry.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the results tree: type 0 the root, 1 a folder, 2 a file. A file's check is its data's
 * selection; a new file is checked only if its folder is.
 */
public class TreeNode {
    public final TreeNode parent;
    public final Object data;
    public final int type;
    public boolean checked;
    public final List<TreeNode> children = new ArrayList<>();

    public TreeNode(TreeNode parent, Object data, boolean checked) {
        this.parent = parent;
        this.data = data;
        // Depth gives root 0, its child 1 and a grandchild 2. Deeper nodes get 3 or more, and the
        // "type < 2" test treats them like files.
        type = parent == null ? 0 : parent.type + 1;
        if (parent != null) {
            parent.children.add(this);
        }
        // For example, a file created with checked true under an unchecked folder starts
        // unchecked. The new node has no children yet, so setChecked affects only this node and
        // its data.
        setChecked(checked && (type < 2 || parent.checked));
    }

    public static TreeNode root() {
        return new TreeNode(null, null, false);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (data instanceof AiClearInfo) {
            ((AiClearInfo) data).isSelected = checked;
        } else if (data instanceof ImageInfo) {
            ((ImageInfo) data).isSelected = checked;
        }
        // Recurses to every descendant, so unchecking the root clears every file's selection.
        for (TreeNode child : children) {
            child.setChecked(checked);
        }
    }
}
