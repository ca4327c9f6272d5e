package com.torleto.dailycharge.view.main;

import androidx.fragment.app.c_2;

/**
 * Returns the fragment for a page. MainActivity gives null outside 0–3.
 */
public interface FragmentProvider {
    c_2 getFragment(int position);
}
