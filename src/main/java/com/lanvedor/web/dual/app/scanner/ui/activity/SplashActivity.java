package com.lanvedor.web.dual.app.scanner.ui.activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads5.AdSession;
import app.listener.SplashDelayCoroutineKt;

import com.lanvedor.web.dual.app.scanner.R;
import com.lanvedor.web.dual.app.scanner.base.BaseActivity;
import com.lanvedor.web.dual.app.scanner.databinding.ActivitySplashBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Launcher screen. It stays up for the splash delay and then opens the next page (the unlock
 * screen when a PIN lock is on and the app is locked, else the main screen). splashReady is true
 * while the splash is in the foreground; a delay that ends while it is not waits for onResume.
 */
public final class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    public final AtomicBoolean splashReady = new AtomicBoolean(false);
    public boolean delayDone;

    public static void openNextPage(SplashActivity activity) {
        activity.delayDone = true;
        // delayDone was set first. If the splash is not in front yet, onResume opens the page
        // later. Nothing opens while the splash is finishing.
        if (activity.splashReady.get() && !activity.isFinishing()) {
            new AdSession((Object) activity).navigateAfterSplash();
        }
    }

    @Override
    public final ViewBinding createBinding() {
        return new ActivitySplashBinding((ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_splash, null, false));
    }

    @Override
    public final void initViews() {
        // The lifecycle scope cancels the delay when the activity is destroyed, so a closed splash
        // opens nothing.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SplashDelayCoroutineKt.splashDelayCoroutine(scope, this, continuation));
    }

    @Override
    public void onResume() {
        super.onResume();
        new AdSession((Object) this).setSplashReady();
        // Covers a delay that ended while the splash was paused or not yet shown.
        if (delayDone) {
            openNextPage(this);
        }
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause. From here on, a delay that ends only sets delayDone.
        splashReady.set(false);
        super.onPause();
    }
}
