package com.torleto.dailycharge.view.main;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.c_2;
import androidx.fragment.app.i;
import androidx.fragment.app.l;

public class MainPagerAdapter extends l {

    private final FragmentProvider provider;
    private final int pageCount;

    /**
     * Holds the object returned by super.a for each position until the three-argument a removes
     * it.
     */
    private final SparseArray<c_2> fragments = new SparseArray<>();

    public MainPagerAdapter(i fm, FragmentProvider fragmentProvider, int pageCount) {
        super(fm);
        provider = fragmentProvider;
        this.pageCount = pageCount;
    }

    @Override
    public c_2 a(int position) {
        // Delegates every call to the provider, which in MainActivity builds a new instance.
        return provider.getFragment(position);
    }

    @Override
    public Object a(ViewGroup container, int position) {
        c_2 fragment = (c_2) super.a(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.a(container, position, object);
    }

    @Override
    public int b() {
        // Fixed at construction and must not exceed the positions the provider serves.
        // MainActivity passes 4.
        return pageCount;
    }

}
