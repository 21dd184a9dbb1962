/*
 * Packs one of ten deferred actions into a Runnable: the constructor stores a kind number plus a
 * target and an argument, and run later branches on the kind. Kinds 0 to 5 and 8 pass the pair to
 * static methods of SDK and browser classes. Kinds 6 and 7 change shared state under a lock, and
 * every other kind takes the default branch. Each caller must pair a kind with objects of the
 * types its branch casts to, or run throws ClassCastException.
 */
package app.ads4;

import M5.a_2;

import M5.b_2;

import android.net.Uri;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;

import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;

import z5.m_2;
import z5.n;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackRunnable(int i10, Object obj, Object obj2) {
        this.kind = i10;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Runs for kind 7 and holds the lock of target throughout. While field b is null, the callback
     * itself is queued in list a; once b is set, the value from resultCallback.get() is added to b
     * instead. Because of the lock, the null check and the add cannot interleave with other code
     * that locks the same object.
     */
    private final void addToSet() {
        m_2 pendingResults = (m_2) this.target;
        b_2 resultCallback = (b_2) this.argument;
        synchronized (pendingResults) {
            if (pendingResults.b == null) {
                pendingResults.a.add(resultCallback);
            } else {
                pendingResults.b.add(resultCallback.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InMobiSdk.c((SdkInitializationListener) this.target, (String) this.argument);
                return;
            case 1:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.target, (AppLovinAd) this.argument);
                return;
            case 2:
                UnityAdsImplementation.a((IUnityAdsLoadListener) this.target, (String) this.argument);
                return;
            case 3:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.target, (Uri) this.argument);
                return;
            case 4:
                BiddingBaseManager.a((BiddingBaseManager) this.target, (BiddingSignals) this.argument);
                return;
            case 5:
                BiddingBaseManager.b((BiddingBaseManager) this.target, (String) this.argument);
                return;
            case 6:
                n lazyResult = (n) this.target;
                b_2 resultCallback = (b_2) this.argument;
                // Field b must still hold the sentinel n.d. After one run it holds the callback,
                // so a second run with the same target throws here.
                if (lazyResult.b != n.d) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                a_2 resultHolder;
                synchronized (lazyResult) {
                    resultHolder = lazyResult.a;
                    lazyResult.a = null;
                    lazyResult.b = resultCallback;
                }
                // Under the lock, a is taken out and the callback is stored in b. The call to e on
                // the old a then runs after the target's lock is released.
                resultHolder.e(resultCallback);
                return;
            case 7:
                addToSet();
                return;
            case 8:
                ShowOperationState.b((ShowOperationState) this.target, (String) this.argument);
                return;
            // Any kind outside 0 to 8 ends up here, not only 9.
            default:
                ShowOperationState.d((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.argument);
                return;
        }
    }
}
