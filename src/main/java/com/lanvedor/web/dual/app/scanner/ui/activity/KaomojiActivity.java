/*
 * Shows kaomoji groups in a tabbed pager above a native ad banner. initViews loads the groups,
 * builds one KaomojiFragment per group in the same order, hands both lists to the pager adapter,
 * and binds the tab strip to the pager. The lifecycle methods drive the banner: onResume shows it
 * and loads an ad for non-VIP users or hides it for VIP users, onPause calls registerListener, and
 * onDestroy resets it.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.ActionClickListener;

import units.AdUnits;

import ads.AdIdWrapper;
import ads.NativeAdContainer;

import app.billing3.VipChecker;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.bean.Kaomoji;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityKaomojiBinding;
import com.lanvedor.web.dual.app.scanner.ui.fragment.KaomojiFragment;

import java.util.ArrayList;

public final class KaomojiActivity extends BaseActivity<ActivityKaomojiBinding> {
    public static final int DEFAULT_PAGE = 0;
    public final ArrayList groups = new ArrayList();
    public final ArrayList fragments = new ArrayList();

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // VIP status is checked on every resume, so a change made while the screen is in the
        // background takes effect when it returns.
        if (!VipChecker.isVip()) {
            ((ActivityKaomojiBinding) getBinding()).nativeBanner.setVisibility(View.VISIBLE);
            // A banner that already holds a ready ad keeps it, so returning to the screen requests
            // no new one; only a banner without a ready ad loads with this unit and placement
            // label.
            if (!((ActivityKaomojiBinding) getBinding()).nativeBanner.isAdReady()) {
                ((ActivityKaomojiBinding) getBinding()).nativeBanner.loadAd(this, new AdIdWrapper(AdUnits.WhatsWeb_Adaptive_B_All_New), new NativeAdContainer(this), new InternalReferralView(this), "Adaptive_ChatTools_detail");
                ((ActivityKaomojiBinding) getBinding()).nativeBanner.setThemeColors(R.color.WA_200_green, R.color.WA_200_green);
            } else {

                ((ActivityKaomojiBinding) getBinding()).nativeBanner.unregisterListener();
            }

        } else {
            ((ActivityKaomojiBinding) getBinding()).nativeBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((ActivityKaomojiBinding) getBinding()).nativeBanner.registerListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ActivityKaomojiBinding) getBinding()).nativeBanner.reset();
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityKaomojiBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {
        ((ActivityKaomojiBinding) getBinding()).backButton.setOnClickListener(new ActionClickListener(this, 0));
        // addAll appends to the list, which starts empty; the loop below relies on groups being
        // filled first.
        groups.addAll(Kaomoji.createGroups());

        ArrayList groups1 = groups;

        for (Kaomoji.Group group : (ArrayList<Kaomoji.Group>) groups1) {
            ArrayList fragments1 = fragments;
            KaomojiFragment fragment = new KaomojiFragment();
            // The group is set on the fragment's field before the fragment is added, so
            // fragments[i] always belongs to groups[i].
            fragment.group = group;
            fragments1.add(fragment);
        }

        ((ActivityKaomojiBinding) getBinding()).viewPager.setAdapter(new KaomojiActivity$initView$3(this, getSupportFragmentManager()));

        ((ActivityKaomojiBinding) getBinding()).tabLayout.setViewPager(((ActivityKaomojiBinding) getBinding()).viewPager);
    }
}
