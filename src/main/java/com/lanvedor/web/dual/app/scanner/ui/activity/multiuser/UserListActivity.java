/*
 * Shows the user's accounts in a list and decides what happens when one is picked, when the screen
 * is left, and how the bottom banner behaves. The accounts are loaded by a coroutine on the IO
 * dispatcher. A tapped account goes to one of three places: a premium dialog, a per-account
 * coroutine that opens that account, or the review and data-source path for other keys. The "muti"
 * launch extra sets multi-user mode, which decides whether leaving opens the main screen through a
 * coroutine or finishes with a result on the caller's intent. Ad timing travels in and out through
 * the "AD_EXTRA_INFO" parcelable and is merged into AdCache.extraInfo.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.multiuser;

import app.listener.ActionClickListener;

import app.dispatch2.ColorUtils;

import app.user.LoadUsersCoroutine;
import app.user.OpenMainActivityCoroutine;
import app.user.OpenUserActivity2Coroutine;
import app.user.OpenUserActivity3Coroutine;
import app.user.OpenUserActivity4Coroutine;
import app.user.OpenUserActivity5Coroutine;
import app.user.OpenUserActivity6Coroutine;
import app.user.UserListEventHandler;

import bridge.AdConfig;

import units.AdUnits;

import app.util.ToastUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.ads.AdsManager;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import billing.DataSourceFactory;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;
import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.adapter.UserAdapter;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUserListBinding;
import com.lanvedor.web.dual.app.scanner.ui.dialog.PremiumDialog;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;

import java.util.ArrayList;
import java.util.Objects;

import ads.AdIdWrapper;
import ads.NativeAdContainer;

import adcache.AdCache;

import app.billing3.VipChecker;

import prefs.PreferenceUtils;

import utils.ScreenUtils;

import webstate.DeviceCheck;

import app.dispatch5.AdManager;

import app.ads2.BaseAdLoader;
import kotlinx.coroutines.CoroutineStart;

public final class UserListActivity extends BaseActivity<ActivityUserListBinding> {

    /**
     * Read from the "muti" intent extra in initViews. When true, returnToMain opens the main
     * screen through a coroutine instead of finishing with a result, and onBackPressed passes it
     * as the first AdExtraInfo argument.
     */
    public boolean multiUser;

    /**
     * Static, so it is shared by every instance of this screen; it is set true at the end of
     * initViews, alongside the persisted PREF_KEY_HAS_ENTERED flag.
     */
    public static boolean entered;
    /**
     * The same list instance is handed to UserAdapter in initViews, and LoadUsersCoroutine
     * receives this activity.
     */
    public final ArrayList users;
    /**
     * Child screens are started through this launcher so that their results reach
     * UserListEventHandler.
     */
    public final ActivityResultLauncher resultLauncher;
    public UserAdapter userAdapter;

    public UserListActivity() {
        super();
        // Registration happens in the constructor because the activity-result API requires it
        // before the activity reaches STARTED; registering later, for example in a click handler,
        // throws IllegalStateException.
        ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UserListEventHandler(this));
        this.resultLauncher = launcher;
        this.users = new ArrayList();
    }

    /**
     * Static helper that takes the activity explicitly. In multi-user mode it hands the user to
     * OpenMainActivityCoroutine on the IO dispatcher in the lifecycle scope, so the coroutine is
     * cancelled if the activity is destroyed. Otherwise it finishes with RESULT_OK.
     */
    public static final void returnToMain(UserListActivity activity, boolean back, User user) {
        if(activity.multiUser) {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenMainActivityCoroutine(activity, user, null));
            return;
        }

        final Intent toResult = activity.getIntent();
        // onBackPress false marks a normal exit, as opposed to the true value that onBackPressed
        // sets. OPEN_WEB carries the caller's back flag unchanged.
        toResult.putExtra("onBackPress", false);
        toResult.putExtra("OPEN_WEB", back);
        activity.setResult(Activity.RESULT_OK, toResult);
        activity.finish();
    }

    /**
     * Builds an explicit intent to cls and adds DeviceCheck's mode extras. It bundles an
     * AdExtraInfo marked true with the last ad-shown time, plus the UserInfo under "USERINFO", and
     * tags FROM as 1.
     */
    public static final void launchUserActivity(UserListActivity activity, Class cls, UserInfo userInfo) {
        final Intent launch = new Intent(activity, (Class<?>) cls);
        DeviceCheck.putModeExtras(launch);
        final Bundle bundle = new Bundle();
        AdsManager manager = AdsManager.instance;
        // Dereferencing AdsManager.instance means a null instance throws NullPointerException
        // here, before anything is launched.
        manager.getClass();
        bundle.putParcelable("AD_EXTRA_INFO", new AdExtraInfo(true, BaseAdLoader.lastShownTime));
        bundle.putParcelable("USERINFO", userInfo);
        launch.putExtras(bundle);
        launch.putExtra("FROM", 1);
        activity.resultLauncher.launch(launch);
    }

    /**
     * super is not called. The activity finishes itself with RESULT_OK so the caller can tell a
     * back exit apart, with onBackPress true. For example, with multiUser false the result carries
     * AdExtraInfo(false, lastShownTime).
     */
    @Override
    public final void onBackPressed() {
        Bundle bundle = new Bundle();
        AdsManager manager = AdsManager.instance;
        manager.getClass();
        bundle.putParcelable("AD_EXTRA_INFO", new AdExtraInfo(this.multiUser, BaseAdLoader.lastShownTime));
        bundle.putBoolean("onBackPress", true);
        final Intent toResult = getIntent();
        // putExtras merges into the incoming intent, so the caller's original extras come back
        // along with these.
        toResult.putExtras(bundle);
        setResult(Activity.RESULT_OK, toResult);
        finish();
    }

    /** Whether the banner may still be (re)loaded: not once the activity is finishing or destroyed. */
    public final boolean isAdEnabled() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Runs on every onResume. VIP users get the banner hidden. If an ad is already ready, only its
     * listener is re-registered, undoing onPause's unregister, so no new request is made.
     * Otherwise it loads with placement "Adaptive_MainBottom".
     */
    public final void loadBannerAd() {
        if (!VipChecker.isVip()) {
            ((ActivityUserListBinding) getBinding()).ad.setVisibility(View.VISIBLE);
            if (((ActivityUserListBinding) getBinding()).ad.isAdReady()) {
                ((ActivityUserListBinding) getBinding()).ad.registerListener();
                return;
            }
            final ActivityUserListBinding userListBinding = ((ActivityUserListBinding) getBinding());
            userListBinding.ad.loadAd(this, new AdIdWrapper(AdUnits.WhatsWeb_Adaptive_B_All_New), new NativeAdContainer(this), new InternalReferralView(this), "Adaptive_MainBottom");
            return;
        }
        ((ActivityUserListBinding) getBinding()).ad.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        // PremiumDialog.instance is static and shared. A showing dialog is dismissed before this
        // activity goes away, so the window does not outlive its host.
        Dialog sDialog = PremiumDialog.instance;
        if (sDialog != null && sDialog.isShowing()) {
            PremiumDialog dialog = PremiumDialog.instance;
            dialog.dismiss();
        }
        ((ActivityUserListBinding) getBinding()).ad.reset();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        ((ActivityUserListBinding) getBinding()).ad.unregisterListener();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadBannerAd();
    }


    @Override
    public final ViewBinding createBinding() {
        final LayoutInflater inflater2 = getLayoutInflater();
        View inflate = inflater2.inflate(R.layout.activity_user_list, (ViewGroup) null, false);
        int i = R.id.ad;
        NativeBannerProvider nativeBannerProvider = (NativeBannerProvider) ViewBindings.findChildViewById(inflate, R.id.ad);
        if (nativeBannerProvider != null) {
            i = R.id.ad_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ad_container);
            if (linearLayout != null) {
                i = R.id.imageView14;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.imageView14);
                if (imageButton != null) {
                    i = R.id.rcy;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rcy);
                    if (recyclerView != null) {
                        i = R.id.status_bar;
                        StatusBarView statusBarView = (StatusBarView) ViewBindings.findChildViewById(inflate, R.id.status_bar);
                        if (statusBarView != null) {
                            i = R.id.status_bar_padding;
                            View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.status_bar_padding);
                            if (findChildViewById != null) {
                                i = R.id.textView36;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView36);
                                if (textView != null) {
                                    return (ViewBinding) new ActivityUserListBinding((ConstraintLayout) inflate, nativeBannerProvider, imageButton, recyclerView, findChildViewById);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void initViews() {
        ArrayList arrayList = this.users;
        UserAdapter adapter = new UserAdapter(R.layout.item_user, arrayList);
        // Clicks on these two child view IDs go to the child-click listener set further down, not
        // to the item-click listener.
        adapter.addChildClickViewIds(2131297759, 2131296973);
        userAdapter = adapter;
        ((ActivityUserListBinding) getBinding()).rcy.setLayoutManager(new LinearLayoutManager(this));
        ((ActivityUserListBinding) getBinding()).rcy.addItemDecoration(new UserItemDecorator(ScreenUtils.dpToPx(10.0f), ScreenUtils.dpToPx(10.0f), ScreenUtils.dpToPx(8.0f)));
        ((ActivityUserListBinding) getBinding()).rcy.setAdapter(userAdapter);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Loading runs asynchronously on the IO dispatcher, so the list starts empty and is filled
        // once the coroutine completes.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadUsersCoroutine(this, null));
        Parcelable parcelableExtra = getIntent().getParcelableExtra("AD_EXTRA_INFO");
        multiUser = getIntent().getBooleanExtra("muti", false);
        Objects.toString(parcelableExtra);
        Objects.toString(parcelableExtra);
        // The cached info takes the incoming process-switch flag and keeps the later of the two
        // timestamps. For example, an incoming 5000 ms against a cached 3000 ms leaves 5000 ms.
        if (parcelableExtra != null) {
            AdExtraInfo adExtraInfo = AdCache.extraInfo;
            adExtraInfo.setSwitchFromAnotherProcess(((AdExtraInfo) parcelableExtra).isSwitchFromAnotherProcess());
            adExtraInfo.setLastShowAdInTimeMs(Math.max(((AdExtraInfo) parcelableExtra).getLastShowAdInTimeMs(), adExtraInfo.getLastShowAdInTimeMs()));
        }
        final ActivityUserListBinding binding = ((ActivityUserListBinding) getBinding());
        // Clicks on imageView14 go to ActionClickListener, with this activity and the value 4.
        binding.imageView14.setOnClickListener(new ActionClickListener(this, 4));
        UserAdapter adapter2 = this.userAdapter;
        // Whole-row clicks and the registered child-view clicks each get their own
        // UserListEventHandler bound to this activity.
        adapter2.setOnItemClickListener(new UserListEventHandler(this));
        adapter2.setOnItemChildClickListener(new UserListEventHandler(this));
        // The first banner load uses placement "Adaptive_MultiAccount", unlike the
        // "Adaptive_MainBottom" placement used by loadBannerAd.
        if (!VipChecker.isVip()) {
            ((ActivityUserListBinding) getBinding()).ad.setVisibility(View.VISIBLE);
            final ActivityUserListBinding userListBinding = ((ActivityUserListBinding) getBinding());
            userListBinding.ad.loadAd(this, new AdIdWrapper(AdUnits.WhatsWeb_Adaptive_B_All_New), new NativeAdContainer(this), new InternalReferralView(this), "Adaptive_MultiAccount");
        } else {
            ((ActivityUserListBinding) getBinding()).ad.setVisibility(View.GONE);
        }
        entered = true;
        PreferenceUtils.putBoolean(this, "PREF_KEY_HAS_ENTERED", true);
        // The launch count is stored as 5 each time this screen initialises.
        PreferenceUtils.putInt(this, "PREF_KEY_LAUNCH_COUNT_SINCE_LOGGED_IN", 5);
    }

    /**
     * Fixed answers to hooks from BaseActivity: this screen reports as a chat-tools activity and
     * not as a non-feedback one.
     */
    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final boolean isNotFeedbackActivity() {
        return false;
    }

    /**
     * Entry point for picking an account. For example, a non-VIP user picking "User3" that has not
     * logged in gets the premium dialog, while the same pick by a VIP user goes on to the SDK
     * check and OpenUserActivity3Coroutine.
     */
    public final void onUserSelected(User user) {

        // Every account except the first needs premium unless it has already logged in
        if(!Objects.equals(user.getKey(), "User1") && !VipChecker.isVip() && !user.getHasLoggedIn()) {
            // No dialog is shown once the activity is finishing or destroyed, because showing a
            // dialog then would fail.
            if (!isFinishing() && !isDestroyed()) {
                final AdManager adManager = new AdManager(this);
                Dialog sDialog = PremiumDialog.instance;
                // A dialog already showing is dismissed before the shared static reference is
                // replaced, so only one premium dialog is up at a time.
                if (sDialog != null && sDialog.isShowing()) {
                    PremiumDialog dialog = PremiumDialog.instance;
                    dialog.dismiss();
                }
                PremiumDialog.instance = new PremiumDialog(this, adManager);
                Dialog sDialog2 = PremiumDialog.instance;
                sDialog2.show();
            }
            return;
        }
        // A switch on a String throws NullPointerException for a null key, so any key that reaches
        // this point must be non-null.
        switch (user.getKey()) {
            case "User2": {
                // API level 28 is Android 9. On older devices each of the keys User2 to User6 only
                // shows a long toast and opens nothing.
                if (Build.VERSION.SDK_INT >= 28) {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenUserActivity2Coroutine(this, user, null));
                    return;
                } else {
                    ToastUtils.showToastResource(R.string.multi_accounts_requires_android_9, 1);
                    return;
                }
            }
            case "User3": {
                if (Build.VERSION.SDK_INT >= 28) {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenUserActivity3Coroutine(this, user, null));
                    return;
                } else {
                    ToastUtils.showToastResource(R.string.multi_accounts_requires_android_9, 1);
                    return;
                }
            }
            case "User4": {
                if (Build.VERSION.SDK_INT >= 28) {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenUserActivity4Coroutine(this, user, null));
                    return;
                } else {
                    ToastUtils.showToastResource(R.string.multi_accounts_requires_android_9, 1);
                    return;
                }
            }
            case "User5": {
                if (Build.VERSION.SDK_INT >= 28) {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenUserActivity5Coroutine(this, user, null));
                    return;
                } else {
                    ToastUtils.showToastResource(R.string.multi_accounts_requires_android_9, 1);
                    return;
                }
            }
            case "User6": {
                if (Build.VERSION.SDK_INT >= 28) {
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new OpenUserActivity6Coroutine(this, user, null));
                    return;
                } else {
                    ToastUtils.showToastResource(R.string.multi_accounts_requires_android_9, 1);
                    return;
                }
            }
            // Reached for "User1" and for any key not listed above; it defers to
            // ColorUtils.maybeShowReview with a DataSourceFactory for the chosen user.
            default: {
                ColorUtils.maybeShowReview(this, new DataSourceFactory(this, user));
                return;
            }
        }
    }
}
