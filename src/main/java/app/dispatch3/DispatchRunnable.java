/*
 * Packs many unrelated deferred actions into one Runnable: the target is stored as Object, and run
 * casts it to the type the selected kind expects before calling one method on it. The caller must
 * pair each kind with a target of the matching type, or the cast throws ClassCastException. Kind 8
 * is the exception to the single-call pattern: it performs one tick of a rotating native-ad
 * display, either rendering the ad at the current index and advancing it, or cancelling the timer
 * once the loader is inactive.
 */
package app.dispatch3;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;

import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v4_2;
import com.applovin.impl.w1_2;
import com.applovin.impl.w5_2;
import com.applovin.impl.x5_2;
import com.applovin.impl.y5_2;
import com.applovin.impl.z0;
import com.bumptech.glide.Glide;
import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.Ca_2;
import com.inmobi.media.I6_2;
import com.inmobi.media.Ic;
import com.inmobi.media.J2;
import com.inmobi.media.K1_2;
import com.inmobi.media.K9_2;
import com.inmobi.media.N_2;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

import ads.web.AdClickListener;
import ads.web.Dispatcher;
import ads.web.NativeAdInfoEntity;
import ads.web.RefreshTimerTask;
import app.ads2.AdsHelper;
import image.ImageLoader;
import subscription.SubscriptionDelegate;

