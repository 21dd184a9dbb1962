/*
 * Lets the user pick a country, type a phone number and a message, and then open an external
 * messaging app with a VIEW intent whose link carries the digits of the full number and the
 * URL-encoded text. A lazily created view model holds the selected country as observable data
 * together with the country list. initViews attaches listeners and observers, starts a coroutine
 * task on the view model's scope, then restores input kept in static fields. sendMessage checks
 * the input, builds the link and clears those static fields. A country can also arrive through
 * onActivityResult from a shared config guarded by a lock, and onResume preloads an interstitial
 * ad for non-VIP users.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.chat;

import app.dispatch2.ColorUtils;
import kotlin.LazyKt;

import app.listeners.ObserverFunctionAdapter;
import app.listeners.DirectChatClickListener;
import app.listeners.ProviderLambda;
import directchat.DirectChatLaunchTask;
import app.listeners.CountryListLambda;
import app.listeners.DirectChatTextWatcher;

import ads.AdIdWrapper;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.adapter.RvCountryAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityDirectChatBinding;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.resources2.CountryInfo;

import kotlin.Lazy;

import config.AppConfig;
import shared.InterstitialSlots;

import bridge.AdConfig;
import units.AdUnits;
import helpers.ActivityHelper;
import app.util.ToastUtils;
import app.ads5.AdSession;
import billing.EventHub;
import app.billing3.VipChecker;
import screen.ScreenUtils;

public final class DirectChatActivity extends BaseActivity<ActivityDirectChatBinding> {

    /**
     * Static, so values outlive any single instance and survive the activity being recreated in
     * the same process; initViews restores each one that is non-null, and sendMessage sets all
     * three back to null.
     */
    public static CountryInfo pendingCountry;
    public static String pendingPhone;
    public static String pendingMessage;
    /**
     * Null until initViews creates the adapter and assigns it.
     */
    public RvCountryAdapter mAdapter;
    /**
     * Kotlin's lazy builds the view model once, through ProviderLambda with selector 1, on the
     * first getValue call, and returns that same instance afterwards; its default mode is
     * synchronized.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ProviderLambda(this, 1));

    @Override
    public final ViewBinding createBinding() {
        ConstraintLayout root;
        // Uses the same lookup chain as other bindings: id holds the view being checked, so a null
        // lookup falls through to the exception that names it.
        View inflate = getLayoutInflater().inflate(2131492895, null, false);
        root = (ConstraintLayout) inflate;
        int id = 2131296632;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131296632);
        if (list != null) {
            id = 2131296723;
            EditText message = (EditText) ViewBindings.findChildViewById(inflate, 2131296723);
            if (message != null) {
                id = 2131296725;
                EditText phone = (EditText) ViewBindings.findChildViewById(inflate, 2131296725);
                if (phone != null) {
                    id = 2131296901;
                    ImageView cancel = (ImageView) ViewBindings.findChildViewById(inflate, 2131296901);
                    if (cancel != null) {
                        id = 2131296921;
                        ImageView removePhone = (ImageView) ViewBindings.findChildViewById(inflate, 2131296921);
                        if (removePhone != null) {
                            id = 2131296945;
                            ImageView done = (ImageView) ViewBindings.findChildViewById(inflate, 2131296945);
                            if (done != null) {
                                id = 2131296998;
                                ImageView back = (ImageView) ViewBindings.findChildViewById(inflate, 2131296998);
                                if (back != null) {
                                    id = 2131297566;
                                    // The space, the status bar and the text view checked at 375
                                    // are only tested for presence; the layout must contain them
                                    // even though the binding does not keep them.
                                    if (((Space) ViewBindings.findChildViewById(inflate, 2131297566)) != null) {
                                        id = 2131297594;
                                        if (((StatusBarView) ViewBindings.findChildViewById(inflate, 2131297594)) != null) {
                                            id = 2131297595;
                                            View toolbar = ViewBindings.findChildViewById(inflate, 2131297595);
                                            if (toolbar != null) {
                                                id = 2131297699;
                                                TextView tvCountryName = (TextView) ViewBindings.findChildViewById(inflate, 2131297699);
                                                if (tvCountryName != null) {
                                                    id = 2131297717;
                                                    TextView tvCountryCode = (TextView) ViewBindings.findChildViewById(inflate, 2131297717);
                                                    if (tvCountryCode != null) {
                                                        id = 2131297790;
                                                        TextView tvSend = (TextView) ViewBindings.findChildViewById(inflate, 2131297790);
                                                        if (tvSend != null) {
                                                            id = 2131297819;
                                                            if (((TextView) ViewBindings.findChildViewById(inflate, 2131297819)) != null) {
                                                                id = 2131297858;
                                                                View viewSelectCountry = ViewBindings.findChildViewById(inflate, 2131297858);
                                                                if (viewSelectCountry != null) {
                                                                    id = 2131297870;
                                                                    View viewAlpha1 = ViewBindings.findChildViewById(inflate, 2131297870);
                                                                    if (viewAlpha1 != null) {
                                                                        id = 2131297874;
                                                                        View viewAlpha2 = ViewBindings.findChildViewById(inflate, 2131297874);
                                                                        if (viewAlpha2 != null) {
                                                                            id = 2131297875;
                                                                            View viewAlpha3 = ViewBindings.findChildViewById(inflate, 2131297875);
                                                                            if (viewAlpha3 != null) {
                                                                                id = 2131297882;
                                                                                View viewBlur = ViewBindings.findChildViewById(inflate, 2131297882);
                                                                                if (viewBlur != null) {
                                                                                    // The root was cast to ConstraintLayout before any
                                                                                    // lookup, so a different root type fails at once
                                                                                    // with ClassCastException.
                                                                                    return new ActivityDirectChatBinding(root, list, message, phone, cancel, removePhone, done, back, toolbar, tvCountryName, tvCountryCode, tvSend, viewSelectCountry, viewAlpha1, viewAlpha2, viewAlpha3, viewBlur);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id names the view that was missing.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The remove-phone icon starts GONE (8). Text watcher selector 0 serves the phone field and 1
     * the message field. The adapter's listener is set before the adapter is attached, and both
     * observers exist before pendingCountry is posted, so the restored country reaches the
     * selectedCountry observer.
     */
    @Override
    public final void initViews() {
        ((ActivityDirectChatBinding) getBinding()).ivRemovePhone.setVisibility(8);
        ((ActivityDirectChatBinding) getBinding()).ivBack.setOnClickListener(new DirectChatClickListener(this, 0));
        ((ActivityDirectChatBinding) getBinding()).ivRemovePhone.setOnClickListener(new DirectChatClickListener(this, 1));
        ((ActivityDirectChatBinding) getBinding()).tvCountryName.setOnClickListener(new DirectChatClickListener(this, 2));
        ((ActivityDirectChatBinding) getBinding()).tvSend.setOnClickListener(new DirectChatClickListener(this, 3));
        ((ActivityDirectChatBinding) getBinding()).viewSelectCountry.setOnClickListener(new DirectChatClickListener(this, 4));
        EditText phoneInput = ((ActivityDirectChatBinding) getBinding()).etPhone;
        phoneInput.addTextChangedListener(new DirectChatTextWatcher(this, 0));
        ((ActivityDirectChatBinding) getBinding()).etMessage.addTextChangedListener(new DirectChatTextWatcher(this, 1));
        RvCountryAdapter rvCountryAdapter = new RvCountryAdapter();
        this.mAdapter = rvCountryAdapter;
        ((ActivityDirectChatBinding) getBinding()).rvCountry.setLayoutManager(new LinearLayoutManager(this));
        RvCountryAdapter adapter = this.mAdapter;
        adapter.listener = new EventHub(this, 4);
        ((ActivityDirectChatBinding) getBinding()).rvCountry.setAdapter(this.mAdapter);
        getViewModel().selectedCountry.observe(this, new ObserverFunctionAdapter(new CountryListLambda(this, 0), 0));
        DirectChatViewModel model = getViewModel();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
        BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DirectChatLaunchTask(this, model, null));
        getViewModel().countryList.observe(this, new ObserverFunctionAdapter(new CountryListLambda(this, 1), 0));
        ActivityHelper.setup(this);
        // restore input kept from a previous visit
        if (pendingCountry != null) {
            // postValue hands the value to the main thread later, so the observer runs after
            // initViews returns rather than during it.
            getViewModel().selectedCountry.postValue(pendingCountry);
        }
        if (pendingPhone != null) {
            ((ActivityDirectChatBinding) getBinding()).etPhone.setText(pendingPhone);
        }
        if (pendingMessage != null) {
            ((ActivityDirectChatBinding) getBinding()).etMessage.setText(pendingMessage);
        }
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final boolean isNotFeedbackActivity() {
        return false;
    }

    public final DirectChatViewModel getViewModel() {
        return (DirectChatViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Checks input in order, and each case gets its own toast: both fields empty, then the phone
     * empty, then the message empty. The link is built only when both are present and a country is
     * selected. With phoneCode "+91" and phone "98 765", the concatenation "+9198 765" loses its
     * plus signs and whitespace and becomes "9198765". The message is URL-encoded as UTF-8, so "hi
     * there" becomes "hi+there". The intent is limited to one package and started only if
     * resolveActivity finds a handler, so a missing app means nothing opens.
     */
    public final void sendMessage(Activity activity) {
        DirectChatViewModel model = getViewModel();
        String phoneNumber = ((ActivityDirectChatBinding) getBinding()).etPhone.getText().toString();
        String msg = ((ActivityDirectChatBinding) getBinding()).etMessage.getText().toString();
        if (phoneNumber.length() == 0 && msg.length() == 0) {
            ToastUtils.showToastText(0, activity.getString(2131821099));
        } else if (phoneNumber.length() == 0) {
            ToastUtils.showToastText(0, activity.getString(2131821098));
        } else if (msg.length() == 0) {
            ToastUtils.showToastText(0, activity.getString(2131821097));
        } else {
            CountryInfo value = (CountryInfo) model.selectedCountry.getValue();
            if (value != null) {
                String fullNumber = value.phoneCode + phoneNumber;
                String url = "";
                String cleanNumber = fullNumber.replace("+", "").replaceAll("\\s", "");
                PackageManager packageManager = activity.getPackageManager();
                Intent intent = new Intent("android.intent.action.VIEW");
                try {
                    url = "https://api.lanvedor.com/send?phone=" + cleanNumber + "&text=" + URLEncoder.encode(msg, "UTF-8");
                } catch (UnsupportedEncodingException exception) {
                    exception.printStackTrace();
                }
                intent.setPackage("com.lanvedor");
                intent.setData(Uri.parse(url));
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(intent);
                }
            }
        }
        // Runs after every branch, including validation failures and an unselected country, so any
        // pending input is dropped once a send is attempted.
        pendingCountry = null;
        pendingPhone = null;
        pendingMessage = null;
    }

    /**
     * Only request code 10 with result code 11 is handled. The country is then read from
     * AppConfig.country while holding AppConfig.lock and set with setValue, which on the main
     * thread notifies the selectedCountry observer straight away.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (10 == i && i2 == 11) {
            DirectChatViewModel model = getViewModel();
            CountryInfo country;
            synchronized (AppConfig.lock) {
                country = AppConfig.country;
            }
            model.selectedCountry.setValue(country);
        }
    }

    @Override
    public final void onBackPressed() {
        // The keyboard is hidden before super.onBackPressed, while this activity's window still
        // has focus.
        ScreenUtils.hideKeyboard(this);
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdConfig slot = InterstitialSlots.directChat;
        // preload the interstitial ad for this screen
        if (!VipChecker.isVip()) {
            // The slot's loader is created once from AdUnits.interChatDetail and reused on later
            // resumes. Only the preload runs again.
            AdIdWrapper wrapper = (AdIdWrapper) slot.secondary;
            AdConfig interstitialInstance = AdUnits.interChatDetail;
            if (wrapper == null) {
                wrapper = new AdIdWrapper(interstitialInstance);
            }
            // On the first resume this stores the wrapper just created; on later resumes it writes
            // back the same object.
            slot.secondary = wrapper;
            AdConfig adIds = wrapper.adIds;
            AdSession manager = AdSession.getInstance();
            WhatsWebApplication application = WhatsWebApplication.instance;
            // The preload is given the instance returned by ColorUtils.getAppInstance, not this
            // activity, together with the slot's ad ids.
            manager.preload(ColorUtils.getAppInstance(), adIds);
        }
    }
}
