/*
 * Runs the main screen of the app: a home layout with a start drawer, plus an embedded WebFragment
 * that the activity shows, hides and configures. A static webState records whether the screen is
 * on home or in web mode, and onResume, onPause, onBackPressed and onDestroy all branch on it. In
 * the main process, user and login data come from lifecycle coroutines. In any other process the
 * activity marks itself as a guest, binds a service and sends its requests as Messenger messages
 * that carry a reply messenger. Web mode, theme, keyboard and screen mode live in DeviceCheck
 * statics; they are read from preferences or intent extras, persisted as ordinals, and pushed to
 * the toolbar, the function panel and the fragment. Banner ads on home and web are loaded, shown
 * or hidden by state and by VipChecker.isVip().
 */
package com.lanvedor.web.dual.app.scanner.ui.activity;

import app.listener.ActivityResultHandler;
import app.listener.BackgroundRunTask;
import app.listener.DismissListener;
import listener.EvalCallback;
import app.listener.FetchUserInfoCoroutine;
import app.listener.LayoutListener;

import app.listener.MainActivityClickListener;
import app.listener.MainStateUpdater;
import app.listener.Marker;
import app.listener.MessageHandler;
import app.listener.NoOpClickListener;
import app.listener.RefreshUserCoroutine;
import app.listener.ServiceConnectionImpl;
import listener.StartupCoroutine;
import app.listener.UserInfoLoader;
import app.listener.UserSwitchHandler;

import kotlin.jvm.internal.Ref.BooleanRef;

import bridge.AdConfig;

import app.feedback.DialogDefaults;
import app.feedback.QuestionnaireDialog;
import app.feedback.NewGuideDialog;

import app.webui.JsResultCallback;
import app.webui.LoginState;
import app.webui.HolderAction;
import app.webui.WhatsWebView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import webstate.DeviceCheck;
import webstate.FunPanelCallback;
import webstate.KeyboardState;
import webstate.ScreenMode;
import webstate.ThemeMode;
import webstate.WebMode;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Dispatchers;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import billing.EventHub;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.ad.AdExtraInfo;
import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView;
import com.lanvedor.web.dual.app.scanner.ad.NativeBannerProvider;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.bean.UserInfo;
import com.lanvedor.web.dual.app.scanner.data.db.User;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityMainBinding;
import com.lanvedor.web.dual.app.scanner.databinding.FragmentWebBinding;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutDrawerStartBinding;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutToolBarBinding;
import com.lanvedor.web.dual.app.scanner.databinding.LayoutWebFunPanelBinding;
import com.lanvedor.web.dual.app.scanner.databinding.ViewWebFloatMenuBinding;
import com.lanvedor.web.dual.app.scanner.mode.JsVersionInfo;
import com.lanvedor.web.dual.app.scanner.mode.SwitchBasicInfo;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity2;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity3;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity4;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity5;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserActivity6;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.AdvancedChangeTipDialog;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;
import com.lanvedor.web.dual.app.scanner.ui.view.EnterWebGuideView;
import com.lanvedor.web.dual.app.scanner.ui.view.FunctionEntry1;
import com.lanvedor.web.dual.app.scanner.ui.view.FunctionEntry2;
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView;
import com.lanvedor.web.dual.app.scanner.ui.view.ToolBarView;
import com.lanvedor.web.dual.app.scanner.ui.view.UserManagerView;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFloatMenuView;
import com.lanvedor.web.dual.app.scanner.ui.view.WebFunPanel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import analytics.AnalyticsTracker;

import app.display.StatusBarHelper;

import app.util.ClickGuard;
import app.util.ToastUtils;
import app.util.WindowHeightWatcher;

import app.billing3.VipChecker;

import app.dispatch2.ColorUtils;
import support.RatePrompter;

import app.bridge.DelegateHolder;

import ads.NativeAdContainer;
import ads.AdIdWrapper;

import units.AdUnits;

import app.ads2.BaseAdLoader;

import adcache.AdCache;
import config.AppConfig;

import prefs.PreferenceUtils;

import session.LoginHistory;

import app.service.reply.DatabaseNames;

import utils.ScreenUtils;
import app.ads5.AdSession;
import app.dispatch5.AdManager;
import app.holder.HeightCallback;
import config.RemoteConfig;
import callbacks.ResultCallback;
import app.media.util.DispatchTask;
import timer.TimerHolder;
import premium.PremiumActivity2;
import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.model.ModeSelection;
import com.lanvedor.web.dual.app.scanner.ui.dialog.ThemeDialog;
import kotlinx.coroutines.CoroutineStart;