import java.util.Timer;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * The target is cast per kind inside run and not checked at construction, so a mismatched
     * pairing fails only when the runnable executes.
     */
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind numbers are positional and shared across unrelated targets, so inserting or
        // renumbering a case changes what every existing caller runs.
        switch (kind) {
            case 0:
                com.applovin.impl.v_2.k((com.applovin.impl.v_2) target);
                return;

            case 1:
                v4_2.b((v4_2) target);
                return;

            case 2:
                w1_2.a((w1_2) target);
                return;

            case 3:
                w5_2.e((w5_2) target);
                return;

            case 4:
                x5_2.l((x5_2) target);
                return;

            case 5:
                y5_2.h((y5_2) target);
                return;

            // Kind 6 calls notifyDataSetChanged on the z0 target itself instead of going through a
            // static helper.
            case 6:
                ((z0) target).notifyDataSetChanged();
                return;

            case 7:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) target);
                return;

            case 8:
                // Everything below reads and updates the Dispatcher held by the timer task.
                Dispatcher loader = ((RefreshTimerTask) target).loader;
                int i = loader.index;
                // When the loader is inactive, the else branch cancels its timer, if one exists,
                // instead of showing anything, and leaves the index unchanged.
                if (loader.isActive()) {
                    // Clamps a stale index back to the first ad, so index 5 with 3 ads becomes 0.
                    // With an empty list the index still becomes 0 and get(0) throws, so the list
                    // must hold at least one ad.
                    if (loader.index < 0 || loader.index >= loader.ads.size()) {
                        loader.index = 0;
                    }
                    NativeAdInfoEntity ad = loader.ads.get(loader.index);
                    AdsHelper helper = loader.helper;

                    if (loader.isActive()) {
                        // helper.getClass() throws NullPointerException when the helper is null,
                        // before any view is changed.
                        helper.getClass();
                        // A null entry skips rendering, but the index still advances below, so the
                        // rotation moves past it.
                        if (ad != null) {
                            // Records the shown ad even when no activity is found and no view gets
                            // updated.
                            loader.currentAd = ad;
                            // containerRef.get() is dereferenced without a null check throughout,
                            // so the container must stay referenced while ticks run.
                            Activity activity = Dispatcher.findActivity(loader.containerRef.get().getContext());
                            // If no Activity lies behind the container's context, no view is
                            // updated on this tick.
                            if (activity != null) {
                                // Each view is looked up by id and updated only if present, so a
                                // layout may omit the title, descriptor, icon, image box or action
                                // view.
                                TextView textView = loader.containerRef.get().findViewById(Integer.valueOf((int) R.id.title));
                                // desc supplies three texts: first goes to the title view, second
                                // to the descriptor view and third to the action view.
                                SubscriptionDelegate appAdImage2 = ad.desc;
                                if (textView != null) {
                                    textView.setText((String) appAdImage2.first);
                                    textView.invalidate();
                                }
                                if ((textView = loader.containerRef.get().findViewById(Integer.valueOf((int) R.id.descriptor))) != null) {
                                    textView.setText((String) appAdImage2.second);
                                    textView.invalidate();
                                }
                                ImageView icon = loader.containerRef.get().findViewById(Integer.valueOf((int) R.id.icon));
                                if (icon != null) {
                                    try {
                                        // Ads flagged useImageLoader go through ImageLoader;
                                        // otherwise Glide loads only while the activity is neither
                                        // finishing nor destroyed. Load errors are printed and
                                        // swallowed so the rest of the refresh still runs, and the
                                        // image box below follows the same rule.
                                        if (ad.useImageLoader) {
                                            ImageLoader.load(ad.iconUrl, icon);
                                        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                                            Glide.with(loader.containerRef.get().getContext()).load(ad.iconUrl).into(icon);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    icon.invalidate();
                                }
                                helper.getUnsetId();
                                ViewGroup imgBox = loader.containerRef.get().findViewById(helper.getUnsetId());
                                if (imgBox != null) {
                                    // A new ImageView that fills the box and is scaled to fit
                                    // centred replaces whatever the previous tick added.
                                    ImageView adImage = new ImageView(imgBox.getContext());
                                    adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    ViewGroup.LayoutParams imgBoxParams = new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                    );
                                    try {
                                        if (ad.useImageLoader) {
                                            ImageLoader.load(ad.imageUrl, adImage);
                                        } else if (!activity.isFinishing() && !activity.isDestroyed()) {
                                            Glide.with(loader.containerRef.get().getContext()).load(ad.imageUrl).into(adImage);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Clears the box before adding so that repeated ticks do not
                                    // stack images.
                                    imgBox.removeAllViews();
                                    loader.addToContainer(imgBox, adImage, imgBoxParams);
                                    imgBox.invalidate();
                                }

                                textView = loader.containerRef.get().findViewById(Integer.valueOf((int) R.id.action));
                                if (textView != null) {
                                    textView.setText((String) appAdImage2.third);
                                    // Rebinding the listener on each tick keeps clicks tied to the
                                    // ad currently shown.
                                    textView.setOnClickListener(new AdClickListener(0, loader, ad));
                                    textView.invalidate();
                                }
                            }
                        }
                    }
                    // Advances and wraps the index: with 3 ads, index 2 becomes 3 and resets to 0.
                    // This runs whether or not anything was rendered.
                    loader.index++;
                    if (loader.index < 0 || loader.index >= loader.ads.size()) {
                        loader.index = 0;
                    }
                } else {
                    Timer timer = loader.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                }
                return;

            case 9:
                MessagingServiceImpl.d((CommunicatorMessageImpl) target);
                return;

            case 10:
                com.applovin.impl.mediation.g_2.k((com.applovin.impl.mediation.g_2) target);
                return;

            // Kind 11 asks the activity to rebuild its options menu through the androidx
            // invalidateMenu call.
            case 11:
                ((ComponentActivity) target).invalidateMenu();
                return;

            case 12:
                ComponentDialog.a((ComponentDialog) target);
                return;

            case 13:
                FullyDrawnReporter.a((FullyDrawnReporter) target);
                return;

            case 14:
                MaxAdViewImpl.i((MaxAdViewImpl) target);
                return;

            case 15:
                MaxFullscreenAdImpl.i((MaxFullscreenAdImpl) target);
                return;

            case 16:
                MaxFullscreenAdImpl.b_2.e((MaxFullscreenAdImpl.b_2) target);
                return;

            case 17:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) target);
                return;

            case 18:
                com.applovin.impl.sdk.f_2.a((com.applovin.impl.sdk.f_2) target);
                return;

            case 19:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) target);
                return;

            case 20:
                AppLovinNativeAdImpl.b((AppLovinNativeAdImpl) target);
                return;

            case 21:
                InMobiAudio.a((InMobiAudio) target);
                return;

            case 22:
                com.applovin.impl.sdk.network.b_2.d((com.applovin.impl.sdk.network.b_2) target);
                return;

            case 23:
                Ca_2.a((Ca_2) target);
                return;

            case 24:
                I6_2.a((I6_2) target);
                return;

            case 25:
                Ic.a((Ic) target);
                return;

            case 26:
                J2.a((J2) target);
                return;

            case 27:
                K1_2.a((K1_2) target);
                return;

            case 28:
                // Kind 28 is the only case whose target is a plain JSONObject rather than an
                // instance of the class that owns the called method.
                K9_2.b((JSONObject) target);
                return;

            // Kind 29 and any value outside 0 to 28, negatives included, reach here and require an
            // N_2 target.
            default:
                N_2.a((N_2) target);
        }
    }
}
