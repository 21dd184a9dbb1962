/*
 * Bundles many unrelated callback roles into one class: the kind field picks the role and the
 * value field holds the object that role works on. Each method casts value to the type its role
 * needs, so calling it on a holder of another kind fails with a ClassCastException. Roles include
 * a shared single-thread executor singleton, a resumable download writer that streams a response
 * body into a random-access file, a Glide cache-key updater and GIF parser pool, a Retrofit call
 * adapter, ad and reward listeners that forward events to mediation adapters, and a token-refresh
 * back-off handler. Some constructors fill value with a fixed per-kind object; others take it from
 * the caller.
 */
package app.core;

import app.concurrent.TaskRunner;

import com.vungle.ads.BaseAdListener;
import app.feedback.NewGuideDialog;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

import app.media.ReviewCallback;

import ui.adapter.ItemSelectListener;

import analytics.AnalyticsTracker;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import billing.BillingConfig;
import billing.BillingResult;

import retrofit2.Call;
import retrofit2.CallAdapter;
import net.CallFuture;

import billing.EventHub;

import com.bumptech.glide.gifdecoder.GifHeaderParser;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bytedance.sdk.component.LD.Lxb.IeN;
import com.bytedance.sdk.component.LD.Lxb.LD_2;
import com.bytedance.sdk.component.LD.Lxb.VVE;
import com.bytedance.sdk.component.LD.Lxb.lk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.OnFailureListener;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.lanvedor.web.dual.app.scanner.data.db.LandeNorHistory;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.landenor.LandeNorHistoryActivity;

import app.ads.core.AdComponent;

import download.DownloadTask;

import app.lifecycle.AdEvent;

import com.bumptech.glide.load.model.DataUrlLoader;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.Option;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.google.android.exoplayer2.text.Subtitle;

import auth.TokenRefresher;

import com.google.firebase.FirebaseNetworkException;

import app.billing4.BillingUtils;

import kotlinx.coroutines.CompletableDeferred;


import app.ads.core.AdShowListener;



import threads.PriorityThreadFactory;

import text.JsUtils;

public final class SharedHolder implements AdShowListener, ItemSelectListener, CallAdapter, ReviewCallback, Subtitle, ModelLoaderFactory, Option.CacheKeyUpdater, BaseAdListener, lk, RewardItem, OnFailureListener, OnTabSelectListener {
    /**
     * Created lazily by getInstance; volatile so a thread that reads a non-null reference also
     * sees the executor stored in its value.
     */
    public static volatile SharedHolder INSTANCE;
    // Role-specific payload; its type depends on kind
    public Object value;
    // Selects which role this instance plays
    public final int kind;

