// Stand-in for the support library's FragmentPagerAdapter: pages are fragments, only the current one shown.
package android.support.v4.app;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager fm;

    public FragmentPagerAdapter(FragmentManager fm) {
        this.fm = fm;
    }

    public abstract Fragment getItem(int position);

    /**
     * The library's tag holds only the container id and item id, not the adapter's identity, and
     * it re-attaches a found page and commits in finishUpdate rather than at once.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // pages of a replaced adapter are being removed: each adapter finds only its own
        String tag = "page:" + container.getId() + ":" + System.identityHashCode(this) + ":" + getItemId(position);
        Fragment fragment = fm.manager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
            fm.manager.beginTransaction().add(container.getId(), fragment, tag).commitAllowingStateLoss();
        }
        return fragment;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        FragmentTransaction ft = fm.manager.beginTransaction();
        for (Fragment f : fm.manager.getFragments()) {
            if (f == object) {
                ft.show(f);
            } else if (f.getId() == container.getId()) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    @Override
    public void destroyAll(ViewGroup container) {
        FragmentTransaction ft = fm.manager.beginTransaction();
        for (Fragment f : fm.manager.getFragments()) {
            if (f.getId() == container.getId()) {
                ft.remove(f);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
