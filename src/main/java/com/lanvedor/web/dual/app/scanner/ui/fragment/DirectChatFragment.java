/*
 * Screen where the user picks a country, types a phone number and a message, and opens a chat
 * through a VIEW intent limited to one package. setUpViews routes the four clickable views to
 * onClick and attaches text watchers and the country list adapter. It also starts a coroutine that
 * loads countries into the view model, whose selectedCountry and countryList LiveData are observed
 * here. onClick checks the input and either acts at once or hides the keyboard and posts a
 * DelayedClickRunnable. Sending goes through showAdThenSend, which shows an ad and builds the
 * intent in its completion callback.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsTracker;
import com.admodule.sdk.core.callback.AdCompletionCallback;
import com.admodule.sdk.core.manager.AdManager;
import com.admodule.sdk.core.manager.AdPosition;
import app.resources2.CountryInfo;
import com.lanvedor.web.dual.app.scanner.AdConfig;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.adapter.RvCountryAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseFragment;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.feature.directchat.CountryItemListener;
import com.lanvedor.web.dual.app.scanner.feature.directchat.EventObserver;
import com.lanvedor.web.dual.app.scanner.feature.directchat.MessageTextWatcher;
import com.lanvedor.web.dual.app.scanner.feature.directchat.PhoneNumberWatcher;
import com.lanvedor.web.dual.app.scanner.feature.directchat.ResultObserver;
import com.lanvedor.web.dual.app.scanner.feature.tasks.chat.LoadCountriesBlock;
import com.lanvedor.web.dual.app.scanner.helper.AdCallbackWrapper;
import config.AppConfig;
import com.lanvedor.web.dual.app.scanner.helper.FileShareUtils;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatViewModel;
import com.lanvedor.web.dual.app.scanner.util.AdEligibility;
import app.util.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

public final class DirectChatFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Holds the view model factory; the instance is created only on the first getViewModel call.
     */
    public final Lazy viewModelLazy;
    /**
     * Stays null until setUpViews runs while an activity is attached.
     */
    public RvCountryAdapter countryAdapter;

    @Override 
    public void onActivityResult(final int i, final int i1, final Intent intent) {
        super.onActivityResult(i, i1, intent);
        // Only request code 10, used when starting CountryActivity, together with result code 11
        // updates the selection; any other result is ignored.
        if (10 == i) {
            if (i1 == 11) {
                final DirectChatViewModel viewModel = getViewModel();
                CountryInfo selected;
                // The chosen country is read under AppConfig.lock from the shared AppConfig field,
                // not from the result intent. Setting selectedCountry then notifies the
                // ResultObserver registered in setUpViews.
                synchronized (AppConfig.lock) {
                    selected = AppConfig.country;
                }
                viewModel.selectedCountry.setValue(selected);
            }
        }
    }

    @Override 
    public void onClick(final View v) {
        // Views are matched by identity against the binding's fields, so a click from any other
        // view reaches the tvSend check and ends in the early return.
        if (Intrinsics.areEqual(v, ((FragmentDirectChatBinding)getViewBinding()).ivClear)) {
            ((FragmentDirectChatBinding)getViewBinding()).etPhoneNumber.setText("");
        }
        else {
            if (Intrinsics.areEqual(v, ((FragmentDirectChatBinding)this.getViewBinding()).tvAddContact)) {
                final FragmentActivity activity = this.getActivity();
                if (activity == null) {
                    return;
                }
                // Both branches call sendMessage with the typed number; shouldShowAd only decides
                // whether the keyboard is hidden first and the call is put off by 100 ms.
                if (!AdEligibility.shouldShowAd((Activity)activity)) {
                    final DirectChatViewModel viewModel = this.getViewModel();
                    Intrinsics.checkNotNullExpressionValue(activity, "this");
                    viewModel.sendMessage((Activity)activity, ((FragmentDirectChatBinding)this.getViewBinding()).etPhoneNumber.getText().toString());
                }
                else {
                    // hide the keyboard first, then continue after a short delay
                    FileShareUtils.hideKeyboard((Activity)activity);
                    ((FragmentDirectChatBinding)this.getViewBinding()).tvAddContact.postDelayed((Runnable)new DelayedClickRunnable(0, (Object)activity, (Object)this), 100L);
                }
            }
            else {
                // Every view other than tvSend ends here, but only vChooseCountry does anything.
                // The method returns before the analytics event is logged.
                if (!Intrinsics.areEqual(v, ((FragmentDirectChatBinding)this.getViewBinding()).tvSend)) {
                    if (Intrinsics.areEqual(v, ((FragmentDirectChatBinding)this.getViewBinding()).vChooseCountry)) {
                        final FragmentActivity activity2 = this.getActivity();
                        if (activity2 != null) {
                            // As with the other buttons, the ad check only decides whether the
                            // keyboard is hidden and CountryActivity is started 100 ms later.
                            if (AdEligibility.shouldShowAd((Activity)activity2)) {
                                FileShareUtils.hideKeyboard((Activity)activity2);
                                ((FragmentDirectChatBinding)this.getViewBinding()).vChooseCountry.postDelayed((Runnable)new Runnable() {
                                    @Override 
                                    public final void run() {
                                        // The fragment can be detached during the delay, so a null
                                        // context skips the launch.
                                        final Context context = DirectChatFragment.this.getContext();
                                        if (context != null) {
                                            final Fragment fragment = DirectChatFragment.this;
                                            Intrinsics.checkNotNullExpressionValue(context, "this");
                                            Intrinsics.checkNotNullParameter(context, "context");
                                            Intent intent = new Intent(context, CountryActivity.class);
                                            fragment.startActivityForResult(intent, 10);
                                        }
                                    }
                                }, 100L);
                            }
                            else {
                                final Context context = this.getContext();
                                if (context != null) {
                                    Intrinsics.checkNotNullExpressionValue(context, "this");
                                    Intrinsics.checkNotNullParameter(context, "context");
                                    Intent intent2 = new Intent(context, CountryActivity.class);
                                    final DirectChatFragment directChatFragment = this;
                                    directChatFragment.startActivityForResult(intent2, 10);
                                }
                            }
                        }
                    }
                    return;
                }
                final String phoneNumber = ((FragmentDirectChatBinding)this.getViewBinding()).etPhoneNumber.getText().toString();
                final String message = ((FragmentDirectChatBinding)this.getViewBinding()).etMessage.getText().toString();
                // The order of the checks picks the message. Both fields empty gives the combined
                // prompt, an empty number gives the number prompt, and a number such as "123" with
                // no message gives the message prompt.
                if (phoneNumber.length() == 0 && message.length() == 0) {
                    ToastUtils.show(this.getString(R.string.please_enter_phone_number_message));
                    return;
                }
                if (phoneNumber.length() == 0) {
                    ToastUtils.show(this.getString(R.string.please_enter_phone_number));
                    return;
                }
                if (message.length() == 0) {
                    ToastUtils.show(this.getString(R.string.please_enter_message));
                    return;
                }
                final FragmentActivity activity3 = this.getActivity();
                if (activity3 == null) {
                    return;
                }
                // Both branches end in showAdThenSend, and mode 1 of DelayedClickRunnable calls it
                // too. The check only adds the keyboard hiding and the 100 ms delay.
                if (!AdEligibility.shouldShowAd((Activity)activity3)) {
                    Intrinsics.checkNotNullExpressionValue(activity3, "this");
                    this.showAdThenSend((Activity)activity3);
                }
                else {
                    FileShareUtils.hideKeyboard((Activity)activity3);
                    ((FragmentDirectChatBinding)this.getViewBinding()).tvSend.postDelayed((Runnable)new DelayedClickRunnable(1, (Object)activity3, (Object)this), 100L);
                }
            }
            // Reached after an add-contact click with an activity attached, or a send click that
            // passed the checks; clear and choose-country clicks never log it.
            AnalyticsTracker.logEvent("dc_add_send");
        }
    }

    @Override 
    public void onDestroy() {
        super.onDestroy();
        // CountryInfo.entries is static, so clearing it here empties it for every user of that
        // list, not just this screen.
        CountryInfo.entries.clear();
    }

    /**
     * Runs through initViews. Every listener set here calls back into this fragment.
     */
    public void setUpViews() {
        final FragmentDirectChatBinding fragmentDirectChatBinding = (FragmentDirectChatBinding)this.getViewBinding();
        final DirectChatFragment directChatFragment = this;
        fragmentDirectChatBinding.ivClear.setOnClickListener((View.OnClickListener)directChatFragment);
        ((FragmentDirectChatBinding)this.getViewBinding()).tvAddContact.setOnClickListener((View.OnClickListener)directChatFragment);
        ((FragmentDirectChatBinding)this.getViewBinding()).tvSend.setOnClickListener((View.OnClickListener)directChatFragment);
        ((FragmentDirectChatBinding)this.getViewBinding()).vChooseCountry.setOnClickListener((View.OnClickListener)directChatFragment);
        ((FragmentDirectChatBinding)this.getViewBinding()).etPhoneNumber.addTextChangedListener(new PhoneNumberWatcher(this));
        ((FragmentDirectChatBinding)this.getViewBinding()).etMessage.addTextChangedListener(new MessageTextWatcher(this));
        // Without an attached activity no adapter is created, so the RecyclerView stays without
        // one and countryAdapter remains null.
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.countryAdapter = new RvCountryAdapter();
            final LinearLayoutManager layoutManager = new LinearLayoutManager((Context)activity);
            final RecyclerView recyclerView = ((FragmentDirectChatBinding)this.getViewBinding()).countryRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBaseBinding.countryRv");
            recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
            final RvCountryAdapter countryAdapter = this.countryAdapter;
            if (countryAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            countryAdapter.listener = new CountryItemListener(this);
            final RecyclerView recyclerView2 = ((FragmentDirectChatBinding)this.getViewBinding()).countryRv;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBaseBinding.countryRv");
            final RvCountryAdapter countryAdapter2 = this.countryAdapter;
            if (countryAdapter2 != null) {
                recyclerView2.setAdapter((RecyclerView.Adapter)countryAdapter2);
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
        // Registered with the fragment as lifecycle owner, so updates arrive only while the
        // fragment is at least started.
        this.getViewModel().selectedCountry.observe(this, new ResultObserver<>(this));
        final Context context = this.getContext();
        if (context != null) {
            final DirectChatViewModel viewModel = this.getViewModel();
            Intrinsics.checkNotNullExpressionValue(context, "it");
            Intrinsics.checkNotNullParameter(context, "context");
            // The coroutine runs in GlobalScope on the main dispatcher, so it is not cancelled
            // when this fragment is destroyed.
            FileShareUtils.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, new LoadCountriesBlock(viewModel, context, null), 2, null);
        }
        // Observed after the load starts. LiveData still delivers the latest value to an observer
        // that is added later, so an early result is not lost.
        this.getViewModel().countryList.observe(this, new EventObserver<>(this));
    }

    /**
     * Uses the fragment's own getLayoutInflater instead of the passed inflater, and passes no
     * container. The null check still throws if layoutInflater is null.
     */
    public ViewBinding inflateBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        final FragmentDirectChatBinding inflate = FragmentDirectChatBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "FragmentDirectChatBinding.inflate(layoutInflater)");
        return inflate;
    }

    /**
     * Nothing is sent until the ad manager calls onComplete. The callback reads both text fields
     * only then, so any edits made while the ad was showing are used.
     */
    public final void showAdThenSend(final Activity activity) {
        final AdCompletionCallback callback = new AdCompletionCallback() {
            @Override 
            public void onComplete() {
                final DirectChatViewModel requireViewModel = DirectChatFragment.requireViewModel(DirectChatFragment.this);
                final Activity host = activity;
                final String string = DirectChatFragment.access$getBinding(DirectChatFragment.this).etPhoneNumber.getText().toString();
                final String message = DirectChatFragment.access$getBinding(DirectChatFragment.this).etMessage.getText().toString();
                Intrinsics.checkNotNullParameter(host, "activity");
                Intrinsics.checkNotNullParameter(string, "phoneNumber");
                Intrinsics.checkNotNullParameter(message, "msg");
                // The checks are repeated because the fields can change between the click and the
                // ad's completion; each failure shows a toast and stops.
                int empty = string.length() == 0 ? 1 : 0;
                if (empty != 0 && message.length() == 0) {
                    ToastUtils.show(host.getString(R.string.please_enter_phone_number_message));
                    return;
                }
                if ((empty = (string.length() == 0 ? 1 : 0)) != 0) {
                    ToastUtils.show(host.getString(R.string.please_enter_phone_number));
                    return;
                }
                if ((empty = (message.length() == 0 ? 1 : 0)) != 0) {
                    ToastUtils.show(host.getString(R.string.please_enter_message));
                    return;
                }
                // With no selected country the callback ends silently and the user gets no
                // feedback.
                final CountryInfo countryInfo = (CountryInfo) requireViewModel.selectedCountry.getValue();
                if (countryInfo != null) {
                    // For example, phoneCode "+91" and the number "98 765" give "+9198 765".
                    // Removing "+" and all whitespace leaves "9198765".
                    final String string2 = countryInfo.phoneCode + string;
                    String encode = "";
                    final String string3 = string2.replace("+", "").replaceAll("\\s", "");
                    final PackageManager packageManager = host.getPackageManager();
                    final Intent intent = new Intent("android.intent.action.VIEW");
                    try {
                        // URLEncoder form-encodes the text, so a space becomes "+". Every Java
                        // runtime supports UTF-8, so the catch is not expected to run.
                        encode = "https://api.lanvedor.com/send?phone=" + string3 + "&text=" + URLEncoder.encode(message, "UTF-8");
                    }
                    catch (UnsupportedEncodingException ex) {
                        ex.printStackTrace();
                    }

                    // Limiting the intent to one package means no chooser is shown. If nothing
                    // there handles the URI, resolveActivity returns null and nothing is started.
                    intent.setPackage("com.lanvedor");
                    intent.setData(Uri.parse(encode));
                    if (intent.resolveActivity(packageManager) != null) {
                        host.startActivity(intent);
                    }
                }
            }
        };
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(callback, "onCPCallBack");
        // The ad is shown at a fixed position taken from AdConfig. AdCallbackWrapper adapts the
        // completion callback to what the ad manager expects.
        final AdPosition position = AdConfig.WEB_INTER_DIRECT_SEND;
        Intrinsics.checkNotNullExpressionValue(position, "AdConfig.WEB_INTER_DIRECT_SEND");
        AdManager.getInstance().show(activity, position, new AdCallbackWrapper(callback));
    }

    /** The view's binding (the base class keeps it). */
    public final ViewBinding getViewBinding() {
        return getBaseBinding();
    }

    /**
     * Base-class hook; it delegates with a null container, which inflateBinding ignores anyway.
     */
    @Override
    public final ViewBinding createBinding(final LayoutInflater inflater, final Bundle savedInstanceState) {
        return inflateBinding(inflater, null, savedInstanceState);
    }

    /**
     * Base-class hook that runs all view setup.
     */
    @Override
    public final void initViews() {
        setUpViews();
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so each call through the
     * lazy field returns the same instance.
     */
    public DirectChatFragment() {
        super();
        this.viewModelLazy = FileShareUtils.lazy((Function0<? extends DirectChatViewModel>)new Function0<DirectChatViewModel>() {
            
                @Override 
                public final DirectChatViewModel invoke() {
                    return (DirectChatViewModel) new ViewModelProvider(DirectChatFragment.this).get(DirectChatViewModel.class);
                }
            });
    }

    /**
     * Static access to the binding, used by the anonymous callback and by DelayedClickRunnable.
     */
    public static final FragmentDirectChatBinding access$getBinding(final DirectChatFragment directChatFragment) {
        return (FragmentDirectChatBinding)directChatFragment.getViewBinding();
    }

    /**
     * The first call triggers the lazy block, so it must come after the fragment can act as a
     * ViewModelStoreOwner.
     */
    public final DirectChatViewModel getViewModel() {
        return (DirectChatViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Static bridge used by DelayedClickRunnable mode 0 and the ad callback.
     */
    public static final DirectChatViewModel requireViewModel(final DirectChatFragment directChatFragment) {
        return directChatFragment.getViewModel();
    }

    /**
     * Static bridge used by DelayedClickRunnable mode 1.
     */
    public static final void showAdThenSendFor(final DirectChatFragment directChatFragment, final Activity activity) {
        directChatFragment.showAdThenSend(activity);
    }
}
