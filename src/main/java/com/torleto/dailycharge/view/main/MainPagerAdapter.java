/*
 * Pager adapter with a fixed page count whose pages come from a FragmentProvider; it also keeps
 * the fragment currently created at each position in a SparseArray, added in instantiateItem and
 * removed in destroyItem.
 */
package com.torleto.dailycharge.view.main;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private final FragmentProvider provider;
    private final int pageCount;

    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public MainPagerAdapter(FragmentManager fm, FragmentProvider fragmentProvider, int pageCount) {
        super(fm);
        provider = fragmentProvider;
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return provider.getFragment(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment the FragmentManager already holds rather than
        // calling getItem, so the map stores what it returns.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

}
