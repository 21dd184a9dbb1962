/*
 * Pager adapter for the kaomoji screen that reads the activity's groups and fragments lists, which
 * initViews fills in matching order, so page n shows fragments[n] under the title of groups[n].
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanvedor.web.dual.app.scanner.bean.Kaomoji;

public final class KaomojiActivity$initView$3 extends FragmentStatePagerAdapter {
    public final KaomojiActivity activity;

    public KaomojiActivity$initView$3(KaomojiActivity activity, FragmentManager manager) {
        super(manager, 0);
        this.activity = activity;
    }

    @Override
    public final int getCount() {
        // The page count comes from groups while getItem reads fragments, so the two lists must
        // have the same length.
        return activity.groups.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) activity.fragments.get(position);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // For example, at position 2 the title is the string resource named by
        // groups[2].stringResId.
        String title = activity.getString(((Kaomoji.Group) activity.groups.get(position)).stringResId);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        return title;
    }
}
