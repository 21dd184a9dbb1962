/*
 * Shows the list of quote groups in a RecyclerView, plus an adaptive banner ad for users who are
 * not VIP. initViews wires the back button and a QuotesGroupAdapter, whose group-click listener
 * holds this activity, and adds spacing between rows. The lifecycle callbacks drive the banner.
 * onResume shows it and loads an ad or, if one is already ready, unregisters its listener. onPause
 * registers the listener again, and onDestroy resets the banner.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.quotes;

import units.AdUnits;

import app.listener.ActionClickListener;

import quotes.OnGroupClickListener;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.adapter.QuotesGroupAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityQuotesBinding;

import utils.ScreenUtils;

import ads.AdIdWrapper;
import ads.NativeAdContainer;

import app.billing3.VipChecker;

public final class QuotesActivity extends BaseActivity<ActivityQuotesBinding> {


    public static final int defaultIndex = 0;

    /**
     * Returning true lets BaseActivity treat this screen as one of the chat-tools screens.
     */
    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with this activity's own inflater; the binding is returned later through
        // getBinding, which every method here casts back to ActivityQuotesBinding.
        return ActivityQuotesBinding.inflate(getLayoutInflater());
    }


    @Override
    public final void initViews() {

        ((ActivityQuotesBinding) getBinding()).ivBack.setOnClickListener(new ActionClickListener(this, 5));

        // The adapter's listener is a plain field, and it wraps this activity so a tapped group
        // can be handled from here.
        QuotesGroupAdapter adapter = new QuotesGroupAdapter();
        adapter.listener = new OnGroupClickListener(this);
        ((ActivityQuotesBinding) getBinding()).recyclerView.setAdapter(adapter);

        ((ActivityQuotesBinding) getBinding()).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Example: with 5 groups, positions 0 to 3 get an 8 dp bottom offset and position 4
            // gets none, so no gap is left after the list.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // every item except the last one gets a bottom gap
                if ((parent.getChildAdapterPosition(view)) < (state.getItemCount() - 1)) outRect.bottom = ScreenUtils.dpToPx(8f);

            }

        });
    }



    @Override
    public final void onDestroy() {
        // super runs first, and the banner is reset only after it.
        super.onDestroy();
        ((ActivityQuotesBinding) getBinding()).adBanner.reset();
    }

    @Override
    public final void onPause() {
        // The listener is registered after super.onPause and stays registered until a later resume
        // finds an ad already ready.
        super.onPause();
        ((ActivityQuotesBinding) getBinding()).adBanner.registerListener();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // VIP status is checked again on every resume, so a user who became VIP while away gets
        // the banner hidden on return.
        if (!VipChecker.isVip()) {
            ((ActivityQuotesBinding) getBinding()).adBanner.setVisibility(View.VISIBLE);
            // An ad is requested only when none is ready, so returning to this screen reuses a
            // loaded ad; the theme colors are applied right after each load request.
            if (!((ActivityQuotesBinding) getBinding()).adBanner.isAdReady()) {

                ((ActivityQuotesBinding) getBinding()).adBanner.loadAd(this, new AdIdWrapper(AdUnits.WhatsWeb_Adaptive_B_All_New), new NativeAdContainer(this),
                        new InternalReferralView(this), "Adaptive_ChatTools_detail");

                ((ActivityQuotesBinding) getBinding()).adBanner.setThemeColors(R.color.chattools_item_bg, R.color.chattools_item_bg);

            } else {
                ((ActivityQuotesBinding) getBinding()).adBanner.unregisterListener();
            }
        }else {
            ((ActivityQuotesBinding) getBinding()).adBanner.setVisibility(View.GONE);
        }
    }

}
