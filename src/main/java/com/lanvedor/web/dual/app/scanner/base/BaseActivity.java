/*
 * Base screen for the app's activities. onCreate registers the activity in ActivityStack, sets the
 * ViewBinding from createBinding as content, styles the status bar and then calls initViews;
 * onDestroy removes the activity from the stack again. The chat tools screen also draws behind the
 * status bar and into display cutouts, and the feedback screen calls restoreStatusBar instead of
 * applyDarkStatusBar. Subclasses opt into edge-to-edge layout by overriding isEdgeToEdge,
 * getRootLayout and getLandscapeStatusBar. onResume starts a subscription-data load while
 * VipChecker's cache holds fewer than two entries.
 */
package com.lanvedor.web.dual.app.scanner.base;

import kotlin.jvm.internal.Intrinsics;

import signal.CancelSignalListener;

import cutoutcompat.CutoutCompat;

import kotlinx.coroutines.Dispatchers;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import app.billing.pay.SubDataLoader;
import app.billing6.AppInitializer;
import app.billing6.AppStateHolder;
import app.billing3.VipChecker;
import app.display.CutoutListener;
import app.display.StatusBarHelper;

import com.lanvedor.web.dual.app.scanner.ui.activity.ChatToolsActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.FeedbackActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.SplashActivity;

import contract.ActivityContract;

import kotlinx.coroutines.BuildersKt;

import org.greenrobot.eventbus.ThreadMode;

import stack.ActivityStack;

import org.greenrobot.eventbus.Subscribe;
import kotlinx.coroutines.CoroutineStart;

