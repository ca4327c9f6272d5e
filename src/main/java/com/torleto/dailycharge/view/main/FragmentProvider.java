/*
 * Maps a pager position to a fragment; MainPagerAdapter calls it from getItem.
 */
package com.torleto.dailycharge.view.main;

import androidx.fragment.app.Fragment;

public interface FragmentProvider {
    Fragment getFragment(int position);
}
