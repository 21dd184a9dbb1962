/*
 * Shows the quotes of one group, chosen by the "groupIndex" intent extra, with the same banner ad
 * handling as the group list screen. initViews reads the index and takes the title from that entry
 * of the shared Quotes groups. It then sets up spacing, the QuotesAdapter and its listener, and
 * finally launches LoadQuotesTask in this activity's lifecycle scope, so the coroutine is
 * cancelled when the activity is destroyed. onResume, onPause and onDestroy show, load, re-listen
 * and reset the banner depending on VIP status and whether an ad is ready.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.quotes;

import units.AdUnits;

import app.listener.ActionClickListener;

import quotes.LoadQuotesTask;

import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import billing.EventHub;

import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.adapter.QuotesAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.bean.Quotes;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityQuotesDetailsBinding;

import utils.ScreenUtils;

import ads.AdIdWrapper;
import ads.NativeAdContainer;

import app.billing3.VipChecker;

import app.db.FileCategories;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class QuotesDetailsActivity extends BaseActivity<ActivityQuotesDetailsBinding> {

    public static final int defaultIndex = 0;

    /**
     * Index into quotes.getGroups(); it starts at 0 and is replaced from the intent, and a value
     * outside that array would throw when the title is read.
     */
    public int groupIndex;

    /**
     * A single shared Quotes instance; this screen reads only the group at groupIndex from it.
     */
    public final Quotes quotes = Quotes.getInstance();

    public final QuotesAdapter quotesAdapter = new QuotesAdapter();

    /**
     * Fixed when the activity is constructed, from the first entry of
     * FileCategories.categoryNames.
     */
    public final String defaultText = FileCategories.categoryNames[0];

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityQuotesDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void initViews() {

        // The current field value (0) is passed as the default, so an intent without the extra
        // opens the first group.
        this.groupIndex = getIntent().getIntExtra("groupIndex", groupIndex);

        ((ActivityQuotesDetailsBinding) getBinding()).tvTitle.setText(quotes.getGroups()[groupIndex].titleResId);

        ((ActivityQuotesDetailsBinding) getBinding()).ivBack.setOnClickListener(new ActionClickListener(this, 6));

        ((ActivityQuotesDetailsBinding) getBinding()).recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Example with gap = 12 dp and 3 items: item 0 gets 12 top and 12 bottom, and items 1
            // and 2 get 12 bottom. Each pair of rows is therefore 12 dp apart, with 12 dp margins
            // at both ends of the list.
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

                int gap = ScreenUtils.dpToPx(12f);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = gap;
                }
                outRect.bottom = gap;

            }

        });

        ((ActivityQuotesDetailsBinding) getBinding()).recyclerView.setAdapter(quotesAdapter);
        quotesAdapter.listener = new EventHub(this, 6);

        // Launched last, once the title, decoration, adapter and listener are all in place; the
        // task is given this activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadQuotesTask(this, null));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((ActivityQuotesDetailsBinding) getBinding()).adBanner.reset();
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((ActivityQuotesDetailsBinding) getBinding()).adBanner.registerListener();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (!VipChecker.isVip()) {
            ((ActivityQuotesDetailsBinding) getBinding()).adBanner.setVisibility(View.VISIBLE);
            // Same choice as on the group list: load only when no ad is ready, otherwise drop the
            // listener. Unlike that screen, no theme colors are applied after loading.
            if(!((ActivityQuotesDetailsBinding) getBinding()).adBanner.isAdReady())
                ((ActivityQuotesDetailsBinding) getBinding()).adBanner.loadAd(this, new AdIdWrapper(AdUnits.WhatsWeb_Adaptive_B_All_New), new NativeAdContainer(this),
                        new InternalReferralView(this), "Adaptive_ChatTools_detail");
            else {
                ((ActivityQuotesDetailsBinding) getBinding()).adBanner.unregisterListener();
            }
        }else {
            ((ActivityQuotesDetailsBinding) getBinding()).adBanner.setVisibility(View.GONE);
        }
    }

}
