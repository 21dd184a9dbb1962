/*
 * Fragment pager adapter whose getItem branches on positions 0 and 1. getCount, and every branch
 * of getItem, ends by throwing a NullPointerException.
 */
package com.lanvedor.web.dual.app.scanner.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public final class VpStatusAdapter extends FragmentPagerAdapter {

    public final Fragment getItem(int position) {
        if (position == 0) {
            throw null;
        }
        if (position != 1) {
            throw null;
        }
        throw null;
    }

    public final int getCount() {
        throw null;
    }

    protected VpStatusAdapter() {
        super(null);
    }
}
