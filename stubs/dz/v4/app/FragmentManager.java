// Stands in for the repackaged support library's FragmentManager (shortened member names): hands on to AndroidX's.
package dz.v4.app;

import androidx.fragment.app.Fragment;

import java.util.List;

public class FragmentManager extends androidx.fragment.app.FragmentManager {
    private final androidx.fragment.app.FragmentManager manager;

    public FragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction */
    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    @Override
    public List<Fragment> getFragments() {
        return manager.getFragments();
    }
}
