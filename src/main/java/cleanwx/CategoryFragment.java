/*
 * Shows one category's file names in a plain ListView built in code. A caller may set categoryInfo
 * directly; otherwise it is looked up by module type and category id through CategoryManager,
 * which scans on first use. An unknown id gives an empty list, not an error.
 */
package cleanwx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.qihoo.cleandroid.cleanwx.sdk.model.CategoryInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists one category's files. Its arguments hold extra_click_type, extra_module_type and extra_category_id.
 */
public class CategoryFragment extends Fragment {
    public CategoryInfo categoryInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (categoryInfo == null) {
            // Restored by the system: find the category again from the arguments.
            Bundle args = requireArguments();
            categoryInfo = CategoryManager.getInstance(args.getInt("extra_module_type"))
                    .getCategory(args.getInt("extra_category_id"));
        }
        // The names follow the category's file order, which CategoryManager sorts within each
        // folder.
        List<String> names = new ArrayList<>();
        if (categoryInfo != null) {
            for (File file : categoryInfo.files) {
                names.add(file.getName());
            }
        }
        // Nothing is inflated from a layout; the list itself is the fragment's whole view.
        ListView listView = new ListView(inflater.getContext());
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        return listView;
    }
}
