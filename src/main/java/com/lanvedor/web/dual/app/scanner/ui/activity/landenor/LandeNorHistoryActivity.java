/*
 * Lists saved styled-text entries with a back button and a native banner. createBinding inflates
 * the layout and checks that each required view exists. initViews attaches the adapter and its
 * text formatter, adds 12dp item spacing and then starts a lifecycle-scoped coroutine. onResume
 * shows or hides the banner by VIP status, as the editor screen does.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.landenor;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.AdIdWrapper;
import ads.NativeAdContainer;

import units.AdUnits;

import app.billing3.VipChecker;

import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.adapter.LandeNorHistoryAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityLandeNorHistoryBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import app.core.SharedHolder;

import utils.ScreenUtils;

import landenor.LandeNorHistoryCoroutine;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.listener.ActionClickListener;

/**
 * Lists saved fancy-font entries; a chosen entry is returned to LandeNorActivity through the
 * "result_key" extra.
 */
public final class LandeNorHistoryActivity extends BaseActivity<ActivityLandeNorHistoryBinding> {
    /** Read only to load the class before a click is handled (ActionClickListener, SharedHolder). */
    public static int initialIndex;
    /**
     * Attached to the list in initViews, where its textFormatter is also set.
     */
    public final LandeNorHistoryAdapter adapter = new LandeNorHistoryAdapter();

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent, like the editor screen's binding, but fewer views are
        // required here.
        View view = getLayoutInflater().inflate(2131492898, null, false);
        // Tracks the view that was looked up last, for the error message
        int missingId = 2131296429;
        // Lookups stop at the first missing view, leaving missingId on that view for the exception
        // below.
        NativeBannerProvider adBanner = (NativeBannerProvider) ViewBindings.findChildViewById(view, 2131296429);
        if (adBanner != null) {
            missingId = 2131296908;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131296908);
            if (backButton != null) {
                missingId = 2131297467;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297467);
                if (recyclerView != null) {
                    missingId = 2131297567;
                    // The Space, the status bar and the TextView must exist, but they are not
                    // passed to the binding.
                    if ((Space) ViewBindings.findChildViewById(view, 2131297567) != null) {
                        missingId = 2131297594;
                        if ((StatusBarView) ViewBindings.findChildViewById(view, 2131297594) != null) {
                            missingId = 2131297818;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131297818) != null) {
                                return new ActivityLandeNorHistoryBinding((ConstraintLayout) view, adBanner,
                                        backButton, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final void initViews() {
        getBinding().backButton.setOnClickListener(new ActionClickListener(this, 3));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Converted from 12dp on each call, so the spacing follows screen density.
                int defaultPadding = ScreenUtils.dpToPx(12.0F);
                // Only the first item gets top padding while every item gets bottom padding, so
                // gaps between items stay 12dp instead of 24. For three items that gives 12 above
                // the first, 12 between each pair and 12 after the last.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = defaultPadding;
                }
                outRect.bottom = defaultPadding;
                outRect.left = defaultPadding;
                outRect.right = defaultPadding;
            }
        });
        adapter.textFormatter = new SharedHolder(this, 4);
        // Started after the adapter and decoration are attached, on the main dispatcher in the
        // lifecycle scope, so it is cancelled with the activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LandeNorHistoryCoroutine(this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getBinding().adBanner.reset();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Paired with the unregisterListener call that onResume makes when an ad is already ready.
        getBinding().adBanner.registerListener();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Same banner logic as the editor screen and checked on every resume, but with an empty
        // placement name and no theme colours set.
        if (!VipChecker.isVip()) {
            getBinding().adBanner.setVisibility(View.VISIBLE);
            if (!getBinding().adBanner.isAdReady()) {
                getBinding().adBanner.loadAd(this, new AdIdWrapper(AdUnits.WhatsWeb_Adaptive_B_All_New), new NativeAdContainer(this), new InternalReferralView(this), "");
            } else {
                getBinding().adBanner.unregisterListener();
            }
        } else {
            // VIP users get the banner hidden and no ad request.
            getBinding().adBanner.setVisibility(View.GONE);
        }
    }
}