/**
 * T is the subclass's binding type; createBinding's result is cast to it unchecked, so a mismatch
 * shows up as a ClassCastException where binding is used.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements ActivityContract {

    public static final int DEFAULT_FLAGS = 0;

    public T binding;

    /**
     * Throws Kotlin's UninitializedPropertyAccessException, naming mBinding, when called before
     * onCreate has set the binding.
     */
    public final T getBinding() {
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return binding;
    }

    public final boolean isBindingInitialized() {
        return binding != null;
    }

    public boolean isChatToolsActivity() {
        return this instanceof ChatToolsActivity;
    }

    public boolean isNotFeedbackActivity() {
        return !(this instanceof FeedbackActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The contains check keeps a re-created instance from being listed twice.
        if (!ActivityStack.activities.contains(this)) {
            ActivityStack.activities.add(this);
        }

        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before initViews, which subclasses use
        // to reach their views.
        binding = (T) createBinding();
        setContentView(binding.getRoot());
        if (isChatToolsActivity()) {
            // Draw the content behind a transparent status bar and into display cutouts.
            Window window = getWindow();
            int sdkInt = Build.VERSION.SDK_INT;
            // Devices whose brand contains essential are skipped below API 26; all others
            // continue.
            if (!StatusBarHelper.deviceBrand.contains("essential") || sdkInt >= 26) {
                if (sdkInt >= 28) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        // Root insets exist only once the decor view is attached, so an unattached
                        // view gets a CutoutListener that applies the cutout mode later.
                        if (ViewCompat.isAttachedToWindow(decorView)) {
                            if (decorView.getRootWindowInsets() != null
                                    && decorView.getRootWindowInsets().getDisplayCutout() != null) {
                                WindowManager.LayoutParams attributes = window.getAttributes();
                                CutoutCompat.applyCutoutMode(attributes);
                                window.setAttributes(attributes);
                            }
                        } else {
                            decorView.addOnAttachStateChangeListener(new CutoutListener(window));
                        }
                    }
                }
                // The layout flags let content extend under the status bar; the else branch falls
                // back to a system-drawn translucent bar.
                if (!StatusBarHelper.useTranslucentFlag()
                        && (TextUtils.isEmpty(StatusBarHelper.romName) || sdkInt >= 23)) {
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    // Both API 23+ branches clear the translucent flag and paint the bar
                    // themselves: fully transparent (0) in one, semi-transparent black 0x40000000
                    // (alpha 0x40 of 0xFF) in the other, which is also the colour used below API
                    // 23.
                    if (sdkInt >= 23) {
                        String model = Build.MODEL;
                        if ((model == null || !model.toLowerCase().contains(""))
                                && (model == null || !model.toLowerCase().contains(""))) {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(0);
                        } else {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(0x40000000);
                        }
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        window.setStatusBarColor(0x40000000);
                    }
                } else {
                    window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
        // Runs for every screen after any chat-tools setup; setupStatusBar repeats these two
        // steps.
        if (isNotFeedbackActivity()) {
            StatusBarHelper.applyDarkStatusBar(this);
        } else {
            StatusBarHelper.restoreStatusBar(this);
        }
        applyEdgeToEdge();

        initViews();

        getClass().equals(SplashActivity.class);
    }

    @Override
    public void onDestroy() {
        ActivityStack.activities.remove(this);
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume retries while the cache has 0 or 1 entries. The coroutine lives in the
        // lifecycle scope, so it is cancelled when this activity is destroyed. Its context is the
        // IO dispatcher plus AppStateHolder's handler context.
        if (VipChecker.vipCache.size() < 2) {
            AppInitializer.init();
            CancelSignalListener listener = new CancelSignalListener(26);
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
            BuildersKt.launch(lifecycleScope,
                    Dispatchers.getIO().plus(AppStateHolder.instance.handlerContext()), CoroutineStart.DEFAULT,
                    new SubDataLoader(listener, null));
        }
    }

    /** The layout that takes the side and bottom system bar insets on an edge-to-edge screen. */
    public View getRootLayout() {
        // Returning null, as here, makes applyEdgeToEdge stop before any insets listener is set.
        return null;
    }

    /** The view that takes the status bar's height on an edge-to-edge screen. */
    public View getLandscapeStatusBar() {
        // With null, as here, the root layout takes the top inset as its own padding.
        return null;
    }

    /** The system status bar's height in pixels, 0 when the system names none. */
    public int getStatusBarHeight() {
        return app.util.ClickGuard.getStatusBarHeight(getWindow());
    }

    /** Whether the status bar is drawn with no colour of its own. */
    public boolean isTransparentStatusBar() {
        return false;
    }

    /** Whether the content is drawn behind the system bars. */
    public boolean isEdgeToEdge() {
        return false;
    }

    /** Styles the status bar again, e.g. after a screen has set a new content view. */
    public void setupStatusBar() {
        if (isNotFeedbackActivity()) {
            StatusBarHelper.applyDarkStatusBar(this);
        } else {
            StatusBarHelper.restoreStatusBar(this);
        }
        applyEdgeToEdge();
    }

    /**
     * With the defaults (not transparent, not edge to edge) nothing changes. An edge-to-edge
     * screen gets the bar insets as the root layout's side and bottom padding and as the status
     * bar view's height.
     */
    public void applyEdgeToEdge() {
        Window window = getWindow();
        // Transparency is applied even when the screen is not edge to edge.
        if (isTransparentStatusBar()) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0);
        }
        if (!isEdgeToEdge()) {
            return;
        }
        // From here the window no longer pads content for the system bars, so the listener below
        // has to.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        View root = getRootLayout();
        if (root == null) {
            return;
        }
        View statusBar = getLandscapeStatusBar();
        // Example: insets left 0, top 63, right 0, bottom 126 give the root padding (0, 0, 0, 126)
        // and the status bar view a height of 63. With no status bar view, the root padding is (0,
        // 63, 0, 126). Insets are returned unconsumed, so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(bars.left, statusBar == null ? bars.top : 0, bars.right, bars.bottom);
            if (statusBar != null) {
                ViewGroup.LayoutParams params = statusBar.getLayoutParams();
                params.height = bars.top;
                statusBar.setLayoutParams(params);
            }
            return insets;
        });
        // Asks for an insets pass now, so the padding is set without waiting for the next system
        // change.
        ViewCompat.requestApplyInsets(root);
    }

    /**
     * Called once in onCreate after super.onCreate; its root becomes the content view.
     */
    public abstract ViewBinding createBinding();

    public abstract void initViews();


    /**
     * EventBus delivers events here on the main thread; the body does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public <T> void onMessageEvent(final T t) {
    }
}