/**
 * createBinding and initViews are overrides that supply the layout binding and the one-time view
 * setup for the BaseActivity base. Most state is public so that listener classes built with a
 * reference to this activity can read and change it.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements Marker, PremiumActivity2 {
    /**
     * The values webState can take. Home and web are assigned in this class. The chat value is
     * only ever compared against, in onBackPressed and onResume.
     */
    private static final int STATE_HOME = 1;
    private static final int STATE_CHAT = 2;
    private static final int STATE_WEB = 3;

    /**
     * Static, so it is shared by every MainActivity instance in the process rather than kept per
     * instance. onCreate forces it to STATE_WEB in a non-main process, enterWebMode sets STATE_WEB
     * and backToHome resets it to STATE_HOME.
     */
    public static int webState = STATE_HOME;
    /** The companion object, as ToolBarViewNew reads it. */
    public static final activity.ActivityRef ref = new activity.ActivityRef();
    /**
     * One-shot flag consumed by onResume. When it is set, onResume refreshes the login views,
     * clears the flag and re-registers the fragment's layout listener.
     */
    public static boolean needsRefresh;
    /**
     * Computed once in onCreate from remote config. enterWebMode shows the "advanced_fail" tip
     * dialog when this is set and the stored web mode has ordinal 0.
     */
    public static boolean advancedFailed;
    /**
     * Computed in onCreate; true only when a remote upgrade entry parses and has a higher version
     * code than the local one. enterWebMode reads it to offer the "advanced_update" tip.
     */
    public static boolean advancedUpgradeAvailable;
    public WebFragment webFragment;
    /**
     * Remembers the fragment shown by the last transaction so that the next transaction in
     * initViews can hide it before adding or showing the current one.
     */
    public WebFragment previousWebFragment;
    public boolean restored;
    public MainViewModel viewModel;
    /**
     * True when onCreate received a non-null saved-state bundle. It suppresses first-entry work:
     * analytics events, the questionnaire, the fragment transaction and the startup ad load.
     */
    public boolean savedStateRestored;
    /**
     * First press of a double-back exit from the home drawer state. exitRunnable is posted 1500 ms
     * after this is set.
     */
    public boolean backPressedOnce;
    /**
     * Copied from the "FROM" extra (default 0) and pushed into the fragment and its web container.
     * enterWebMode sends a guest tracking message only when it equals 1.
     */
    public int fromSource;
    /**
     * Set in onCreate whenever the process is not the main one. Guests restart the activity on
     * back instead of going home, and only guests send tracking messages.
     */
    public boolean isGuest;
    public UserInfo userInfo;
    public boolean showSwitchedTips;
    public UserManagerView userManagerView;
    /**
     * Last measured size of webFrame. enterWebMode re-registers the fragment's layout listener
     * only when the width or height differs from these values.
     */
    public int lastWidth;
    public int lastHeight;
    public QuestionnaireDialog questionnaireDialog;
    /**
     * Target for all cross-process requests. Every send is skipped while it is null, so a guest
     * sends nothing until the service connection supplies it.
     */
    public Messenger serviceMessenger;
    public final FunPanelCallback funMediator = new FunPanelCallback();
    /**
     * Called with 0 when the user manager overlay opens, and also handed to the
     * WindowHeightWatcher that initViews attaches to the content view.
     */
    public final HeightCallback hideDrawerRunnable = new HeightCallback(this, 1);
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted 1500 ms after the first back press on the home drawer state.
     */
    public final MainStateUpdater exitRunnable = new MainStateUpdater(this, 0);
    /**
     * Parses version info in onCreate for the advanced-upgrade and switch-basic checks.
     */
    public final AdConfig adConfig = new AdConfig(23, false);
    /**
     * The launchers are final and are created in the constructor. switchToUser uses
     * switchUserLauncher for every user key except "User1".
     */
    public final ActivityResultLauncher<Intent> webLauncher;
    public final ActivityResultLauncher<Intent> switchUserLauncher;
    public final ActivityResultLauncher<Intent> resultLauncher;
    /**
     * -1 means no login code has been recorded. enterWebMode logs the success events only when it
     * holds another value.
     */
    public int loginCode;
    public final ServiceConnectionImpl serviceConnection;
    /**
     * Set as replyTo on the user-info and login-state requests, so the service's answers come back
     * to the MessageHandler built here.
     */
    public final Messenger replyMessenger;

    public MainActivity() {
        // Registration happens in the constructor because AndroidX rejects
        // registerForActivityResult once the lifecycle has reached STARTED. The index passed to
        // each ActivityResultHandler (0, 1, 2) selects which result path that handler serves.
        ActivityResultLauncher<Intent> register = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 0));
        this.webLauncher = register;

        ActivityResultLauncher<Intent> register2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
        this.switchUserLauncher = register2;

        ActivityResultLauncher<Intent> register3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 2));
        this.resultLauncher = register3;

        // Starts as the "no code yet" sentinel that enterWebMode checks before logging.
        loginCode = -1;
        serviceConnection = new ServiceConnectionImpl(this, 0);
        replyMessenger = new Messenger(new MessageHandler(this, 0));
    }

    /**
     * Sets contentLayout's width to the display height in pixels, then shifts it so its centre
     * lines up with the centre of contentWidth. For example, contentWidth 1080 and a height of
     * 2340 give a translation of 540 − 1170 = −630 px. It ends by calling restoreMainView, which
     * re-applies the state-specific view setup.
     */
    public static final void adjustDrawerWidth(MainActivity activity, int contentWidth) {
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams params = activity.getBinding().contentLayout.getLayoutParams();
        params.width = screenHeight;
        activity.getBinding().contentLayout.setLayoutParams(params);

        // Centre the widened layout over the content area
        activity.getBinding().contentLayout.setTranslationX(contentWidth / 2.0F - screenHeight / 2.0F);
        activity.getBinding().contentLayout.requestLayout();
        activity.restoreMainView();
    }

    public static final void showUserManager(MainActivity activity, List<User> users) {
        // Nothing happens when the content container is missing.
        ViewGroup container = (ViewGroup) activity.findViewById(android.R.id.content);
        if (container != null) {
            UserManagerView current = activity.userManagerView;
            // Reuses the existing overlay only while it is still a child of the container; a
            // detached or absent view is replaced by a new one.
            if (current != null && container.indexOfChild(current) != -1) {
                current.updateUsers(users, activity.userInfo);
            } else {
                // The new overlay is not added here. The container and view are handed to a
                // DispatchTask posted 100 ms later, after hideDrawerRunnable has been called with
                // 0.
                UserManagerView newView = new UserManagerView(activity, null, 0, 0);
                activity.userManagerView = newView;
                newView.updateUsers(users, activity.userInfo);
                newView.setOnCallback(new UserSwitchHandler(container, newView, activity));
                activity.hideDrawerRunnable.onHeightChanged(0);
                activity.handler.postDelayed(new DispatchTask(3, container, newView), 100L);
            }
        }
    }

    /**
     * An empty key does nothing, and a null user throws on getKey. "User1" restarts MainActivity
     * with ACTION 1, so handleIntent enters web mode, and this instance finishes.
     */
    public static final void switchToUser(MainActivity activity, UserInfo user) {
        Objects.toString(user);
        if (user.getKey().length() != 0) {
            Class<?> target = MainActivity.class;
            if (Objects.equals(user.getKey(), "User1")) {
                Intent intent = new Intent(activity, MainActivity.class);
                DeviceCheck.putModeExtras(intent);
                Bundle bundle = new Bundle();
                bundle.putParcelable("USERINFO", user);
                long adTime = BaseAdLoader.lastShownTime;
                bundle.putParcelable("AD_EXTRA_INFO", new AdExtraInfo(true, adTime));
                bundle.putInt("ACTION", 1);
                intent.putExtras(bundle);
                activity.startActivity(intent);
                activity.finish();
            } else {
                // Keys "User2" to "User6" map to their own activity classes. Any other non-empty
                // key keeps MainActivity.class as the target but still goes through
                // switchUserLauncher, with SHOW_SWITCHED_TIPS set.
                switch (user.getKey()) {
                    case "User2":
                        target = UserActivity2.class;
                        break;
                    case "User3":
                        target = UserActivity3.class;
                        break;
                    case "User4":
                        target = UserActivity4.class;
                        break;
                    case "User5":
                        target = UserActivity5.class;
                        break;
                    case "User6":
                        target = UserActivity6.class;
                        break;
                    default:
                        break;
                }
                Intent intent = new Intent(activity, target);
                DeviceCheck.putModeExtras(intent);
                Bundle bundle = new Bundle();
                bundle.putParcelable("USERINFO", user);
                // The ad extra is marked as switched from another process, and it carries the last
                // time an ad was shown so the receiving activity can merge that time into its own
                // cache.
                long adTime = BaseAdLoader.lastShownTime;
                bundle.putParcelable("AD_EXTRA_INFO", new AdExtraInfo(true, adTime));
                bundle.putBoolean("SHOW_SWITCHED_TIPS", true);
                intent.putExtras(bundle);
                activity.switchUserLauncher.launch(intent);
            }
        }
    }

    /**
     * A null user leaves activity.userInfo unchanged, but the fragment and its container still
     * receive the argument, which is null. The toolbar title is refreshed before the fragment, and
     * the login views after it.
     */
    public static final void onUserChanged(MainActivity activity, UserInfo user) {
        if (user != null) {
            activity.userInfo = user;
        }
        activity.updateToolBarTitle();

        WebFragment currentWebFragment = activity.webFragment;
        if (currentWebFragment != null) {
            boolean firstLanding = activity.showSwitchedTips;
            int sourceType = activity.fromSource;
            Objects.toString(user);
            currentWebFragment.fromSource = sourceType;
            currentWebFragment.userInfo = user;
            currentWebFragment.showSwitchedTips = firstLanding;
            WhatsWebView container = currentWebFragment.webContainer;
            if (container != null) {
                container.fromSource = sourceType;
                container.userInfo = user;
            }
            currentWebFragment.showLoggedInProfile();
        }

        activity.updateLoginState();
    }

    public void openSavedFiles() {
        AnalyticsTracker.logEvent("enter_saved_files");
        startActivity(new Intent(this, FileSavedActivity.class));
    }

    public final void enterWebMode() {
        // DEFAULT screen mode shows the toolbar and hides the function panel. Locking the drawer
        // closed stops it from being swiped open over the page.
        applyWindowSize(ScreenMode.DEFAULT);

        getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The analytics events, the guest tracking message and the questionnaire all run only on a
        // fresh start, never after a state restore.
        if (!savedStateRestored) {
            if (!isGuest) {
                AnalyticsTracker.logEvent("enter_web");
                // loginCode stays -1 until a login code has been recorded, so this event fires
                // only after one. The "show_code_test" label is sent at most once per process
                // because of the AppConfig.codeTestShown latch.
                if (loginCode != -1) {
                    // This event fires only in the main process.
                    if (ColorUtils.getAppInstance().isMainProcess()) {
                        AnalyticsTracker.logEvent("success_code");
                        int code = loginCode;
                        if (!AppConfig.codeTestShown) {
                            AppConfig.codeTestShown = true;
                            AnalyticsTracker.logEventWithLabel("show_code_test", String.valueOf(code));
                        }
                    }
                }
            } else if (fromSource == 1) {
                UserInfo newUserInfo = userInfo;
                if (newUserInfo != null) {
                    sendTrackingMessage(newUserInfo, 0);
                }
            }
            // The questionnaire counter only counts entries where the fragment reports logged in
            // and the user has not joined. It stops at 9: a stored 4 becomes 5 and shows the
            // dialog; a stored 7 becomes 8 and shows it again; a stored 8 becomes 9 silently;
            // after that nothing changes.
            if (isWebFragmentShowing()) {
                if (!PreferenceUtils.getBoolean(ColorUtils.getAppInstance(), "PREF_KEY_QUESTIONNAIRE_JOINED", false)) {
                    WhatsWebApplication application = ColorUtils.getAppInstance();
                    int count = PreferenceUtils.getInt(application, "PREF_KEY_QUESTIONNAIRE_CHECK_COUNT", 0);
                    if (count <= 8) {
                        int newCount = count + 1;
                        PreferenceUtils.putInt(application, "PREF_KEY_QUESTIONNAIRE_CHECK_COUNT", newCount);
                        if (newCount == 5 || newCount == 8) {
                            AnalyticsTracker.logEventWithLabel("user_research", "show");
                            Dialog dialog = new QuestionnaireDialog(null, true, this);
                            dialog.show();
                            dialog.setOnDismissListener(new DismissListener(this, 0));
                        }
                    }
                }
            }
        }

        // Any entry into web mode retires the home guide, so initViews hides enterWebGuide from
        // then on.
        PreferenceUtils.putBoolean(ColorUtils.getAppInstance(), "SHOW_ENTER_WEB_GUIDE", false);
        webState = STATE_WEB;
        getBinding().homeLayout.setVisibility(View.GONE);

        // Picks the dark or light status-bar colour before StatusBarHelper applies the web style.
        if (DeviceCheck.isDarkTheme()) {
            ActivityMainBinding binding = getBinding();
            int color = ContextCompat.getColor(this, 2131034226);
            binding.statusBar.setBackgroundColor(color);
        } else {
            ActivityMainBinding binding = getBinding();
            int color = ContextCompat.getColor(this, 2131034924);
            binding.statusBar.setBackgroundColor(color);
        }
        StatusBarHelper.applyWebStyle(this);

        // The size check avoids re-registering the fragment's layout listener on every entry; it
        // runs again only after webFrame has been resized.
        if (getBinding().webFrame.getWidth() != lastWidth || getBinding().webFrame.getHeight() != lastHeight) {
            lastWidth = getBinding().webFrame.getWidth();
            lastHeight = getBinding().webFrame.getHeight();
            if (webFragment != null) {
                webFragment.registerLayoutListener();
            }
        }

        // Non-VIP users get the web bottom banner, which showBottomBanner may still hide. VIP
        // users get neither banner.
        if (!VipChecker.isVip()) {
            getBinding().homeBanner.setVisibility(View.GONE);
            showBottomBanner();
        } else {
            getBinding().homeBanner.setVisibility(View.GONE);
            getBinding().webBanner.setVisibility(View.GONE);
        }

        // The stored value is an ordinal into WebMode.values(), so it must be a valid index. The
        // tip counter limits the "advanced_update" dialog to two showings, one at count 0 and one
        // at count 1.
        int modeIndex = PreferenceUtils.getInt(ColorUtils.getAppInstance(), "WebMode", DeviceCheck.defaultWebMode.ordinal());
        WebMode mode = WebMode.values()[modeIndex];
        int count = PreferenceUtils.getInt(this, "SHOW_TIP_SWITCH_BASIC_COUNT", 0);
        int ordinal = mode.ordinal();
        // Ordinal 0 with advancedFailed set shows "advanced_fail" every time. Ordinal 1 shows
        // "advanced_update" only while an upgrade is available and the counter is below 2. Other
        // ordinals show nothing.
        if (ordinal != 0) {
            if (ordinal == 1 && advancedUpgradeAvailable && count < 2) {
                PreferenceUtils.putInt(this, "SHOW_TIP_SWITCH_BASIC_COUNT", count + 1);
                AdvancedChangeTipDialog dialog = new AdvancedChangeTipDialog();
                dialog.callback = new EventHub(this, 2);
                // Skips showing the dialog on an activity that is already finishing.
                if (!isFinishing()) {
                    dialog.show(getSupportFragmentManager(), "advanced_update");
                }
            }
        } else if (advancedFailed) {
            AdvancedChangeTipDialog dialog = new AdvancedChangeTipDialog();
            dialog.callback = new EventHub(this, 2);
            if (!isFinishing()) {
                dialog.show(getSupportFragmentManager(), "advanced_fail");
            }
        }

        ActivityMainBinding binding = getBinding();
        boolean isDark = DeviceCheck.isDarkTheme();
        boolean keyboardEnabled = DeviceCheck.isKeyboardEnabled();
        binding.toolBar.setKeyboardIcon(isDark, keyboardEnabled);
        // The web container's HolderAction is posted, so it runs after pending layout work on that
        // view.
        if (webFragment != null) {
            webFragment.setKeyboardEnabled(DeviceCheck.isKeyboardEnabled());
            WhatsWebView view = webFragment.webContainer;
            if (view != null) {
                view.post(new HolderAction(view, 10));
            }

            // Resets the floating menu to a compact state in which only the sound button and the
            // core icon are visible at full scale and opacity. The core is placed at the right and
            // bottom edges of the drag rectangle, and the other buttons are aligned to it.
            FragmentWebBinding fragmentBinding = webFragment.binding;

            WebFloatMenuView floatView = fragmentBinding.floatMenu;

            ViewWebFloatMenuBinding floatBinding = floatView.mBtnBinding;
            floatBinding.btnRecord.setVisibility(View.GONE);
            floatBinding.maskView.setVisibility(View.GONE);
            floatBinding.collapsedHint.setVisibility(View.GONE);
            floatBinding.optionIcon.setVisibility(View.GONE);
            floatBinding.expandIcon.setVisibility(View.GONE);
            floatBinding.btnSound.setVisibility(View.VISIBLE);
            ImageView ivActive = floatBinding.axisCore;
            ivActive.setScaleX(1f);
            ivActive.setScaleY(1f);
            ivActive.setAlpha(1f);
            ivActive.setVisibility(View.VISIBLE);
            Rect rect = floatView.getDragRect();
            float right = rect.right;
            View anchorView = floatBinding.core;
            anchorView.setX(right);
            anchorView.setY(rect.bottom);
            floatView.alignButtons(anchorView);
        }

        // The "should_first_show_web_guide" flag is cleared before the dialog is shown, so the
        // guide appears automatically at most once per install.
        if (PreferenceUtils.getBoolean(this, "should_first_show_web_guide", true)) {
            PreferenceUtils.putBoolean(this, "should_first_show_web_guide", false);
            new NewGuideDialog(this).show();
            AnalyticsTracker.logEventWithLabel("show_use_pop", "auto");
        }
        // Marks that web mode has been entered at least once for code that reads
        // DialogDefaults.shown.
        DialogDefaults.shown = true;
    }

    /**
     * Runs for intents delivered to an existing instance. The ad info is merged by keeping the
     * later of the two last-shown times. Each mode extra falls back to the current DeviceCheck
     * value, and each must be a valid ordinal of its enum.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        UserInfo userInfoTemp = (UserInfo) intent.getParcelableExtra("USERINFO");
        AdExtraInfo adExtraInfoTemp = (AdExtraInfo) intent.getParcelableExtra("AD_EXTRA_INFO");
        if (adExtraInfoTemp != null) {
            AdExtraInfo cached = AdCache.extraInfo;
            cached.setSwitchFromAnotherProcess(adExtraInfoTemp.isSwitchFromAnotherProcess());
            cached.setLastShowAdInTimeMs(Math.max(adExtraInfoTemp.getLastShowAdInTimeMs(), cached.getLastShowAdInTimeMs()));
        }

        // Captured before the extras overwrite DeviceCheck, so the fragment reloads only when the
        // web mode actually changed.
        WebMode previousWebMode = DeviceCheck.webMode;

        int webModeIndex = intent.getIntExtra("WebMode", DeviceCheck.webMode.ordinal());
        int defaultWebModeIndex = intent.getIntExtra("WebDefaultMode", DeviceCheck.defaultWebMode.ordinal());
        int themeModeIndex = intent.getIntExtra("ThemeModel", DeviceCheck.themeMode.ordinal());
        int keyboardStateIndex = intent.getIntExtra("KeyboardState", DeviceCheck.keyboardState.ordinal());
        int screenModeIndex = intent.getIntExtra("ScreenMode", DeviceCheck.screenMode.ordinal());
        DeviceCheck.webMode = WebMode.values()[webModeIndex];
        DeviceCheck.defaultWebMode = WebMode.values()[defaultWebModeIndex];
        DeviceCheck.themeMode = ThemeMode.values()[themeModeIndex];
        DeviceCheck.keyboardState = KeyboardState.values()[keyboardStateIndex];
        DeviceCheck.screenMode = ScreenMode.values()[screenModeIndex];

        applyThemeMode(DeviceCheck.themeMode);

        WebMode newWebMode = DeviceCheck.webMode;
        if (previousWebMode != newWebMode) {
            applyWebMode(newWebMode);
        }

        // Login state is requested only once a login has been recorded; user info is requested
        // every time.
        if (LoginHistory.hasLoggedIn(this)) {
            requestLoginState();
        }
        requestUserInfo();

        // ACTION 0 returns to home only when the extra says it came from another process. Any
        // other ACTION value enters web mode; for example, switchToUser sends 1 for "User1".
        if (intent.getIntExtra("ACTION", 0) == 0) {
            if (adExtraInfoTemp != null && adExtraInfoTemp.isSwitchFromAnotherProcess()) {
                backToHome();
            }
        } else {
            enterWebMode();
        }
    }

    /**
     * Loads the home banner only when no ad is ready. When one is ready, the banner's listener is
     * unregistered instead, so the current ad is kept and no new load starts.
     */
    public final void showHomeBanner() {
        if (!getBinding().homeBanner.isAdReady()) {
            ActivityMainBinding binding = getBinding();
            AdConfig adUnit = AdUnits.WhatsWeb_Adaptive_B_All_New;
            AdIdWrapper source = new AdIdWrapper(adUnit);
            NativeAdContainer host = new NativeAdContainer(this);
            InternalReferralView referralView = new InternalReferralView(this);
            binding.homeBanner.loadAd(this, source, host, referralView, "Adaptive_MainBottom");
            getBinding().homeBanner.setCornerRadius(4.0F);
        } else {
            getBinding().homeBanner.unregisterListener();
        }
    }

    /**
     * The web banner stays hidden until the user has at least one entry since logging in; a
     * missing user counts as 0. Otherwise it loads the "Adaptive_WebBottom" placement, or
     * unregisters its listener when an ad is already ready.
     */
    public final void showBottomBanner() {
        UserInfo user = userInfo;
        int enterCount = user != null ? user.getEnterCountSinceLoggingIn() : 0;
        if (enterCount < 1) {
            getBinding().webBanner.setVisibility(View.GONE);
        } else {
            getBinding().webBanner.setVisibility(View.VISIBLE);
            if (getBinding().webBanner.isAdReady()) {
                getBinding().webBanner.unregisterListener();
            } else {
                ActivityMainBinding binding = getBinding();
                AdConfig adUnit = AdUnits.WhatsWeb_Adaptive_B_All_New;
                AdIdWrapper source = new AdIdWrapper(adUnit);
                NativeAdContainer host = new NativeAdContainer(this);
                InternalReferralView referralView = new InternalReferralView(this);
                binding.webBanner.loadAd(this, source, host, referralView, "Adaptive_WebBottom");
            }
        }

        getBinding().webBanner.setThemeColors(2131034942, 2131034202);
    }

    /**
     * Flips the keyboard state, updates the toolbar icon with the new value, persists the ordinal
     * under "KeyboardState" and passes the new value to the fragment.
     */
    public final void toggleKeyboardState() {
        boolean wasEnabled = DeviceCheck.isKeyboardEnabled();
        boolean enabled = !wasEnabled;
        ActivityMainBinding binding = getBinding();
        boolean isDark = DeviceCheck.isDarkTheme();
        binding.toolBar.setKeyboardIcon(isDark, enabled);
        if (!wasEnabled) {
            DeviceCheck.keyboardState = KeyboardState.ENABLE;
        } else {
            DeviceCheck.keyboardState = KeyboardState.DISABLE;
        }
        PreferenceUtils.putInt(ColorUtils.getAppInstance(), "KeyboardState", DeviceCheck.keyboardState.ordinal());
        if (webFragment != null) {
            webFragment.setKeyboardEnabled(enabled);
        }
    }

    /**
     * Sends only when the activity is a guest and the messenger is set. Otherwise the call is a
     * no-op, and a RemoteException is printed rather than thrown.
     */
    public final void sendTrackingMessage(UserInfo user, int trackingType) {
        if (isGuest && this.serviceMessenger != null) {
            Message message = new Message();
            message.what = 16;
            Bundle bundle = new Bundle();
            bundle.putParcelable("USERINFO", user);
            bundle.putInt("TRACKING_TYPE", trackingType);
            message.setData(bundle);
            try {
                this.serviceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When a login has been recorded, the avatar, name and multi-user entry replace the logo and
     * app name. A missing or empty name falls back to UserInfo's default name for the user key, or
     * for "" when there is no key. The name and avatar are set only after the binding exists.
     */
    public final void updateLoginState() {
        if (LoginHistory.hasLoggedIn(this)) {
            if (isBindingInitialized()) {
                ActivityMainBinding binding = getBinding();
                UserInfo user = userInfo;
                String key = "";
                String userName;
                if (user == null || (userName = user.getName()) == null) {
                    userName = "";
                }
                if (userName.length() == 0) {
                    UserInfo keyUser = userInfo;
                    if (keyUser != null) {
                        String userKey = keyUser.getKey();
                        if (userKey != null) {
                            key = userKey;
                        }
                    }
                    userName = UserInfo.CREATOR.getDefaultName(this, key);
                }
                binding.userNameText.setText(userName);
                UserInfo avatarUser = userInfo;
                Glide.with(this)
                        .load(avatarUser != null ? avatarUser.getAvatarPath() : null)
                        .placeholder(2131165810)
                        .transform(new CenterCrop())
                        .into(getBinding().avatarImage);
            }
            getBinding().multiUserEntry.setVisibility(View.VISIBLE);
            getBinding().avatarImage.setVisibility(View.VISIBLE);
            getBinding().userNameText.setVisibility(View.VISIBLE);
            getBinding().accountIcon.setVisibility(View.GONE);
            getBinding().appLogo.setVisibility(View.GONE);
            getBinding().appNameText.setVisibility(View.GONE);
            getBinding().accountIcon.setVisibility(View.VISIBLE);
        } else {
            getBinding().multiUserEntry.setVisibility(View.GONE);
            getBinding().avatarImage.setVisibility(View.GONE);
            getBinding().userNameText.setVisibility(View.GONE);
            getBinding().accountIcon.setVisibility(View.GONE);
            getBinding().appLogo.setVisibility(View.VISIBLE);
            getBinding().appNameText.setVisibility(View.VISIBLE);
            getBinding().accountIcon.setVisibility(View.GONE);
        }

        // VIP users lose the first entry and the premium button. The fifth and seventh entries are
        // shown either way.
        if (VipChecker.isVip()) {
            getBinding().seventhEntry.setVisibility(View.VISIBLE);
            getBinding().fifthEntry.setVisibility(View.VISIBLE);
            getBinding().firstEntry.setVisibility(View.GONE);
            getBinding().premiumButton.setVisibility(View.GONE);
        } else {
            getBinding().seventhEntry.setVisibility(View.VISIBLE);
            getBinding().fifthEntry.setVisibility(View.VISIBLE);
            getBinding().firstEntry.setVisibility(View.VISIBLE);
            getBinding().premiumButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows home, then re-applies the current state. Home unlocks the drawer; web runs
     * enterWebMode again, which hides home once more. Any other state just leaves home visible.
     */
    public final void restoreMainView() {
        getBinding().homeLayout.setVisibility(View.VISIBLE);
        updateLoginState();

        switch (webState) {
            case STATE_HOME:
                getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                webState = STATE_HOME;
                break;
            case STATE_WEB:
                enterWebMode();
                break;
        }
    }

    /**
     * A non-guest without a logged-in user gets a fixed string title. Guests and logged-in users
     * get the user's name, or the default name for the key when the name is empty. The logo
     * appears only on Android 9 (API 28) and above, and only once a login has been recorded.
     */
    public final void updateToolBarTitle() {
        ActivityMainBinding binding = getBinding();
        String tittle;
        if (!isGuest && (userInfo == null || !userInfo.getHasLoggedIn())) {
            tittle = getString(2131821582);
        } else {
            UserInfo user = userInfo;
            String key = "";
            if (user == null || (tittle = user.getName()) == null) {
                tittle = "";
            }
            if (tittle.length() == 0) {
                UserInfo keyUser = userInfo;
                if (keyUser != null) {
                    String userKey = keyUser.getKey();
                    if (userKey != null) {
                        key = userKey;
                    }
                }
                tittle = UserInfo.CREATOR.getDefaultName(this, key);
            }
        }

        boolean showW = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            showW = LoginHistory.hasLoggedIn(this);
        }

        ToolBarView toolBarView = binding.toolBar;
        LayoutToolBarBinding toolBarBinding = toolBarView.binding;
        toolBarBinding.tvTitle.setText(tittle);
        toolBarBinding.ivLogo.setVisibility(showW ? View.VISIBLE : View.GONE);
    }

    /**
     * In the main process this launches UserInfoLoader on the main dispatcher in the lifecycle
     * scope, so the load is cancelled when the activity is destroyed. Elsewhere it sends message
     * 32 with the current userInfo, and the reply arrives through replyMessenger.
     */
    public final void requestUserInfo() {
        if (ColorUtils.getAppInstance().isMainProcess()) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UserInfoLoader(this, null));
        } else if (this.serviceMessenger != null) {
            Message message = new Message();
            message.what = 32;
            message.replyTo = replyMessenger;
            Bundle bundle = new Bundle();
            bundle.putParcelable("USERINFO", this.userInfo);
            message.setData(bundle);
            try {
                this.serviceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The main process runs the same UserInfoLoader as requestUserInfo. Other processes send
     * message 1 instead of 32.
     */
    public final void requestLoginState() {
        if (ColorUtils.getAppInstance().isMainProcess()) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new UserInfoLoader(this, null));
        } else if (this.serviceMessenger != null) {
            Message message = new Message();
            message.what = 1;
            message.replyTo = replyMessenger;
            Bundle bundle = new Bundle();
            bundle.putParcelable("USERINFO", this.userInfo);
            message.setData(bundle);
            try {
                this.serviceMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A visible request always means the logged-in layout. A hidden one picks logged-out or
     * never-logged controls, depending on whether a login has been recorded.
     */
    public final void setToolBarControlVisible(boolean visible) {
        if (visible) {
            getBinding().toolBar.setControlVisible(LoginState.LOGGED_IN);
        } else if (LoginHistory.hasLoggedIn(this)) {
            getBinding().toolBar.setControlVisible(LoginState.LOGGED_OUT);
        } else {
            getBinding().toolBar.setControlVisible(LoginState.NEVER_LOGGED);
        }
    }

    /**
     * A web login re-applies theme colours, re-registers the layout listener and requests login
     * state. User info and toolbar controls are refreshed in both cases.
     */
    public final void onLoginStateChanged(boolean isWebLoggedIn, boolean requestLoginState) {
        if (isWebLoggedIn) {
            applyThemeColors(DeviceCheck.isDarkTheme());
            WebFragment wf = webFragment;
            if (wf != null) {
                wf.registerLayoutListener();
            }
            requestLoginState();
        }
        requestUserInfo();
        setToolBarControlVisible(isWebLoggedIn);
    }

    /**
     * Binds the layout by hand. Each lookup stores its id in id, or in drawerId for views inside
     * drawerView, before checking it, and the first missing view breaks to a throw that names that
     * id. Some lookups only check that the view exists and are not passed to the binding.
     */
    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131492903, null, false);
        int id;
        missingView:
        {
            id = 2131296565;
            FunctionEntry1 firstEntry = (FunctionEntry1) ViewBindings.findChildViewById(inflate, id);
            if (firstEntry == null) {
                break missingView;
            }
            id = 2131296570;
            FunctionEntry1 secondEntry = (FunctionEntry1) ViewBindings.findChildViewById(inflate, id);
            if (secondEntry == null) {
                break missingView;
            }
            id = 2131296573;
            FunctionEntry1 thirdEntry = (FunctionEntry1) ViewBindings.findChildViewById(inflate, id);
            if (thirdEntry == null) {
                break missingView;
            }
            id = 2131296581;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (contentLayout == null) {
                break missingView;
            }
            id = 2131296582;
            FunctionEntry2 multiUserEntry = (FunctionEntry2) ViewBindings.findChildViewById(inflate, id);
            if (multiUserEntry == null) {
                break missingView;
            }
            id = 2131296586;
            ConstraintLayout homeLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, id);
            if (homeLayout == null) {
                break missingView;
            }
            id = 2131296587;
            FunctionEntry1 fourthEntry = (FunctionEntry1) ViewBindings.findChildViewById(inflate, id);
            if (fourthEntry == null) {
                break missingView;
            }
            id = 2131296593;
            FunctionEntry1 fifthEntry = (FunctionEntry1) ViewBindings.findChildViewById(inflate, id);
            if (fifthEntry == null) {
                break missingView;
            }
            id = 2131296594;
            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, id) == null) {
                break missingView;
            }
            id = 2131296596;
            FunctionEntry1 sixthEntry = (FunctionEntry1) ViewBindings.findChildViewById(inflate, id);
            if (sixthEntry == null) {
                break missingView;
            }
            id = 2131296597;
            FunctionEntry1 seventhEntry = (FunctionEntry1) ViewBindings.findChildViewById(inflate, id);
            if (seventhEntry == null) {
                break missingView;
            }
            id = 2131296673;
            ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (menuIcon == null) {
                break missingView;
            }
            // The inflated root is the DrawerLayout itself; it is passed both as the binding root
            // and as drawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) inflate;
            id = 2131296720;
            EnterWebGuideView enterWebGuide = (EnterWebGuideView) ViewBindings.findChildViewById(inflate, id);
            if (enterWebGuide == null) {
                break missingView;
            }
            id = 2131296763;
            FrameLayout webFrame = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
            if (webFrame == null) {
                break missingView;
            }
            id = 2131296802;
            Group homeGroup = (Group) ViewBindings.findChildViewById(inflate, id);
            if (homeGroup == null) {
                break missingView;
            }
            id = 2131296806;
            if ((Group) ViewBindings.findChildViewById(inflate, id) == null) {
                break missingView;
            }
            id = 2131296832;
            Group secondGroup = (Group) ViewBindings.findChildViewById(inflate, id);
            if (secondGroup == null) {
                break missingView;
            }
            id = 2131296845;
            NativeBannerProvider homeBanner = (NativeBannerProvider) ViewBindings.findChildViewById(inflate, id);
            if (homeBanner == null) {
                break missingView;
            }
            id = 2131296856;
            ImageButton premiumButton = (ImageButton) ViewBindings.findChildViewById(inflate, id);
            if (premiumButton == null) {
                break missingView;
            }
            id = 2131296859;
            if ((ImageButton) ViewBindings.findChildViewById(inflate, id) == null) {
                break missingView;
            }
            id = 2131296880;
            NativeBannerProvider webBanner = (NativeBannerProvider) ViewBindings.findChildViewById(inflate, id);
            if (webBanner == null) {
                break missingView;
            }
            id = 2131296907;
            CircleImageView avatarImage = (CircleImageView) ViewBindings.findChildViewById(inflate, id);
            if (avatarImage == null) {
                break missingView;
            }
            id = 2131296913;
            ImageView accountIcon = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (accountIcon == null) {
                break missingView;
            }
            id = 2131296927;
            ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (headerIcon == null) {
                break missingView;
            }
            id = 2131296984;
            if ((ImageView) ViewBindings.findChildViewById(inflate, id) == null) {
                break missingView;
            }
            id = 2131296991;
            ImageView appLogo = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (appLogo == null) {
                break missingView;
            }
            id = 2131296993;
            ImageView footerIcon = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (footerIcon == null) {
                break missingView;
            }
            id = 2131297005;
            ImageView switchIcon = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (switchIcon == null) {
                break missingView;
            }
            id = 2131297024;
            // The drawer is an included layout; its children are searched inside drawerView rather
            // than the root, and they build a separate LayoutDrawerStartBinding.
            View drawerView = ViewBindings.findChildViewById(inflate, id);
            if (drawerView == null) {
                break missingView;
            }
            int drawerId;
            missingDrawerView:
            {
                drawerId = 2131296745;
                ConstraintLayout firstItem = (ConstraintLayout) ViewBindings.findChildViewById(drawerView, drawerId);
                if (firstItem == null) {
                    break missingDrawerView;
                }
                drawerId = 2131296747;
                ConstraintLayout secondItem = (ConstraintLayout) ViewBindings.findChildViewById(drawerView, drawerId);
                if (secondItem == null) {
                    break missingDrawerView;
                }
                drawerId = 2131296934;
                if ((ImageView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131296935;
                if ((ImageView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131296974;
                if ((ImageView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131296977;
                if ((ImageView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131296979;
                if ((ImageView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131296981;
                ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(drawerView, drawerId);
                if (firstIcon == null) {
                    break missingDrawerView;
                }
                drawerId = 2131296995;
                if ((ImageView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297001;
                if ((ImageView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297002;
                ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(drawerView, drawerId);
                if (secondIcon == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297348;
                ConstraintLayout thirdItem = (ConstraintLayout) ViewBindings.findChildViewById(drawerView, drawerId);
                if (thirdItem == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297422;
                ConstraintLayout fourthItem = (ConstraintLayout) ViewBindings.findChildViewById(drawerView, drawerId);
                if (fourthItem == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297445;
                ConstraintLayout fifthItem = (ConstraintLayout) ViewBindings.findChildViewById(drawerView, drawerId);
                if (fifthItem == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297519;
                ConstraintLayout sixthItem = (ConstraintLayout) ViewBindings.findChildViewById(drawerView, drawerId);
                if (sixthItem == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297558;
                if ((Space) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297559;
                if ((Space) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297560;
                if ((Space) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297603;
                ConstraintLayout seventhItem = (ConstraintLayout) ViewBindings.findChildViewById(drawerView, drawerId);
                if (seventhItem == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297673;
                View drawerDivider = ViewBindings.findChildViewById(drawerView, drawerId);
                if (drawerDivider == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297729;
                if ((TextView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297803;
                if ((TextView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                drawerId = 2131297824;
                if ((TextView) ViewBindings.findChildViewById(drawerView, drawerId) == null) {
                    break missingDrawerView;
                }
                LayoutDrawerStartBinding drawerBinding = new LayoutDrawerStartBinding((NestedScrollView) drawerView,
                        firstItem, secondItem, firstIcon, secondIcon,
                        thirdItem, fourthItem, fifthItem, sixthItem,
                        seventhItem, drawerDivider);

                // These checks are back on the root view. Breaking missingView from inside the
                // nested block skips the drawer throw and reports id, which holds the root-level
                // id that was just looked up.
                id = 2131297042;
                if ((LinearLayout) ViewBindings.findChildViewById(inflate, id) == null) {
                    break missingView;
                }
                id = 2131297501;
                if ((NestedScrollView) ViewBindings.findChildViewById(inflate, id) == null) {
                    break missingView;
                }
                id = 2131297564;
                if ((Space) ViewBindings.findChildViewById(inflate, id) == null) {
                    break missingView;
                }
                id = 2131297594;
                StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(inflate, id);
                if (statusBar == null) {
                    break missingView;
                }
                id = 2131297595;
                View statusBarBackground = ViewBindings.findChildViewById(inflate, id);
                if (statusBarBackground == null) {
                    break missingView;
                }
                id = 2131297670;
                ToolBarView toolBar = (ToolBarView) ViewBindings.findChildViewById(inflate, id);
                if (toolBar == null) {
                    break missingView;
                }
                id = 2131297732;
                if ((TextView) ViewBindings.findChildViewById(inflate, id) == null) {
                    break missingView;
                }
                id = 2131297765;
                TextView userNameText = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (userNameText == null) {
                    break missingView;
                }
                id = 2131297770;
                if ((TextView) ViewBindings.findChildViewById(inflate, id) == null) {
                    break missingView;
                }
                id = 2131297779;
                if ((TextView) ViewBindings.findChildViewById(inflate, id) == null) {
                    break missingView;
                }
                id = 2131297789;
                if ((TextView) ViewBindings.findChildViewById(inflate, id) == null) {
                    break missingView;
                }
                id = 2131297829;
                TextView appNameText = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (appNameText == null) {
                    break missingView;
                }
                id = 2131297851;
                View separatorView = ViewBindings.findChildViewById(inflate, id);
                if (separatorView == null) {
                    break missingView;
                }
                id = 2131297852;
                View backgroundView = ViewBindings.findChildViewById(inflate, id);
                if (backgroundView == null) {
                    break missingView;
                }
                id = 2131297854;
                View topSpaceView = ViewBindings.findChildViewById(inflate, id);
                if (topSpaceView == null) {
                    break missingView;
                }
                id = 2131297857;
                View firstClickArea = ViewBindings.findChildViewById(inflate, id);
                if (firstClickArea == null) {
                    break missingView;
                }
                id = 2131297859;
                View secondClickArea = ViewBindings.findChildViewById(inflate, id);
                if (secondClickArea == null) {
                    break missingView;
                }
                id = 2131297860;
                View footerView = ViewBindings.findChildViewById(inflate, id);
                if (footerView == null) {
                    break missingView;
                }
                id = 2131297861;
                View dividerView = ViewBindings.findChildViewById(inflate, id);
                if (dividerView == null) {
                    break missingView;
                }
                id = 2131297906;
                View bottomSpaceView = ViewBindings.findChildViewById(inflate, id);
                if (bottomSpaceView == null) {
                    break missingView;
                }
                id = 2131297914;
                View darkOverlay = ViewBindings.findChildViewById(inflate, id);
                if (darkOverlay == null) {
                    break missingView;
                }
                id = 2131297919;
                View shadowView = ViewBindings.findChildViewById(inflate, id);
                if (shadowView == null) {
                    break missingView;
                }
                id = 2131297931;
                WebFunPanel funPanel = (WebFunPanel) ViewBindings.findChildViewById(inflate, id);
                if (funPanel == null) {
                    break missingView;
                }
                return new ActivityMainBinding(drawerLayout, firstEntry,
                        secondEntry, thirdEntry, contentLayout, multiUserEntry, homeLayout,
                        fourthEntry, fifthEntry, sixthEntry, seventhEntry, menuIcon,
                        drawerLayout, enterWebGuide, webFrame, homeGroup, secondGroup,
                        homeBanner, premiumButton, webBanner, avatarImage,
                        accountIcon, headerIcon, appLogo, footerIcon, drawerBinding,
                        statusBar, statusBarBackground, toolBar, userNameText, appNameText,
                        separatorView, backgroundView, topSpaceView, firstClickArea, secondClickArea,
                        footerView, dividerView, bottomSpaceView, darkOverlay, shadowView,
                        funPanel, switchIcon);
            }
            // Reached only when a drawer child is missing, so the name is resolved through the
            // drawer view's resources.
            String missingDrawerId = drawerView.getResources().getResourceName(drawerId);
            throw new NullPointerException("Missing required view with ID: ".concat(missingDrawerId));
        }
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initViews() {
        FingerprintManagerCompat from = FingerprintManagerCompat.from(this);
        from.isHardwareDetected();
        // Records fingerprint hardware and enrollment in PswLockSettingActivity statics. No
        // hardware forces both flags to false.
        boolean isHardwareDetected = from.isHardwareDetected();
        if (isHardwareDetected) {
            PswLockSettingActivity.hasFingerprintHardware = true;
            if (from.hasEnrolledFingerprints()) {
                PswLockSettingActivity.hasFingerprints = true;
            } else {
                PswLockSettingActivity.hasFingerprints = false;
            }
        } else {
            PswLockSettingActivity.hasFingerprintHardware = false;
            PswLockSettingActivity.hasFingerprints = false;
        }

        loadModes:
        {
            int webModeIndex, defaultWebModeIndex, themeModeIndex, keyboardStateIndex, screenModeIndex;

            // The main process takes the modes from preferences. Other processes take them from
            // the launching intent's extras, and a null intent leaves DeviceCheck unchanged. Every
            // index must be a valid ordinal.
            if (ColorUtils.getAppInstance().isMainProcess()) {
                webModeIndex = PreferenceUtils.getInt(this, "WebMode", DeviceCheck.webMode.ordinal());
                defaultWebModeIndex = PreferenceUtils.getInt(this, "WebDefaultMode", DeviceCheck.defaultWebMode.ordinal());
                themeModeIndex = PreferenceUtils.getInt(this, "ThemeModel", DeviceCheck.themeMode.ordinal());
                keyboardStateIndex = PreferenceUtils.getInt(this, "KeyboardState", DeviceCheck.keyboardState.ordinal());
                screenModeIndex = PreferenceUtils.getInt(this, "ScreenMode", DeviceCheck.screenMode.ordinal());
            } else {
                Intent intent = getIntent();
                if (intent == null) {
                    break loadModes;
                }

                webModeIndex = intent.getIntExtra("WebMode", DeviceCheck.webMode.ordinal());
                defaultWebModeIndex = intent.getIntExtra("WebDefaultMode", DeviceCheck.defaultWebMode.ordinal());
                themeModeIndex = intent.getIntExtra("ThemeModel", DeviceCheck.themeMode.ordinal());
                keyboardStateIndex = intent.getIntExtra("KeyboardState", DeviceCheck.keyboardState.ordinal());
                screenModeIndex = intent.getIntExtra("ScreenMode", DeviceCheck.screenMode.ordinal());
            }

            DeviceCheck.webMode = WebMode.values()[webModeIndex];
            DeviceCheck.defaultWebMode = WebMode.values()[defaultWebModeIndex];
            DeviceCheck.themeMode = ThemeMode.values()[themeModeIndex];
            DeviceCheck.keyboardState = KeyboardState.values()[keyboardStateIndex];
            DeviceCheck.screenMode = ScreenMode.values()[screenModeIndex];
        }

        // jump is shared with FetchUserInfoCoroutine, which runs on the IO dispatcher.
        BooleanRef jump = new BooleanRef();

        if (ColorUtils.getAppInstance().isMainProcess()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new FetchUserInfoCoroutine(this, jump, null));
        }

        // The startup ad request is made only on a fresh start, while jump is false and
        // UnlockPswActivity.locked is false. Setting locked afterwards stops later instances from
        // requesting it again until a back-press exit clears the flag.
        if (!savedStateRestored && !jump.element && !UnlockPswActivity.locked) {
            AdCache.config.requestLoad(this, new ResultCallback(1));
            UnlockPswActivity.locked = true;
        }

        // Each MainActivityClickListener index selects which action that listener runs for its
        // view. The header icon gets a listener that does nothing.
        getBinding().homeLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 1));

        if (webFragment != null) {
            webFragment.registerLayoutListener();
        }

        getBinding().menuIcon.setOnClickListener(new MainActivityClickListener(this, 19));

        getBinding().drawerStart.firstIcon.setOnClickListener(new MainActivityClickListener(this, 7));

        getBinding().drawerStart.fourthItem.setOnClickListener(new MainActivityClickListener(this, 10));

        getBinding().fourthEntry.setOnClickListener(new MainActivityClickListener(this, 11));

        getBinding().secondEntry.setOnClickListener(new MainActivityClickListener(this, 12));

        getBinding().sixthEntry.setOnClickListener(new MainActivityClickListener(this, 13));

        getBinding().drawerStart.firstItem.setOnClickListener(new MainActivityClickListener(this, 14));

        getBinding().drawerStart.sixthItem.setOnClickListener(new MainActivityClickListener(this, 15));

        getBinding().drawerStart.seventhItem.setOnClickListener(new MainActivityClickListener(this, 16));

        getBinding().drawerStart.secondItem.setOnClickListener(new MainActivityClickListener(this, 17));

        getBinding().drawerStart.fifthItem.setOnClickListener(new MainActivityClickListener(this, 20));

        getBinding().drawerStart.thirdItem.setOnClickListener(new MainActivityClickListener(this, 21));

        // The enter-web guide gets its layout listener and click handlers only while
        // "SHOW_ENTER_WEB_GUIDE" is true; enterWebMode sets it to false.
        if (PreferenceUtils.getBoolean(this, "SHOW_ENTER_WEB_GUIDE", true)) {
            getBinding().contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 0));
            getBinding().enterWebGuide.getVBgEntry().setOnClickListener(new MainActivityClickListener(this, 22));
            getBinding().enterWebGuide.setOnClickListener(new MainActivityClickListener(this, 0));
        } else {
            getBinding().enterWebGuide.setVisibility(View.GONE);
        }
        getBinding().firstClickArea.setOnClickListener(new MainActivityClickListener(this, 1));
        getBinding().thirdEntry.setOnClickListener(new MainActivityClickListener(this, 2));
        getBinding().seventhEntry.setOnClickListener(new MainActivityClickListener(this, 3));
        getBinding().fifthEntry.setOnClickListener(new MainActivityClickListener(this, 4));
        getBinding().firstEntry.setOnClickListener(new MainActivityClickListener(this, 5));
        getBinding().multiUserEntry.setOnClickListener(new MainActivityClickListener(this, 6));
        getBinding().premiumButton.setOnClickListener(new MainActivityClickListener(this, 8));
        getBinding().headerIcon.setOnClickListener(new NoOpClickListener(0));
        getBinding().secondClickArea.setOnClickListener(new MainActivityClickListener(this, 9));

        getBinding().toolBar.listener = new AdManager(this);

        // Reuses the fragment that the FragmentManager restored under the "WebF" tag after
        // recreation, so a second copy is not added. A new one is created only when none is found.
        Fragment frgFragment = getSupportFragmentManager().findFragmentByTag("WebF");
        WebFragment frgFragment2;
        if (frgFragment instanceof WebFragment) {
            frgFragment2 = (WebFragment) frgFragment;
        } else {
            frgFragment2 = null;
        }
        if (frgFragment2 == null) {
            frgFragment2 = new WebFragment();
        }

        webFragment = frgFragment2;
        // The current user, switch-tips flag and source are pushed into the fragment and its
        // container before it shows the logged-in profile.
        UserInfo user = userInfo;
        boolean firstLanding = showSwitchedTips;
        int sourceType = fromSource;
        Objects.toString(user);
        frgFragment2.fromSource = sourceType;
        frgFragment2.userInfo = user;
        frgFragment2.showSwitchedTips = firstLanding;
        WhatsWebView container = frgFragment2.webContainer;
        if (container != null) {
            container.fromSource = sourceType;
            container.userInfo = user;
        }
        frgFragment2.showLoggedInProfile();

        // ViewModelProvider returns the same MainViewModel across configuration changes of this
        // activity.
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        funMediator.activity = this;

        // Only a fresh start runs the fragment transaction; after a restore the FragmentManager
        // already holds the fragment. The add targets the same id that createBinding looked up for
        // webFrame.
        if (!savedStateRestored) {
            if (!isGuest) {
                AnalyticsTracker.logEvent("enter_home");
            }
            updateToolBarTitle();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            WebFragment previous = previousWebFragment;
            if (previous != null) {
                transaction.hide(previous);
            }
            if (!webFragment.isAdded()) {
                transaction.add(2131296763, webFragment, "WebF").commit();
            } else {
                transaction.show(webFragment).commit();
            }

            previousWebFragment = webFragment;
            applyThemeColors(DeviceCheck.isDarkTheme());
            applyBackIcons(DeviceCheck.isDarkTheme());
            DeviceCheck.isDarkTheme();
            getBinding().dividerView.setVisibility(View.GONE);
            if (webFragment != null) {
                webFragment.registerLayoutListener();
            }
        }

        // After a restore, the theme and the stored screen mode are re-applied to the recreated
        // views.
        if (savedStateRestored) {
            boolean isDarkTheme = DeviceCheck.isDarkTheme();
            applyThemeColors(isDarkTheme);
            applyBackIcons(isDarkTheme);
            ScreenMode windowSize = DeviceCheck.screenMode;
            if (VipChecker.isVip()) {
                applyWindowSize(windowSize);
            } else {
                applyWindowSize(windowSize);
            }
        }

        setToolBarControlVisible(false);
        boolean showGuide = PreferenceUtils.getBoolean(this, "SHOW_ENTER_WEB_GUIDE", true);
        getBinding().enterWebGuide.setVisibility(showGuide ? View.VISIBLE : View.GONE);

        boolean hasEntered;
        // A true value is cached in UserListActivity.entered, so the preference is read only until
        // it has become true. The "new" label shows only for non-guests who have not entered the
        // user list.
        if (UserListActivity.entered) {
            hasEntered = true;
        } else {
            hasEntered = PreferenceUtils.getBoolean(this, "PREF_KEY_HAS_ENTERED", false);
            UserListActivity.entered = hasEntered;
        }
        getBinding().multiUserEntry.setNewLabelVisible(!(hasEntered || isGuest));

        Window window = getWindow();
        if ((window.getAttributes().flags & 512) != 0) {
            window.clearFlags(512);
        }
        View content = (FrameLayout) window.findViewById(android.R.id.content);
        // The status-bar height is taken once and passed in a one-element array to the watcher.
        // The watcher is stored under tag -8 on the content view so that onDestroy can find and
        // remove it.
        int[] statusBarHeight = {ClickGuard.getStatusBarHeight(window)};

        WindowHeightWatcher listener = new WindowHeightWatcher(window, statusBarHeight, hideDrawerRunnable);
        content.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        content.setTag(-8, listener);

        // The main process refreshes the user on the IO dispatcher, then the theme and login state
        // are applied.
        if (ColorUtils.getAppInstance().isMainProcess()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new RefreshUserCoroutine(this, null));
        }

        applyThemeMode(DeviceCheck.themeMode);

        if (LoginHistory.hasLoggedIn(this)) {
            requestLoginState();
        }
        // The function panel and the activity share funMediator; applyWindowSize reads the panel
        // button states through its activity field.
        getBinding().funPanel.setFunMediator(funMediator);

        funMediator.activity = this;

        isWebFragmentShowing();
    }

    @Override
    public final boolean isChatToolsActivity() {
        return true;
    }

    @Override
    public final boolean isNotFeedbackActivity() {
        return false;
    }

    /**
     * Results are forwarded to the fragment after the base class has handled them.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (webFragment != null) {
            webFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Back is handled in priority order. An open start drawer closes first. Next, an attached user
     * manager overlay is removed. Only then does webState decide between web, chat and home
     * handling.
     */
    @Override
    public final void onBackPressed() {
        if (getBinding().drawerLayout.isDrawerOpen(Gravity.START)) {
            getBinding().drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        View userManager = userManagerView;
        if (userManager != null && userManager.getParent() != null) {
            ViewGroup container = (ViewGroup) findViewById(android.R.id.content);
            if (container != null) {
                if (container.indexOfChild(userManagerView) != -1) {
                    container.removeView(userManagerView);
                }
            }
        } else {
            int state = webState;
            if (state == STATE_WEB) {
                // When the fragment reports logged in, guests restart and others go home. The rate
                // prompt appears only on the first such exit ("web_home" starts at 1) and only
                // when "donotshowrate" is absent or false. The counter grows on every exit, so 1
                // becomes 2 and the prompt never returns.
                if (isWebFragmentShowing()) {
                    if (isGuest) {
                        restartActivity();
                    } else {
                        backToHome();
                    }
                    int count = PreferenceUtils.getInt(this, "web_home", 1);
                    SharedPreferences prefs = getSharedPreferences("_preference_", 0);
                    if ((prefs.contains("donotshowrate") ? !prefs.getBoolean("donotshowrate", false) : true) && count == 1) {
                        RatePrompter.show(this, 3, new DelegateHolder(this));
                    }
                    PreferenceUtils.putInt(this, "web_home", count + 1);
                } else if (!DialogDefaults.webHomeChecked) {
                    DialogDefaults.webHomeChecked = true;

                    WebFragment wf = webFragment;
                    EvalCallback evalCallback = new EvalCallback(this, 0);
                    WhatsWebView whatsWebView = wf.webContainer;
                    if (whatsWebView != null) {
                        AgentWeb agentWeb = whatsWebView.agentWeb;
                        if (agentWeb != null) {
                            WebCreator webCreator = agentWeb.getWebCreator();
                            if (webCreator != null) {
                                WebView view = webCreator.getWebView();
                                if (view != null) {
                                    // Asks the page whether an element with class _akau is present
                                    String script = "(function () {\n    if (document.querySelector(\"._akau\") == null)\n        return \"no\";\n    else\n        return \"yes\";\n})()";
                                    view.evaluateJavascript(script, new JsResultCallback(evalCallback, 0));
                                }
                            }
                        }
                    }
                }
            } else if (state == STATE_CHAT) {
                // Non-guests go back to home with the same banner handling as backToHome, but
                // without leaving the web fragment.
                if (isGuest) {
                    restartActivity();
                } else {
                    getBinding().homeLayout.setVisibility(View.VISIBLE);
                    updateLoginState();
                    webState = STATE_HOME;
                    if (!VipChecker.isVip()) {
                        getBinding().webBanner.registerListener();
                        showHomeBanner();
                        getBinding().homeBanner.setVisibility(View.VISIBLE);
                        getBinding().webBanner.setVisibility(View.GONE);
                    } else {
                        getBinding().homeBanner.setVisibility(View.GONE);
                        getBinding().webBanner.setVisibility(View.GONE);
                    }
                }
            } else if (isGuest) {
                restartActivity();
                CountDownTimer timer = TimerHolder.timer;
                if (timer != null) {
                    timer.cancel();
                    TimerHolder.timer = null;
                }
            } else if (getBinding().homeGroup.getVisibility() == View.VISIBLE) {
                finish();
                CountDownTimer timer2 = TimerHolder.timer;
                if (timer2 != null) {
                    timer2.cancel();
                    TimerHolder.timer = null;
                }
            } else if (backPressedOnce) {
                // A deliberate exit clears both the unlock flag and the pending-unlock flag, so
                // the next start goes through the lock and ad request again.
                UnlockPswActivity.locked = false;
                AdConfig.unlockPending = false;
                finish();
                CountDownTimer timer3 = TimerHolder.timer;
                if (timer3 != null) {
                    timer3.cancel();
                    TimerHolder.timer = null;
                }
            } else {
                backPressedOnce = true;
                // The exitRunnable posted 1500 ms later covers the window for the second press.
                ToastUtils.showToastResource(2131820757, 0);
                handler.postDelayed(exitRunnable, 1500L);
            }
        }
    }

    /**
     * Reads the intent fields and the guest state before super.onCreate. It then binds the
     * messenger service in non-main processes, merges the ad extra, starts the startup or
     * background coroutines and computes the two static advanced-mode flags from remote config.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean failed = true;
        // initViews reads savedStateRestored, userInfo, showSwitchedTips, fromSource and isGuest;
        // all of them are assigned here ahead of super.onCreate.
        savedStateRestored = savedInstanceState != null;
        this.userInfo = (UserInfo) getIntent().getParcelableExtra("USERINFO");
        showSwitchedTips = getIntent().getBooleanExtra("SHOW_SWITCHED_TIPS", false);
        fromSource = getIntent().getIntExtra("FROM", 0);
        if (!ColorUtils.getAppInstance().isMainProcess()) {
            isGuest = true;
            webState = STATE_WEB;
        }
        super.onCreate(savedInstanceState);
        if (!ColorUtils.getAppInstance().isMainProcess()) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.MESSENGER");
            intent.setPackage("com.lanvedor.web.dual.app.scanner");
            // Only non-main processes bind the messenger service; onDestroy unbinds in every
            // process and catches the failure.
            bindService(intent, serviceConnection, 1);
        }
        DatabaseNames.refresh(ColorUtils.getAppInstance());
        // On a fresh start the later of the two ad times is kept. The switched flag is always set
        // to true here, whereas handleIntent copies the flag from the extra.
        if (savedInstanceState == null) {
            AdExtraInfo extraInfo = (AdExtraInfo) getIntent().getParcelableExtra("AD_EXTRA_INFO");
            if (extraInfo != null) {
                AdExtraInfo cached = AdCache.extraInfo;
                cached.setLastShowAdInTimeMs(Math.max(extraInfo.getLastShowAdInTimeMs(), cached.getLastShowAdInTimeMs()));
                cached.setSwitchFromAnotherProcess(true);
            }
        }
        // Guests get a title immediately from the intent's user. The main process runs
        // StartupCoroutine on the main dispatcher instead.
        if (!ColorUtils.getAppInstance().isMainProcess()) {
            isGuest = true;
            webState = STATE_WEB;
            updateToolBarTitle();
        } else {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new StartupCoroutine(this, null));
        }
        if (savedStateRestored) {
            AdConfig sharedConfig = AdCache.config;
            if (!VipChecker.isVip() && AdConfig.preloadEnabled) {
                AdConfig adIds = sharedConfig.getOrCreateConfig().adIds;
                AdSession.getInstance().preload(ColorUtils.getAppInstance(), adIds);
            }
        }
        // Ad preloading is skipped for VIP users and whenever AdConfig.preloadEnabled is false.
        AdConfig sharedConfig = AdCache.config;
        if (!VipChecker.isVip() && AdConfig.preloadEnabled) {
            AdConfig adIds = sharedConfig.getOrCreateConfig().adIds;
            AdSession.getInstance().preload(ColorUtils.getAppInstance(), adIds);
        }
        getBinding().drawerLayout.addDrawerListener(new MainActivity$onCreate$2(this));

        AdConfig versionSource = adConfig;
        String upgradeConfig = RemoteConfig.instance().getString("advanced_expired_upgrade");
        JsVersionInfo remoteInfo;
        JsVersionInfo localInfo;
        boolean upgradeAvailable;
        // An upgrade counts only when "advanced_expired_upgrade" is non-empty, parses, and has a
        // higher version code than the local JS version info. For example, remote 12 against local
        // 10 gives true, while 10 against 10 gives false.
        if (upgradeConfig.length() > 0 && (remoteInfo = versionSource.parseVersionInfo(upgradeConfig, true)) != null
                && (localInfo = versionSource.getJsVersionInfo()) != null
                && remoteInfo.getVersionCode() > localInfo.getVersionCode()) {
            upgradeAvailable = true;
        } else {
            upgradeAvailable = false;
        }
        advancedUpgradeAvailable = upgradeAvailable;

        // failed starts true and is cleared when there is no local info, "switch_basic" is empty,
        // a newer upgrade exists, the switch info does not parse, or its code is at or below the
        // local code. With local 10, switch code 11 and no newer upgrade, it stays true.
        JsVersionInfo currentInfo = versionSource.getJsVersionInfo();
        if (currentInfo != null) {
            String switchConfig = RemoteConfig.instance().getString("switch_basic");
            if (switchConfig.length() > 0) {
                String expiredConfig = RemoteConfig.instance().getString("advanced_expired_upgrade");
                SwitchBasicInfo switchInfo = (SwitchBasicInfo) new Gson().fromJson(switchConfig, SwitchBasicInfo.class);
                JsVersionInfo upgradeInfo = versionSource.parseVersionInfo(expiredConfig, true);
                if (upgradeInfo != null && upgradeInfo.getVersionCode() > currentInfo.getVersionCode()
                        || switchInfo == null || switchInfo.getCode() <= currentInfo.getVersionCode()) {
                    failed = false;
                }
            } else {
                failed = false;
            }
        } else {
            failed = false;
        }
        advancedFailed = failed;

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        BuildersKt.launch(lifecycleScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new BackgroundRunTask(this, null));
    }

    @Override
    public final void onDestroy() {
        // Resets only the banner that belongs to the current state.
        int state = webState;
        if (state != STATE_HOME) {
            if (state == STATE_WEB) {
                getBinding().webBanner.reset();
            }
        } else {
            getBinding().homeBanner.reset();
        }
        // Removes the height watcher stored under tag -8 in initViews, so it does not stay
        // attached to the window's content view.
        View view = getWindow().findViewById(android.R.id.content);
        if (view != null) {
            Object tag = view.getTag(-8);
            if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
            }
        }
        // Records the web mode in effect as the previous one before teardown.
        DeviceCheck.previousWebMode = DeviceCheck.webMode;
        super.onDestroy();
        DatabaseNames.refresh(ColorUtils.getAppInstance());
        // unbindService throws IllegalArgumentException for a connection that was never bound,
        // which is the case in the main process, so the exception is caught and printed.
        try {
            unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to an existing instance go through the same mode and user handling as
        // a switch.
        handleIntent(intent);
    }

    /**
     * Re-registers the listener of the banner for the current state when the activity pauses.
     */
    @Override
    public final void onPause() {
        super.onPause();
        int state = webState;
        if (state != STATE_HOME) {
            if (state == STATE_WEB) {
                getBinding().webBanner.registerListener();
            }
        } else {
            getBinding().homeBanner.registerListener();
        }
    }

    /**
     * Forwarded so the fragment can handle permission requests that it started itself.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (webFragment != null) {
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Chooses which banners are visible for the current state; the chat state hides both. It also
     * refreshes the "new" label on the multi-user entry. The fragment's layout listener is
     * re-registered only when needsRefresh was consumed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        boolean refreshed;
        if (needsRefresh) {
            updateLoginState();
            needsRefresh = false;
            refreshed = true;
        } else {
            refreshed = false;
        }
        int state = webState;
        if (state == STATE_HOME) {
            getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            if (!VipChecker.isVip()) {
                getBinding().homeBanner.setVisibility(View.VISIBLE);
                getBinding().webBanner.setVisibility(View.GONE);
                showHomeBanner();
            } else {
                getBinding().homeBanner.setVisibility(View.GONE);
                getBinding().webBanner.setVisibility(View.GONE);
            }
        } else if (state == STATE_WEB) {
            if (!VipChecker.isVip()) {
                getBinding().homeBanner.setVisibility(View.GONE);
                showBottomBanner();
            } else {
                getBinding().homeBanner.setVisibility(View.GONE);
                getBinding().webBanner.setVisibility(View.GONE);
            }
        } else if (state == STATE_CHAT) {
            if (!VipChecker.isVip()) {
                getBinding().homeBanner.setVisibility(View.GONE);
                getBinding().webBanner.setVisibility(View.GONE);
            } else {
                getBinding().homeBanner.setVisibility(View.GONE);
                getBinding().webBanner.setVisibility(View.GONE);
            }
        }
        ActivityMainBinding binding = getBinding();
        boolean hasEntered;
        if (UserListActivity.entered) {
            hasEntered = true;
        } else {
            hasEntered = PreferenceUtils.getBoolean(this, "PREF_KEY_HAS_ENTERED", false);
            UserListActivity.entered = hasEntered;
        }
        binding.multiUserEntry.setNewLabelVisible(!(hasEntered || isGuest));
        if (refreshed) {
            if (webFragment != null) {
                webFragment.registerLayoutListener();
            }
        }
    }

    /**
     * Chooses the dark or light set of three drawables and sizes each to its minimum width and
     * height. A drawable that resolves to null is skipped.
     */
    public final void applyBackIcons(boolean isDark) {
        if (isDark) {
            Drawable googleSearchIcon = AppCompatResources.getDrawable(this, 2131166371);
            if (googleSearchIcon != null) {
                googleSearchIcon.setBounds(0, 0, googleSearchIcon.getMinimumWidth(), googleSearchIcon.getMinimumHeight());
            }
            Drawable webIcon = AppCompatResources.getDrawable(this, 2131166333);
            if (webIcon != null) {
                webIcon.setBounds(0, 0, webIcon.getMinimumWidth(), webIcon.getMinimumHeight());
            }
            Drawable whatsappIcon = AppCompatResources.getDrawable(this, 2131166330);
            if (whatsappIcon != null) {
                whatsappIcon.setBounds(0, 0, whatsappIcon.getMinimumWidth(), whatsappIcon.getMinimumHeight());
            }
            return;
        }
        Drawable googleSearchIcon2 = AppCompatResources.getDrawable(this, 2131166372);
        if (googleSearchIcon2 != null) {
            googleSearchIcon2.setBounds(0, 0, googleSearchIcon2.getMinimumWidth(), googleSearchIcon2.getMinimumHeight());
        }
        Drawable webIcon2 = AppCompatResources.getDrawable(this, 2131166334);
        if (webIcon2 != null) {
            webIcon2.setBounds(0, 0, webIcon2.getMinimumWidth(), webIcon2.getMinimumHeight());
        }
        Drawable whatsappIcon2 = AppCompatResources.getDrawable(this, 2131166331);
        if (whatsappIcon2 != null) {
            whatsappIcon2.setBounds(0, 0, whatsappIcon2.getMinimumWidth(), whatsappIcon2.getMinimumHeight());
        }
    }

    /**
     * With a fragment present, any mode other than DARK is persisted as LIGHT, and the container
     * and fragment are given the dark flag. DeviceCheck.themeMode is then set to the argument as
     * given, so the in-memory mode can differ from the stored one. The colours and icons follow
     * with dark only for DARK.
     */
    public final void applyThemeMode(ThemeMode themeModeState) {
        WebFragment fragment = webFragment;
        boolean isDark = false;
        if (fragment != null) {
            themeModeState.toString();
            ThemeMode darkMode = ThemeMode.DARK;
            boolean dark;
            if (themeModeState == darkMode) {
                dark = true;
            } else {
                dark = false;
            }
            if (dark) {
                DeviceCheck.themeMode = darkMode;
            } else {
                DeviceCheck.themeMode = ThemeMode.LIGHT;
            }
            PreferenceUtils.putInt(ColorUtils.getAppInstance(), "ThemeModel", DeviceCheck.themeMode.ordinal());
            WhatsWebView container = fragment.webContainer;
            if (container != null) {
                container.applyThemeMode(themeModeState);
                fragment.webContainer.setDarkMode(dark);
            }
            fragment.setDarkMode(dark);
        }
        DeviceCheck.themeMode = themeModeState;
        if (themeModeState == ThemeMode.DARK) {
            isDark = true;
        }
        applyThemeColors(isDark);
        applyBackIcons(isDark);
    }

    public final void applyThemeColors(boolean isDark) {
        // While the function panel is visible, the dark overlay stays hidden in both themes and
        // the panel is re-themed. Without the panel, dark mode shows the overlay and uses a
        // different bar colour.
        if (getBinding().funPanel.getVisibility() == View.VISIBLE) {
            if (isDark) {
                getBinding().darkOverlay.setVisibility(View.GONE);
                getBinding().statusBar.setBackgroundColor(ContextCompat.getColor(this, 2131034226));
                getBinding().toolBar.setBackgroundColor(ContextCompat.getColor(this, 2131034226));
                boolean keyboardEnabled = DeviceCheck.isKeyboardEnabled();
                getBinding().toolBar.applyTheme(true, keyboardEnabled);
            } else {
                getBinding().darkOverlay.setVisibility(View.GONE);
                getBinding().statusBar.setBackgroundColor(ContextCompat.getColor(this, 2131034924));
                getBinding().toolBar.setBackgroundColor(ContextCompat.getColor(this, 2131034924));
                boolean keyboardEnabled = DeviceCheck.isKeyboardEnabled();
                getBinding().toolBar.applyTheme(false, keyboardEnabled);
            }
            getBinding().funPanel.applyTheme(isDark);
        } else if (isDark) {
            getBinding().darkOverlay.setVisibility(View.VISIBLE);
            getBinding().statusBar.setBackgroundColor(ContextCompat.getColor(this, 2131034250));
            getBinding().toolBar.setBackgroundColor(ContextCompat.getColor(this, 2131034250));
            boolean keyboardEnabled = DeviceCheck.isKeyboardEnabled();
            getBinding().toolBar.applyTheme(true, keyboardEnabled);
        } else {
            getBinding().darkOverlay.setVisibility(View.GONE);
            getBinding().statusBar.setBackgroundColor(ContextCompat.getColor(this, 2131034924));
            getBinding().toolBar.setBackgroundColor(ContextCompat.getColor(this, 2131034924));
            boolean keyboardEnabled = DeviceCheck.isKeyboardEnabled();
            getBinding().toolBar.applyTheme(false, keyboardEnabled);
        }
        // A visible home layout overrides the colour chosen above with the home status-bar style
        // and colour.
        if (getBinding().homeLayout.getVisibility() == View.VISIBLE) {
            StatusBarHelper.applyHomeStyle(this);
            ActivityMainBinding binding = getBinding();
            int color = ContextCompat.getColor(this, 2131034200);
            binding.statusBar.setBackgroundColor(color);
        }
    }

    /**
     * Stores the new web mode and, when a fragment exists, clears its pending script and queued
     * handler messages before reloading, so nothing queued under the old mode runs afterwards. The
     * fragment's webContainer must be non-null here.
     */
    public final void applyWebMode(WebMode webMode) {
        Objects.toString(webMode);
        DeviceCheck.setWebMode(webMode);
        Objects.toString(DeviceCheck.webMode);
        WebFragment fragment = webFragment;
        if (fragment != null) {
            Objects.toString(fragment.webContainer);
            WhatsWebView container = fragment.webContainer;
            container.pendingScript = "";
            container.messageHandler.removeCallbacksAndMessages(null);
            fragment.reload();
        }
    }

    public final void applyWindowSize(ScreenMode windowSize) {
        Objects.toString(windowSize);
        ScreenMode defaultMode = ScreenMode.DEFAULT;
        // Only DEFAULT shows the toolbar; every other screen mode shows the function panel in its
        // place.
        if (windowSize == defaultMode) {
            getBinding().toolBar.setVisibility(View.VISIBLE);
            getBinding().funPanel.setVisibility(View.GONE);
        } else {
            getBinding().toolBar.setVisibility(View.GONE);
            getBinding().funPanel.setVisibility(View.VISIBLE);
        }
        applyThemeColors(DeviceCheck.isDarkTheme());
        WebFragment fragment = webFragment;
        // The screen mode is stored and persisted only when a fragment exists; without one, only
        // the views change.
        if (fragment != null) {
            DeviceCheck.screenMode = windowSize;
            PreferenceUtils.putInt(ColorUtils.getAppInstance(), "ScreenMode", DeviceCheck.screenMode.ordinal());
            fragment.registerLayoutListener();
        }
        // The panel buttons reflect the DeviceCheck state only when the panel's mediator is linked
        // to an activity. Without that link, the keyboard button shows as selected and the
        // full-screen and dark buttons show as not selected.
        WebFunPanel panel = getBinding().funPanel;
        panel.applyTheme(panel.isDarkTheme());
        LayoutWebFunPanelBinding panelBinding = panel.binding;
        ImageView keyboardButton = panelBinding.keyboardButton;
        FunPanelCallback mediator = panel.funMediator;
        keyboardButton.setSelected(mediator != null && mediator.activity != null ? DeviceCheck.isKeyboardEnabled() : true);
        FunPanelCallback mediator2 = panel.funMediator;
        boolean fullScreen = (mediator2 != null && mediator2.activity != null ? DeviceCheck.screenMode : null) == ScreenMode.FULL_SCREEN;
        panelBinding.fullScreenButton.setSelected(fullScreen);
        FunPanelCallback mediator3 = panel.funMediator;
        boolean darkSelected = (mediator3 != null && mediator3.activity != null ? DeviceCheck.themeMode : null) == ThemeMode.DARK;
        panelBinding.darkModeButton.setSelected(darkSelected);
    }

    /**
     * Requires webFragment to be non-null. It hides the keyboard, tells the fragment to leave the
     * web, restores the home style and banner, and unlocks the drawer.
     */
    public final void backToHome() {
        getBinding().drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        getBinding().homeLayout.setVisibility(View.VISIBLE);
        updateLoginState();
        screen.ScreenUtils.hideKeyboard(this);
        webFragment.leaveWeb();
        StatusBarHelper.applyHomeStyle(this);
        ActivityMainBinding binding = getBinding();
        int color = ContextCompat.getColor(this, 2131034200);
        binding.statusBar.setBackgroundColor(color);
        webState = STATE_HOME;
        if (!VipChecker.isVip()) {
            getBinding().webBanner.registerListener();
            showHomeBanner();
            getBinding().homeBanner.setVisibility(View.VISIBLE);
            getBinding().webBanner.setVisibility(View.GONE);
        } else {
            getBinding().homeBanner.setVisibility(View.GONE);
            getBinding().webBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Relaunches MainActivity with the current user and modes and ACTION 0, then finishes. The ad
     * extra's switched flag equals isGuest, so a guest restart returns to home in handleIntent.
     */
    public final void restartActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        DeviceCheck.putModeExtras(intent);
        Bundle bundle = new Bundle();
        bundle.putParcelable("USERINFO", userInfo);
        long adTime = BaseAdLoader.lastShownTime;
        bundle.putParcelable("AD_EXTRA_INFO", new AdExtraInfo(isGuest, adTime));
        bundle.putInt("ACTION", 0);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    public final void openLink(View view, String key, String value) {
        // Ignores a repeated tap on the same view id within ClickGuard's interval.
        if (ClickGuard.isFastDoubleClick(view.getId())) {
            return;
        }
        ColorUtils.getAppInstance();
        TimerHolder.open(this, key, value);
    }

    /**
     * True only when a fragment exists and it reports logged in; callers use this as the test for
     * whether the web page is in use.
     */
    public final boolean isWebFragmentShowing() {
        WebFragment fragment = webFragment;
        if (fragment != null) {
            return fragment.isLoggedIn();
        }
        return false;
    }

    /**
     * The dark-mode choices of a mode dialog, in the order follow phone (1), always on (2), always
     * off (4); the one matching the selection's theme mode is checked, and any value other than 2
     * or 4 checks follow phone.
     */
    public static List<ThemeDialog.Item> buildModeItems(ModeSelection selection) {
        int mode = selection.themeMode == 2 || selection.themeMode == 4 ? selection.themeMode : 1;
        List<ThemeDialog.Item> items = new ArrayList<>();
        items.add(new ThemeDialog.Item(1, R.string.follow_phone_settings, mode == 1));
        items.add(new ThemeDialog.Item(2, R.string.always_on, mode == 2));
        items.add(new ThemeDialog.Item(4, R.string.always_off, mode == 4));
        return items;
    }
}
