// Stand-in for the support library's Fragment, which ARouter's route compiler looks up by name.
package android.support.v4.app;

public class Fragment {
}