    /**
     * Kinds 9 to 12 start with a fresh empty map, stream factory, 4-byte buffer or empty deque;
     * any other kind leaves value null until a caller sets it.
     */
    public SharedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                value = new HashMap<>();
                break;
            case 10:
                value = new DataUrlLoader.StreamFactory<>();
                break;
            case 11:
                value = ByteBuffer.allocate(4);
                break;
            case 12: {
                value = new ArrayDeque<>(0);
                break;
            }
        }
    }

    /**
     * Kind 14 keeps the given UUID as its value.
     */
    public SharedHolder(UUID value, int count, byte[] data) {
        this.kind = 14;
        this.value = value;
    }

    /**
     * General form for roles whose payload is supplied by the caller, such as a download task,
     * activity or ad adapter.
     */
    public SharedHolder(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Double-checked locking: the volatile field is tested once without the lock and again under
     * the class lock, so two threads racing here still create only one holder.
     */
    public static SharedHolder getInstance() {
        if (SharedHolder.INSTANCE == null) {
            Class sharedhelper = SharedHolder.class;
            synchronized (sharedhelper) {
                if (SharedHolder.INSTANCE == null) {
                    SharedHolder holder = new SharedHolder(0);
                    // With zero core threads, a maximum of one and an unbounded queue, submitted
                    // tasks run one at a time on a single worker that exits after 60 idle seconds
                    // and is created again on the next submit.
                    holder.value = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new PriorityThreadFactory(2));
                    SharedHolder.INSTANCE = holder;
                }
            }

        }
        return SharedHolder.INSTANCE;
    }

    /**
     * Kind 16 keeps only the settings of the given billing config, not the config itself.
     */
    public SharedHolder(BillingConfig config) {
        this.kind = 16;
        this.value = config.settings;
    }

    /**
     * A failed request leaves the task non-resumable with total length -1, the same marker every
     * other failure path below uses.
     */
    @Override
    public void Lxb(LD_2 participant, IOException commonCallback) {
        ((DownloadTask) this.value).resumable = false;
        ((DownloadTask) this.value).totalLength = -1L;
    }

    /**
     * Value must be a DownloadTask. If the response allows resuming, the body is read in chunks of
     * up to 8192 bytes and written to the task's file from startOffset onward, and totalLength
     * becomes the body's reported size plus startOffset.
     */
    @Override
    public void Lxb(LD_2 participant, IeN response) {
        DownloadTask task = (DownloadTask) this.value;
        if (response != null) {
            InputStream stream = null;
            VVE body = null;
            try {
                task.resumable = response.ZU();
                if (!task.resumable) {
                    task.resumable = false;
                    task.totalLength = -1L;
                    return;
                }
                body = response.lc();
                if (task.resumable && body != null) {
                    // Example: resuming at startOffset 100 with a body reporting 10000 bytes gives
                    // totalLength 10100.
                    task.totalLength = body.Lxb() + task.startOffset;
                    stream = body.lk();
                }
                if (stream == null) {
                    return;
                }

                byte[] buffer = new byte[8192];
                long offset = task.startOffset;
                long received = 0L;
                int filled = 0;
                while (true) {
                    // Each read appends after the bytes already buffered, so filled always counts
                    // the bytes not yet written to the file.
                    int read = stream.read(buffer, filled, 8192 - filled);
                    if (read == -1) {
                        break;
                    }
                    filled += read;
                    received += (long) read;
                    // Flush when the buffer is full or the last chunk has arrived
                    boolean flush = received % 8192L == 0L || received == task.totalLength - task.startOffset;
                    long total = task.totalLength;
                    long start = task.startOffset;
                    task.rateLimiter.STP();
                    task.rateLimiter.NXR();
                    // Example with 10000 body bytes: when received reaches 8192 the first flush
                    // writes 8192 bytes at startOffset, and when received equals 10000 the second
                    // writes the last 1808 right after them.
                    if (flush) {
                        // Seek and write happen under task.lock, so another holder of that lock
                        // cannot move the file pointer between the seek and the write.
                        synchronized (task.lock) {
                            RandomAccessFile file = task.randomAccessFile;
                            long position = offset;
                            task.rateLimiter.STP();
                            file.seek(position);
                            file.write(buffer, 0, filled);
                            offset += (long) filled;
                            filled = 0;
                        }
                    }
                }

                long start = task.startOffset;
                long total = task.totalLength;
                long expected = task.totalLength;
                long begin = task.startOffset;
                task.rateLimiter.NXR();
            } catch (Throwable th) {
                task.resumable = false;
                task.totalLength = -1L;
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                    if (body != null) {
                        body.close();
                    }
                    response.close();
                    if (task.resumable && task.outputFile.length() == task.totalLength) {
                        DownloadTask.completeDownload(task);
                    }
                } catch (Throwable ignored) {
                }
            }
            return;
        }

        // A null response is handled as a failed download.
        task.resumable = false;
        task.totalLength = -1L;
    }

    public Object getContext() {
        return this.value;
    }

    @Override
    public void onFinished() {
        // This role's value must be a FragmentActivity; when the review flow ends, the store page
        // of its own package is opened.
        FragmentActivity activity = (FragmentActivity) value;
        BillingUtils.openMarketPageWithReferrer(activity, activity.getPackageName(), null);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory options) {
        // Kind 10: delegates to the stream factory created in the constructor.
        return ((DataUrlLoader.StreamFactory) this.value).build(options);
    }

    @Override
    public void teardown() {
        // The factory holds nothing to release.
    }

    @Override
    public void onAdShowFailed(AdEvent value) {
    }

    @Override
    public Type responseType() {
        // Value holds the response Type this adapter reports to Retrofit.
        return (Type) this.value;
    }

    @Override
    public Object adapt(Call request) {
        // The call is enqueued asynchronously and the wrapper is returned before it completes; the
        // callback passed to enqueue is built around the same wrapper.
        CallFuture wrapper = new CallFuture(request);
        request.enqueue(new EventHub(wrapper, 5));
        return wrapper;
    }

    /**
     * Value must be a CompletableDeferred; completing it resumes any coroutine awaiting the
     * billing result.
     */
    public void onBillingResult(BillingResult value) {
        ((CompletableDeferred) this.value).complete(value);
    }

    @Override
    public int getAmount() {
        // Amount and type both come straight from the wrapped PAGRewardItem.
        return ((PAGRewardItem) this.value).getRewardAmount();
    }

    @Override
    public List getCues(long value) {
        // The same cue list is returned for any time. The event-time methods answer as if there
        // were a single event at time 0 with no later event.
        return (List) this.value;
    }

    @Override
    public long getEventTime(int index) {
        return 0L;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public String getType() {
        return ((PAGRewardItem) this.value).getRewardName();
    }

    /** Kind 7: a tab of the new-guide dialog was chosen; its page is shown. */
    @Override
    public void onTabSelect(int position) {
        ((NewGuideDialog) this.value).mBinding.viewPager.setCurrentItem(position);
    }

    /** Kind 7: the tab whose page already shows was chosen again. */
    @Override
    public void onTabReselect(int position) {
        ((NewGuideDialog) this.value).mBinding.viewPager.setCurrentItem(position);
    }

    @Override
    public void onItemSelected(int value) {
        Intent intent = new Intent();
        LandeNorHistoryActivity activity = (LandeNorHistoryActivity) this.value;
        int initialIndex = LandeNorHistoryActivity.initialIndex;
        // The history entry at the selected adapter position is returned under result_key with
        // result code -1, the platform's RESULT_OK, and the activity finishes so its caller
        // receives it.
        intent.putExtra("result_key", ((LandeNorHistory) activity.adapter.items.get(value)));
        activity.setResult(-1, intent);
        activity.finish();
    }

    /**
     * Kind 12: the parser is cleared before pooling so a reused parser carries no state from its
     * last GIF; the method is synchronized because ArrayDeque is not thread-safe.
     */
    public synchronized void recycle(GifHeaderParser item) {
        item.clear();
        ((ArrayDeque) this.value).offer(item);
    }

    @Override
    public void onAdReady(AdComponent value) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdEnd(BaseAd value) {
    }

    @Override
    public void onAdFailedToLoad(BaseAd value, VungleError error) {
        // Value must be a VungleInterstitialAdapter. The Vungle error is converted to an AdError
        // and forwarded only when VungleInterstitialAdapter.j returns non-null.
        AdError adError = VungleMediationAdapter.getAdError(error);
        adError.toString();
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdFailedToLoad(adapter, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(BaseAd value, VungleError error) {
        VungleMediationAdapter.getAdError(error).toString();
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLeftApplication(BaseAd value) {
        // Forwarded the same way as the other Vungle events, behind the same null check.
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLeftApplication(adapter);
        }
    }

    @Override
    public void onAdLoaded(BaseAd value) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdLoaded(adapter);
        }
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdStart(BaseAd value) {
    }

    @Override
    public void onFailure(Exception exception) {
        // Only network failures reschedule the refresh; any other exception is ignored here.
        if (exception instanceof FirebaseNetworkException) {
            Logger logger = TokenRefresher.LOGGER;
            logger.v("Failure to refresh token; scheduling refresh after failure");
            // Value must be a TaskRunner whose target is the TokenRefresher; its field b is
            // compared as an int.
            TokenRefresher refresher = (TokenRefresher) ((TaskRunner) this.value).target;
            int seconds = (int) refresher.b;
            long delay;
            // Doubles the back-off up to 960 seconds, otherwise restarts at 30
            if (seconds != 30 && seconds != 60 && seconds != 120 && seconds != 240 && seconds != 480) {
                delay = seconds != 960 ? 30L : 960L;
            } else {
                // Example: b of 30 becomes 60 and 480 becomes 960; 960 stays 960; any value
                // outside the sequence, such as 45 or 0, resets to 30.
                long current = refresher.b;
                delay = current + current;
            }
            refresher.b = delay;
            long now = DefaultClock.getInstance().currentTimeMillis();
            // The next refresh time is stored in milliseconds: with b at 60 it is now plus 60000,
            // and the same 60000 is passed to postDelayed.
            refresher.a = refresher.b * 1000L + now;
            logger.v(JsUtils.concat("Scheduling refresh for ", refresher.a));
            refresher.c.postDelayed(refresher.d, refresher.b * 1000L);
        }
    }

    @Override
    public void onUserRewarded(boolean checked) {
        // Value must be a MainActivity; the event is logged and the direct chat screen opens
        // whether or not checked is true.
        Context context = (MainActivity) this.value;
        AnalyticsTracker.logEvent("enter_direct_chat");
        context.startActivity(new Intent(context, DirectChatActivity.class));
    }

    @Override
    public String toString() {
        // Only kind 13 appends its value, labelled as a fragment, to the default text.
        switch(this.kind) {
            case 13: {
                return super.toString() + "{fragment=" + this.value + "}";
            }
        }

        return super.toString();
    }

    @Override
    public void update(byte[] keyBytes, Object option, MessageDigest digest) {
        // Kind 11: a null option adds nothing to the digest, not even keyBytes.
        Integer frame = (Integer) option;
        if (frame == null) {
            return;
        }
        digest.update(keyBytes);
        // The 4-byte buffer is shared by every caller, so it is locked while rewound and filled.
        // putInt writes big-endian, so frame 1 adds the bytes 00 00 00 01 after keyBytes.
        synchronized (this.value) {
            ((ByteBuffer) this.value).position(0);
            digest.update(((ByteBuffer) this.value).putInt(frame.intValue()).array());
        }
    }

    @Override
    public void onAdClicked(BaseAd value) {
        // A click is reported as both clicked and opened to the object returned by
        // VungleInterstitialAdapter.j.
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter) this.value;
        if (VungleInterstitialAdapter.j(adapter) != null) {
            VungleInterstitialAdapter.j(adapter).onAdClicked(adapter);
            VungleInterstitialAdapter.j(adapter).onAdOpened(adapter);
        }
    }

    @Override
    public void onAdImpression(BaseAd value) {
    }
}
