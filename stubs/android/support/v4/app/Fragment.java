// Stand-in for the support library's fragment, over the framework fragment. The framework's
// getActivity() and getChildFragmentManager() are final, so the support types come from j() and m().
package android.support.v4.app;

public class Fragment extends android.app.Fragment {

    public FragmentActivity j() {
        return (FragmentActivity) getActivity();
    }

    public FragmentManager m() {
        return new FragmentManager(getChildFragmentManager());
    }
}
