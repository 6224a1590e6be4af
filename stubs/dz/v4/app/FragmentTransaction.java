// Stands in for the repackaged support library's FragmentTransaction (shortened member names): hands on to AndroidX's.
package dz.v4.app;

import androidx.fragment.app.Fragment;

public class FragmentTransaction {
    private final androidx.fragment.app.FragmentTransaction transaction;

    FragmentTransaction(androidx.fragment.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** add(containerViewId, fragment) */
    public FragmentTransaction a(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    /** commit */
    public int b() {
        return transaction.commit();
    }
}
