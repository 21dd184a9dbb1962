/*
 * Hosts a text-styling screen where the user types up to 1000 characters and a counter shows the
 * length. createBinding builds the view binding. initViews reads views through getBinding: it
 * restores the saved style index, wires the input watcher, the adapter and the click listeners,
 * then starts a coroutine tied to the activity's lifecycle. A history pick comes back through
 * onActivityResult and replaces both the selection and the input text. On each resume a native
 * banner is shown or hidden depending on VIP status.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.landenor;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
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

import analytics.AnalyticsTracker;

import app.billing3.VipChecker;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.adapter.LandeNorAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.data.db.LandeNorHistory;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityLandeNorBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import landenor.LandeNorClickListener;
import landenor.LandeNorCountCoroutine;
import landenor.SpacingDecoration;
import landenor.TextWatcherListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.util.TaggedValue;

import prefs.PreferenceUtils;

import app.ads5.AdSession;

public final class LandeNorActivity extends BaseActivity<ActivityLandeNorBinding> {
    /**
     * Shared between initViews, where its saved selection and font provider are set, and
     * onActivityResult, which overwrites the selection from a history entry.
     */
    public final LandeNorAdapter adapter = new LandeNorAdapter();

    /**
     * Created once with this activity and attached to the input in initViews; the setText in
     * onActivityResult also fires it.
     */
    public final TextWatcherListener textWatcher = new TextWatcherListener(this);

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached, so the root ConstraintLayout itself becomes
        // the binding's root.
        View view = getLayoutInflater().inflate(2131492897, null, false);
        // Tracks the view that was looked up last, for the error message
        int missingId = 2131296429;
        // Each required child is looked up in a fixed order; the first one that is missing skips
        // all later lookups and falls through to the exception below.
        NativeBannerProvider adBanner = (NativeBannerProvider) ViewBindings.findChildViewById(view, 2131296429);
        if (adBanner != null) {
            missingId = 2131296722;
            EditText inputText = (EditText) ViewBindings.findChildViewById(view, 2131296722);
            if (inputText != null) {
                missingId = 2131296908;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131296908);
                if (backButton != null) {
                    missingId = 2131296925;
                    ImageView firstToolIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296925);
                    if (firstToolIcon != null) {
                        missingId = 2131296927;
                        ImageView secondToolIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296927);
                        if (secondToolIcon != null) {
                            missingId = 2131296955;
                            ImageView thirdToolIcon = (ImageView) ViewBindings.findChildViewById(view, 2131296955);
                            if (thirdToolIcon != null) {
                                missingId = 2131297467;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131297467);
                                if (recyclerView != null) {
                                    missingId = 2131297553;
                                    // The two Space views, the status bar and the last TextView
                                    // are only checked for presence; the binding constructor does
                                    // not receive them.
                                    if ((Space) ViewBindings.findChildViewById(view, 2131297553) != null) {
                                        missingId = 2131297567;
                                        if ((Space) ViewBindings.findChildViewById(view, 2131297567) != null) {
                                            missingId = 2131297594;
                                            if ((StatusBarView) ViewBindings.findChildViewById(view, 2131297594) != null) {
                                                missingId = 2131297722;
                                                TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131297722);
                                                if (countText != null) {
                                                    missingId = 2131297818;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131297818) != null) {
                                                        return new ActivityLandeNorBinding((ConstraintLayout) view,
                                                                adBanner, inputText, backButton, firstToolIcon,
                                                                secondToolIcon, thirdToolIcon, recyclerView, countText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the last recorded ID
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final void initViews() {
        // The selection must be restored before setHint below, which takes its hint from
        // getFancyText at this index; with no saved value, index 0 is used.
        adapter.selectedPosition = PreferenceUtils.getInt(this, "fancy_font_copy_index", 0);
        getBinding().backButton.setOnClickListener(new LandeNorClickListener(this, 0));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.addItemDecoration(new SpacingDecoration(this));
        getBinding().inputText.setHint(adapter.getFancyText(adapter.selectedPosition));
        adapter.fontProvider = new AdSession((Object) this);
        // The 1000-character cap matches the fixed denominator written by updateCounter.
        getBinding().inputText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(1000)});
        getBinding().inputText.addTextChangedListener(textWatcher);
        // The same listener class serves the back button and the three tool icons and differs only
        // by the integer passed: 0 for back, 1 to 3 for the icons.
        getBinding().firstToolIcon.setOnClickListener(new LandeNorClickListener(this, 1));
        getBinding().secondToolIcon.setOnClickListener(new LandeNorClickListener(this, 2));
        getBinding().thirdToolIcon.setOnClickListener(new LandeNorClickListener(this, 3));

        // Launched on the main dispatcher in the lifecycle scope, so the coroutine is cancelled
        // when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new LandeNorCountCoroutine(this, null));
    }

    /**
     * Static, so the activity is passed in; it writes the length of the tagged text over the fixed
     * limit, so text of 42 characters shows 42/1000.
     */
    public static final void updateCounter(LandeNorActivity activity, TaggedValue taggedValue) {
        ActivityLandeNorBinding binding = activity.getBinding();
        String count = taggedValue.text.length() + "/1000";
        binding.countText.setText(count);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; any other request code, or a cancelled result, is ignored.
        if (requestCode == 65281 && resultCode == -1) {
            // A null intent or a missing extra leaves result null, and then only the analytics
            // event below is recorded.
            LandeNorHistory result = intent != null ? intent.getParcelableExtra("result_key") : null;
            if (result != null) {
                // The position is updated and the list redrawn before setText, so the text watcher
                // fired by setText runs with the new selection already in place.
                adapter.selectedPosition = result.getIndex();
                adapter.notifyDataSetChanged();
                getBinding().inputText.setText(result.getText());
            }
            // Logged for every matching OK result, even when no history entry came back.
            AnalyticsTracker.logEvent("history_click");
        }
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
        // VIP status is checked on every resume, so a change made elsewhere takes effect when the
        // user returns to this screen.
        if (!VipChecker.isVip()) {
            getBinding().adBanner.setVisibility(View.VISIBLE);
            // An ad is requested only when none is ready; when one is ready, it is kept and
            // unregisterListener is called instead.
            if (!getBinding().adBanner.isAdReady()) {
                // The last argument is the placement name for this screen; the history screen
                // passes an empty string.
                getBinding().adBanner.loadAd(this, new AdIdWrapper(AdUnits.WhatsWeb_Adaptive_B_All_New), new NativeAdContainer(this), new InternalReferralView(this), "Adaptive_ChatTools_detail");
                getBinding().adBanner.setThemeColors(R.color.theme_blue, R.color.theme_blue);
            } else {
                getBinding().adBanner.unregisterListener();
            }
        } else {
            // VIP users get the banner hidden and no ad request.
            getBinding().adBanner.setVisibility(View.GONE);
        }
    }
}
