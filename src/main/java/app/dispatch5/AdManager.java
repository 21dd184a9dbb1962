/*
 * Routes many unrelated callbacks through one object whose single field, target, holds whatever
 * the caller passed to the constructor. Each method casts target to the type it needs, such as a
 * rewarded ad loader, a Matroska reader, a coroutine continuation, a latch, an activity or
 * fragment, or an ad adapter, and then acts on it. Which methods an instance can serve therefore
 * depends on what it was built with, and calling any other method that casts target fails with a
 * ClassCastException. parseElement and parseBlock fill the reader's current track and block state,
 * and parseBlock resumes from blockState, so it must be fed the elements in input order. The ad
 * methods forward to the held loader or report failure when it is null, and the SDK listener
 * methods relay events to the adapter only when its callback is present.
 */
package app.dispatch5;

import com.google.android.exoplayer2.util.ParsableByteArray;
import retrofit2.HttpException;


import app.listener.MessengerSyncTask;
import app.listener.RewardAdCallback;
import app.listener.SpiedAdListener;

import com.bumptech.glide.load.data.DataRewinder;

import kotlin.jvm.internal.Intrinsics;

import bridge.AdConfig;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Invocation;

import app.feedback.DialogCallback;
import app.feedback.NewGuideDialog;
import app.feedback.RatingCallback;
import android.app.Dialog;

import com.google.android.exoplayer2.ParserException;

import com.vungle.ads.VungleError;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseAdListener;

import app.webui.LoginState;
import app.webui.MoreMenuPopup;
import app.webui.ToolBarAction;
import app.webui.WhatsWebView;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CompletableDeferred;

import kotlinx.coroutines.Dispatchers;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ads.core.AdCallback;
import app.ads.core.AdLoader;
import app.ads.core.AdRequestBase;

import core.PendingAd;
import app.rewarded.RewardedAdProvider;
import com.android.billingclient.api.BillingResult;
import billing.ConsumeResult;

import okhttp3.Request;
import retrofit2.Response;

import kotlin.KotlinNullPointerException;

import java.io.IOException;

import matroska.MatroskaReader;
import matroska.TrackBuilder;
import matroska.VarintReader;

import kotlin.ResultKt;

import app.lifecycle.AdEvent;
import app.lifecycle.ToggleListener;

import app.media.MediaHost;

import app.util.ToastUtils;

import prefs.PreferenceUtils;

import app.core.SharedHolder;

import analytics.AnalyticsTracker;

import gate.Hidden;

import kotlinx.coroutines.CoroutineDispatcher;




import zoom.ZoomMatrix;

import adcache.AdCache;

import adstate.AdStateListener;
import adevents.AdRequest;

import adunits.LoadedAd;

import recaptcha.TaskProvider;


import download.DownloadCallback;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.vungle.mediation.VungleInterstitialAdapter;
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication;
import com.lanvedor.web.dual.app.scanner.databinding.ActivityMainBinding;
import com.lanvedor.web.dual.app.scanner.ui.activity.FeedbackActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity;
import com.lanvedor.web.dual.app.scanner.ui.activity.SpiedActivity;
import dialogs.PremiumListener;
import com.lanvedor.web.dual.app.scanner.ui.activity.multiuser.UserListActivity;
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdManager implements Assertions, AdLoader, OnCompleteListener, DialogCallback, Callback, DownloadCallback, RatingCallback, DataRewinder, OnSuccessListener, OnFailureListener, OnCanceledListener, BaseAdListener, AdStateListener, PAGRewardedAdInteractionListener, Continuation, PremiumListener {
    /**
     * Read without the lock in getInstance; volatile makes sure another thread sees a fully built
     * instance once it is published.
     */
    public static volatile AdManager instance;

    /**
     * The one object every method works on; its type is not checked when it is stored, so each
     * method's cast decides whether this instance supports that method.
     */
    public Object target;

    public static Dialog sharedState;

    /**
     * Wraps any object; what the caller passes here decides which of the methods below can be
     * called without a ClassCastException.
     */
    public AdManager(Object obj) {
        this.target = obj;
    }

    /**
     * Leaves target null. isReady, showAd, loadAd and releaseOnDestroy check for null and fall
     * back to their defaults; the other methods that use target throw instead.
     */
    public AdManager() {
    }

    // mode 10 holds a latch for the task listeners; any other mode takes the rewarded ad provider
    public AdManager(int i) {
        switch (i) {
            case 10:
                // A single count, so the first of onSuccess, onFailure or onCanceled releases
                // every thread waiting on the latch; later calls leave it at zero.
                this.target = new CountDownLatch(1);
                return;
            default:
                // The static call makes sure RewardedAdProvider is initialised, and getClass
                // throws NullPointerException if the config is null, before the provider's
                // instance is read.
                RewardedAdProvider.getConfig().getClass();
                this.target = RewardedAdProvider.instance;
                return;
        }
    }

    /**
     * Double-checked locking: the first check skips the lock once the instance exists, and the
     * second stops two threads that both saw null from each building one.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    // Mode 0 takes the default branch, so the singleton holds
                    // RewardedAdProvider.instance.
                    instance = new AdManager(0);
                }
            }
        }
        return instance;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final boolean isReady() {
        // Delegates to the held loader; with no loader held, it reports not ready instead of
        // throwing.
        Assertions assertions = (Assertions) this.target;
        if (assertions != null) {
            return assertions.isReady();
        }
        return false;
    }

    @Override
    public final Object rewindAndGet() {
        // Resets only the position, leaving limit and contents as they are, so the same buffer is
        // handed back ready to be read again from its start. The cast to Buffer calls the Buffer
        // method, which matters on newer JDKs where ByteBuffer overrides position with a covariant
        // return type.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    /**
     * Handles a binary element with id i whose payload is i2 bytes, reading exactly those bytes
     * from extractorInput into the current track, the timecode buffer, the scratch buffer or the
     * block state, or skipping them so the input stays aligned on the next element.
     */
    public final void parseBlock(int i, int i2, ExtractorInput extractorInput) throws IOException {
        MatroskaReader matroskaReader = (MatroskaReader) this.target;
        SparseArray sparseArray = matroskaReader.tracks;
        // Any id outside the handled set throws a ParserException naming it.
        if (i != 161 && i != 163) {
            if (i != 165) {
                if (i != 16877) {
                    if (i != 16981) {
                        if (i != 18402) {
                            if (i != 21419) {
                                if (i != 25506) {
                                    if (i != 30322) {
                                        StringBuilder sb = new StringBuilder(26);
                                        sb.append("Unexpected id: ");
                                        sb.append(i);
                                        throw ParserException.createForMalformedContainer(sb.toString(), null);
                                    }
                                    // Track-level binary elements first make sure a track is being
                                    // built, then read exactly i2 bytes into a fresh array stored
                                    // on that track.
                                    matroskaReader.ensureTrack(i);
                                    byte[] bArr = new byte[i2];
                                    TrackBuilder trackBuilder = matroskaReader.track;
                                    trackBuilder.projectionData = bArr;
                                    extractorInput.readFully(trackBuilder.projectionData, 0, i2, false);
                                } else {
                                    matroskaReader.ensureTrack(i);
                                    byte[] bArr2 = new byte[i2];
                                    TrackBuilder trackBuilder2 = matroskaReader.track;
                                    trackBuilder2.codecPrivate = bArr2;
                                    extractorInput.readFully(trackBuilder2.codecPrivate, 0, i2, false);
                                }
                            } else {
                                // The value arrives in i2 bytes, which must be 1 to 4 so that the
                                // offset 4 - i2 stays inside the buffer. It is right-aligned into
                                // a zeroed buffer so readUnsignedInt reads it as a big-endian
                                // number; for example, i2 = 2 with bytes 0x01 0x02 fills positions
                                // 2 and 3 and gives 258.
                                ParsableByteArray parsableByteArray = matroskaReader.timecodeBuffer;
                                byte[] bArr3 = parsableByteArray.getData();
                                Arrays.fill(bArr3, (byte) 0);
                                extractorInput.readFully(matroskaReader.timecodeBuffer.getData(), 4 - i2, i2, false);
                                matroskaReader.timecodeBuffer.setPosition(0);
                                matroskaReader.segmentTimecode = (int) matroskaReader.timecodeBuffer.readUnsignedInt();
                            }
                        } else {
                            // Here the bytes are read before ensureTrack is called. They become
                            // the key of a CryptoData with mode 1 and zero encrypted and clear
                            // block counts.
                            byte[] bArr4 = new byte[i2];
                            extractorInput.readFully(bArr4, 0, i2, false);
                            matroskaReader.ensureTrack(i);
                            matroskaReader.track.compressionSettings = new TrackOutput.CryptoData(1, bArr4, 0, 0);
                        }
                    } else {
                        matroskaReader.ensureTrack(i);
                        byte[] bArr5 = new byte[i2];
                        TrackBuilder trackBuilder3 = matroskaReader.track;
                        trackBuilder3.contentKeyId = bArr5;
                        extractorInput.readFully(trackBuilder3.contentKeyId, 0, i2, false);
                    }
                } else {
                    matroskaReader.ensureTrack(i);
                    int i4 = matroskaReader.track.codecId;
                    // Only for these two codec ids is the payload kept as encryptionKeyId; for any
                    // other codec the bytes are skipped, so the input still moves past the
                    // element.
                    if (i4 == 1685485123 || i4 == 1685480259) {
                        byte[] bArr6 = new byte[i2];
                        TrackBuilder trackBuilder4 = matroskaReader.track;
                        trackBuilder4.encryptionKeyId = bArr6;
                        extractorInput.readFully(trackBuilder4.encryptionKeyId, 0, i2, false);
                    } else {
                        extractorInput.skipFully(i2);
                    }
                }
            } else if (matroskaReader.blockState == 2) {
                TrackBuilder trackBuilder5 = (TrackBuilder) sparseArray.get(matroskaReader.trackNumber);
                // The bytes are kept in scratch only when blockAdditionalId is 4 and the block's
                // track codec is V_VP9; otherwise they are skipped.
                if (matroskaReader.blockAdditionalId != 4 || !"V_VP9".equals(trackBuilder5.codecName)) {
                    extractorInput.skipFully(i2);
                    return;
                } else {
                    matroskaReader.scratch.reset(i2);
                    extractorInput.readFully(matroskaReader.scratch.getData(), 0, i2, false);
                    return;
                }
            } else {
                return;
            }
        } else {
            // Block parsing can resume across calls: state 0 means nothing of this block has been
            // read yet, 1 means the track number is known but the header is not parsed, and 2
            // means the sizes and timing are set and the samples are being written.
            int i5 = matroskaReader.blockState;
            ParsableByteArray parsableByteArray2 = matroskaReader.header;
            if (i5 == 0) {
                VarintReader varintReader = matroskaReader.varintReader;
                // The track number is read as a varint of up to 8 bytes. Its length is kept as
                // headerSize, so the size arithmetic below can subtract the bytes already consumed
                // from i2.
                matroskaReader.trackNumber = (int) varintReader.readVarint(extractorInput, false, true, 8);
                matroskaReader.headerSize = varintReader.length;
                matroskaReader.blockDurationUs = -9223372036854775807L;
                matroskaReader.blockState = 1;
                parsableByteArray2.reset(0);
            }
            TrackBuilder trackBuilder6 = (TrackBuilder) sparseArray.get(matroskaReader.trackNumber);
            // Blocks for tracks that were never built are skipped whole: the remaining i2 -
            // headerSize bytes are discarded and the state goes back to 0 for the next block.
            if (trackBuilder6 == null) {
                extractorInput.skipFully(i2 - matroskaReader.headerSize);
                matroskaReader.blockState = 0;
                return;
            }
            // getClass works as a null check here: a known track with no output throws before any
            // more header bytes are read.
            trackBuilder6.output.getClass();
            if (matroskaReader.blockState == 1) {
                matroskaReader.ensureHeaderBytes(extractorInput, 3);
                // Bits 1 and 2 of the flags byte select the lacing. A value of 0 means a single
                // frame, 2 splits the payload evenly, 1 and 3 read per-frame sizes from the
                // header, and any other value throws below.
                int i6 = (parsableByteArray2.getData()[2] & 6) >> 1;
                if (i6 == 0) {
                    // Without lacing there is one frame, sized as the payload minus the varint and
                    // the 3 header bytes (two timecode bytes and the flags byte). For example, i2
                    // = 100 with headerSize 1 gives 96.
                    matroskaReader.frameCount = 1;
                    int[] iArr = matroskaReader.sampleSizes;
                    // sampleSizes is replaced only when it is too short, and then by an array at
                    // least twice as long, so later blocks can reuse one array.
                    if (iArr == null) {
                        iArr = new int[1];
                    } else if (iArr.length < 1) {
                        iArr = new int[Math.max(iArr.length * 2, 1)];
                    }
                    matroskaReader.sampleSizes = iArr;
                    iArr[0] = (i2 - matroskaReader.headerSize) - 3;
                } else {
                    matroskaReader.ensureHeaderBytes(extractorInput, 4);
                    // The fourth header byte holds the frame count minus one, so its values 0 to
                    // 255 give 1 to 256 frames.
                    int i7 = (parsableByteArray2.getData()[3] & 255) + 1;
                    matroskaReader.frameCount = i7;
                    int[] iArr2 = matroskaReader.sampleSizes;
                    if (iArr2 == null) {
                        iArr2 = new int[i7];
                    } else if (iArr2.length < i7) {
                        iArr2 = new int[Math.max(iArr2.length * 2, i7)];
                    }
                    matroskaReader.sampleSizes = iArr2;
                    if (i6 == 2) {
                        // Even split after the 4 header bytes, with integer division dropping any
                        // remainder; for example, i2 = 101, headerSize 1 and 4 frames give (101 -
                        // 1 - 4) / 4 = 24 bytes each.
                        int i8 = ((i2 - matroskaReader.headerSize) - 4) / i7;
                        Arrays.fill(iArr2, 0, matroskaReader.frameCount, i8);
                    } else if (i6 == 1) {
                        // Every size except the last is a run of bytes added up until a byte below
                        // 255 ends it; for example, 255, 255, 10 gives 520. i11 tracks the read
                        // position in the header and i10 the running total of sizes.
                        int i9 = 0;
                        int i10 = 0;
                        int i11 = 4;
                        while (true) {
                            i7 = matroskaReader.frameCount;
                            if (i9 >= i7 - 1) {
                                break;
                            }
                            matroskaReader.sampleSizes[i9] = 0;
                            int i12;
                            do {
                                matroskaReader.ensureHeaderBytes(extractorInput, i11 + 1);
                                i12 = parsableByteArray2.getData()[i11] & 255;
                                int[] iArr3 = matroskaReader.sampleSizes;
                                iArr3[i9] = iArr3[i9] + i12;
                                i11++;
                            } while (i12 == 255);
                            i10 += matroskaReader.sampleSizes[i9];
                            i9++;
                        }
                        // The last frame takes whatever remains of the payload after the header
                        // bytes and the earlier frames.
                        matroskaReader.sampleSizes[i7 - 1] = ((i2 - matroskaReader.headerSize) - i11) - i10;
                    } else if (i6 == 3) {
                        // Every size except the last is a varint. The position of the first set
                        // bit in its first byte gives the number of extra bytes, and that marker
                        // bit is masked off the value; i13 is the header read position and i15 the
                        // running total.
                        int i13 = 4;
                        int i14 = 0;
                        int i15 = 0;
                        while (true) {
                            i7 = matroskaReader.frameCount;
                            if (i14 >= i7 - 1) {
                                break;
                            }
                            matroskaReader.sampleSizes[i14] = 0;
                            int i18 = i13 + 1;
                            matroskaReader.ensureHeaderBytes(extractorInput, i18);
                            // A zero first byte has no marker bit in the first 8 positions, so it
                            // is rejected with the varint error below.
                            if (parsableByteArray2.getData()[i13] != 0) {
                                int i16 = 0;
                                long j;
                                while (true) {
                                    if (i16 >= 8) {
                                        j = 0;
                                        i13 = i18;
                                        break;
                                    }
                                    // Example: a first byte of 0x41 has its marker at i16 = 1, so
                                    // one more byte follows and the value is (0x41 & ~0x40) << 8 |
                                    // next byte.
                                    int i17 = 1 << (7 - i16);
                                    if ((parsableByteArray2.getData()[i13] & i17) != 0) {
                                        int i23 = i18 + i16;
                                        matroskaReader.ensureHeaderBytes(extractorInput, i23);
                                        j = parsableByteArray2.getData()[i13] & 255 & (~i17);
                                        while (i18 < i23) {
                                            j = (j << 8) | (parsableByteArray2.getData()[i18] & 255);
                                            i18++;
                                        }
                                        // later sizes are stored as signed differences to the previous one
                                        if (i14 > 0) {
                                            // Subtracting 2^(7n+6) - 1, where n = i16 + 1 is the
                                            // varint length, centres the unsigned value on zero.
                                            // For a one-byte varint that is 63, so a stored 63
                                            // means the same size as the previous frame and 62
                                            // means one byte less.
                                            j -= (1L << (i16 * 7 + 6)) - 1L;
                                        }
                                        i13 = i23;
                                        break;
                                    } else {
                                        i16++;
                                    }
                                }
                                // The signed value must fit in an int before it is turned into a
                                // size.
                                if (j < -2147483648L || j > Integer.MAX_VALUE) {
                                    throw ParserException.createForMalformedContainer("EBML lacing sample size out of range.", null);
                                }
                                int i19 = (int) j;
                                int[] iArr4 = matroskaReader.sampleSizes;
                                // The first size is stored as is; every later one adds its delta
                                // to the previous frame's size.
                                if (i14 != 0) {
                                    i19 += iArr4[i14 - 1];
                                }
                                iArr4[i14] = i19;
                                i15 += i19;
                                i14++;
                            } else {
                                throw ParserException.createForMalformedContainer("No valid varint length mask found", null);
                            }
                        }
                        // As with the other lacing, the last frame gets the bytes left after the
                        // header and all the earlier sizes.
                        matroskaReader.sampleSizes[i7 - 1] = ((i2 - matroskaReader.headerSize) - i13) - i15;
                    } else {
                        StringBuilder sb2 = new StringBuilder(36);
                        sb2.append("Unexpected lacing value: ");
                        sb2.append(i6);
                        throw ParserException.createForMalformedContainer(sb2.toString(), null);
                    }
                }
                // The first two header bytes form a signed 16-bit offset from the cluster
                // timecode, because the first byte is used signed; for example, 0xFF 0xFE gives
                // -2.
                int i20 = (parsableByteArray2.getData()[1] & 255) | (parsableByteArray2.getData()[0] << 8);
                long j4 = matroskaReader.clusterTimecodeUs + matroskaReader.scaleTimecode(i20);
                // A track with trackType 2 marks every sample as a keyframe. For other tracks,
                // only id 163 with the top flag bit set does, so id 161 blocks on such tracks get
                // 0.
                int z = (trackBuilder6.trackType != 2 && (i != 163 || (parsableByteArray2.getData()[2] & 128) != 128)) ? 0 : 1;
                matroskaReader.sampleTimeUs = j4;
                matroskaReader.keyframe = z;
                // Once in state 2, a later call for the same block skips header parsing and
                // carries on writing at sampleIndex.
                matroskaReader.blockState = 2;
                matroskaReader.sampleIndex = 0;
            }
            // For id 163, each frame is written and then committed at once, and the state returns
            // to 0 after the last frame.
            if (i == 163) {
                while (true) {
                    int i21 = matroskaReader.sampleIndex;
                    if (i21 >= matroskaReader.frameCount) {
                        break;
                    }
                    int writeSample = matroskaReader.writeSample(extractorInput, trackBuilder6, matroskaReader.sampleSizes[i21]);
                    MatroskaReader matroskaReader2 = (MatroskaReader) this.target;
                    // Each frame's time adds sampleIndex times defaultDuration divided by 1000 to
                    // the block time; for example, defaultDuration 20000000 at index 2 adds 40000.
                    long j5 = matroskaReader2.sampleTimeUs + ((matroskaReader2.sampleIndex * trackBuilder6.defaultDuration) / 1000);
                    matroskaReader2.commitSample(trackBuilder6, j5, matroskaReader2.keyframe, writeSample, 0);
                    matroskaReader2.sampleIndex++;
                }
                matroskaReader.blockState = 0;
                return;
            }
            // For id 161, the frames are written but not committed here; each sampleSizes entry is
            // replaced by the count writeSample returns, and blockState is left at 2.
            while (true) {
                int i22 = matroskaReader.sampleIndex;
                if (i22 < matroskaReader.frameCount) {
                    int[] iArr5 = matroskaReader.sampleSizes;
                    iArr5[i22] = ((MatroskaReader) this.target).writeSample(extractorInput, trackBuilder6, iArr5[i22]);
                    ((MatroskaReader) this.target).sampleIndex++;
                } else {
                    return;
                }
            }
        }
    }

    /** The premium dialog of the user list reports a purchase update: the banner is shown or hidden anew. */
    @Override
    public final void onPurchaseUpdated() {
        onCompleted();
    }

    @Override
    public final void onCompleted() {
        // Loads the banner only when the held UserListActivity reports ads as enabled; when they
        // are disabled nothing happens here.
        boolean entered = UserListActivity.entered;
        UserListActivity userListActivity = (UserListActivity) this.target;
        if (userListActivity.isAdEnabled()) {
            userListActivity.loadBannerAd();
        }
    }

    @Override
    public final void showAd(SpiedActivity spiedActivity, SpiedAdListener spiedAdListener) {
        // With no loader held, the listener is told at once that no reward was earned, so the
        // caller is not left waiting for a callback.
        Assertions assertions = (Assertions) this.target;
        if (assertions != null) {
            assertions.showAd(spiedActivity, spiedAdListener);
        } else {
            spiedAdListener.onUserRewarded(false);
        }
    }

    @Override
    public final void onResponse(Call call, Response result) {
        // Turns a Retrofit callback into the result of a suspended coroutine: each response ends
        // in exactly one resumeWith.
        Intrinsics.checkNotNullParameter(call, "call");
        boolean successful = result.isSuccessful();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) this.target;
        // isSuccessful is true only for status codes 200 to 299; any other code resumes with an
        // HttpException that carries the response.
        if (successful) {
            Object obj = result.body();
            // A successful response with a null body becomes a KotlinNullPointerException that
            // names the interface method, taken from the Invocation tag Retrofit puts on the
            // request.
            if (obj == null) {
                Request callState = call.request();
                callState.getClass();
                Object methodInfo = callState.tag(Invocation.class);
                // A request without that tag cannot be named, so this path throws instead of
                // resuming the continuation.
                if (methodInfo == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Method method = ((Invocation) methodInfo).method();
                Intrinsics.checkNotNullExpressionValue(method, "method");
                Class declaringClass = method.getDeclaringClass();
                Intrinsics.checkNotNullExpressionValue(declaringClass, "method.declaringClass");
                String str = "Response from " + declaringClass.getName() + '.' + method.getName() + " was null but response body type was declared as non-null";
                continuation.resumeWith(ResultKt.createFailure(new KotlinNullPointerException(str)));
                return;
            }
            continuation.resumeWith(obj);
            return;
        }
        continuation.resumeWith(ResultKt.createFailure(new HttpException(result)));
    }

    @Override
    public final void onDismissed() {
        // Opens FeedbackActivity from the held WebFragment; a fragment that is no longer attached
        // has no context, and then nothing opens.
        Context context = ((WebFragment) this.target).getContext();
        if (context != null) {
            int i = FeedbackActivity.DEFAULT_VALUE;
            Intent intent = new Intent();
            intent.setClass(context, FeedbackActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Stores an unsigned-integer element with id i and value j. Track-level ids first make sure a
     * track is being built and then set one field; others set timing or seek state on the whole
     * reader; some only check j and throw ParserException for unsupported values. Any id in
     * neither switch is ignored.
     */
    public final void parseElement(int i, long j) throws ParserException {
        boolean z = true;
        int i2 = 3;
        switch (i) {
            case 131:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.trackType = (int) j;
                return;
            // The flag is true only for a value of exactly 1; any other value clears it.
            case 136:
                ((MatroskaReader) this.target).ensureTrack(i);
                TrackBuilder trackBuilder = ((MatroskaReader) this.target).track;
                if (j != 1) {
                    z = false;
                }
                trackBuilder.flagLacing = z;
                return;
            // Duration and timecode values go through scaleTimecode, so they are in the same
            // scaled unit as the cluster and block times that parseBlock adds together.
            case 155:
                ((MatroskaReader) this.target).blockDurationUs = ((MatroskaReader) this.target).scaleTimecode(j);
                return;
            case 159:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.channels = (int) j;
                return;
            case 176:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.width = (int) j;
                return;
            // Cue elements require cues to be open, which assertCues checks for the id; times are
            // scaled before they are added, while positions (id 241) are added as read.
            case 179:
                ((MatroskaReader) this.target).assertCues(i);
                ((MatroskaReader) this.target).cuesBuilder.add(((MatroskaReader) this.target).scaleTimecode(j));
                return;
            case 186:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.height = (int) j;
                return;
            case 215:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.trackNumber = (int) j;
                return;
            case 231:
                ((MatroskaReader) this.target).clusterTimecodeUs = ((MatroskaReader) this.target).scaleTimecode(j);
                return;
            case 238:
                ((MatroskaReader) this.target).blockAdditionalId = (int) j;
                return;
            // Only the first position is recorded; once cueSeen is set, later values are ignored.
            case 241:
                if (!((MatroskaReader) this.target).cueSeen) {
                    ((MatroskaReader) this.target).assertCues(i);
                    ((MatroskaReader) this.target).seekMapBuilder.add(j);
                    ((MatroskaReader) this.target).cueSeen = true;
                    return;
                }
                return;
            // Only sets a flag; the value itself is not used.
            case 251:
                ((MatroskaReader) this.target).seekHeadSeen = true;
                return;
            case 16871:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.codecId = (int) j;
                return;
            // Each of these ids accepts one supported value (17029 accepts 1 or 2) and throws
            // ParserException for any other, so an unsupported file fails while its elements are
            // being parsed.
            case 16980:
                if (j != 3) {
                    // The StringBuilder capacity is only a starting size; a longer message still
                    // fits.
                    StringBuilder sb = new StringBuilder(50);
                    sb.append("ContentCompAlgo ");
                    sb.append(j);
                    sb.append(" not supported");
                    throw ParserException.createForMalformedContainer(sb.toString(), null);
                }
                return;
            case 17029:
                if (j < 1 || j > 2) {
                    StringBuilder sb2 = new StringBuilder(53);
                    sb2.append("DocTypeReadVersion ");
                    sb2.append(j);
                    sb2.append(" not supported");
                    throw ParserException.createForMalformedContainer(sb2.toString(), null);
                }
                return;
            case 17143:
                if (j != 1) {
                    StringBuilder sb3 = new StringBuilder(50);
                    sb3.append("EBMLReadVersion ");
                    sb3.append(j);
                    sb3.append(" not supported");
                    throw ParserException.createForMalformedContainer(sb3.toString(), null);
                }
                return;
            case 18401:
                if (j != 5) {
                    StringBuilder sb4 = new StringBuilder(49);
                    sb4.append("ContentEncAlgo ");
                    sb4.append(j);
                    sb4.append(" not supported");
                    throw ParserException.createForMalformedContainer(sb4.toString(), null);
                }
                return;
            case 18408:
                if (j != 1) {
                    StringBuilder sb5 = new StringBuilder(56);
                    sb5.append("AESSettingsCipherMode ");
                    sb5.append(j);
                    sb5.append(" not supported");
                    throw ParserException.createForMalformedContainer(sb5.toString(), null);
                }
                return;
            case 20529:
                if (j != 0) {
                    StringBuilder sb6 = new StringBuilder(55);
                    sb6.append("ContentEncodingOrder ");
                    sb6.append(j);
                    sb6.append(" not supported");
                    throw ParserException.createForMalformedContainer(sb6.toString(), null);
                }
                return;
            case 20530:
                if (j != 1) {
                    StringBuilder sb7 = new StringBuilder(55);
                    sb7.append("ContentEncodingScope ");
                    sb7.append(j);
                    sb7.append(" not supported");
                    throw ParserException.createForMalformedContainer(sb7.toString(), null);
                }
                return;
            // The value is stored relative to the segment, so segmentStart is added to it.
            case 21420:
                ((MatroskaReader) this.target).segmentTimecodeBase = j + ((MatroskaReader) this.target).segmentStart;
                return;
            // Only 0, 1, 3 and 15 map to a mode (0, 2, 1 and 3 in that order); any other value
            // leaves the track's stereoMode unchanged.
            case 21432:
                int i4 = (int) j;
                ((MatroskaReader) this.target).ensureTrack(i);
                if (i4 != 0) {
                    if (i4 != 1) {
                        if (i4 != 3) {
                            if (i4 != 15) {
                                return;
                            }
                            ((MatroskaReader) this.target).track.stereoMode = 3;
                            return;
                        }
                        ((MatroskaReader) this.target).track.stereoMode = 1;
                        return;
                    }
                    ((MatroskaReader) this.target).track.stereoMode = 2;
                    return;
                }
                ((MatroskaReader) this.target).track.stereoMode = 0;
                return;
            case 21680:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.displayUnit = (int) j;
                return;
            case 21682:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.colorTransfer = (int) j;
                return;
            case 21690:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.colorPrimaries = (int) j;
                return;
            case 21930:
                ((MatroskaReader) this.target).ensureTrack(i);
                TrackBuilder trackBuilder2 = ((MatroskaReader) this.target).track;
                if (j != 1) {
                    z = false;
                }
                trackBuilder2.flagForced = z;
                return;
            case 21998:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.maxBlockAdditionId = (int) j;
                return;
            case 22186:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.maxLuminance = j;
                return;
            case 22203:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.minLuminance = j;
                return;
            case 25188:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.maxContentLightLevel = (int) j;
                return;
            case 30321:
                ((MatroskaReader) this.target).ensureTrack(i);
                // Values 0 to 3 are stored unchanged; any other value leaves projectionType as it
                // was.
                int i5 = (int) j;
                if (i5 != 0) {
                    if (i5 != 1) {
                        if (i5 != 2) {
                            if (i5 != 3) {
                                return;
                            }
                            ((MatroskaReader) this.target).track.projectionType = 3;
                            return;
                        }
                        ((MatroskaReader) this.target).track.projectionType = 2;
                        return;
                    }
                    ((MatroskaReader) this.target).track.projectionType = 1;
                    return;
                }
                ((MatroskaReader) this.target).track.projectionType = 0;
                return;
            // Cast to int and used by parseBlock to space the frames within a laced block.
            case 2352003:
                ((MatroskaReader) this.target).ensureTrack(i);
                ((MatroskaReader) this.target).track.defaultDuration = (int) j;
                return;
            case 2807729:
                ((MatroskaReader) this.target).timecodeScale = j;
                return;
            // Ids missing from the outer switch fall through to this second switch, which ignores
            // any id it also lacks.
            default:
                switch (i) {
                    // The mapping is swapped: 1 stores 2 and 2 stores 1, and other values leave
                    // colorRange unchanged.
                    case 21945:
                        int i6 = (int) j;
                        ((MatroskaReader) this.target).ensureTrack(i);
                        if (i6 != 1) {
                            if (i6 != 2) {
                                return;
                            }
                            ((MatroskaReader) this.target).track.colorRange = 1;
                            return;
                        }
                        ((MatroskaReader) this.target).track.colorRange = 2;
                        return;
                    // Values 1, 6 and 7 map to 3, 16 maps to 6 and 18 maps to 7; any other value
                    // yields -1, which leaves transferCharacteristics unchanged.
                    case 21946:
                        int i7 = (int) j;
                        ((MatroskaReader) this.target).ensureTrack(i);
                        if (i7 != 1) {
                            if (i7 != 16) {
                                if (i7 != 18) {
                                    if (i7 != 6 && i7 != 7) {
                                        i2 = -1;
                                    }
                                } else {
                                    i2 = 7;
                                }
                            } else {
                                i2 = 6;
                            }
                        }
                        if (i2 != -1) {
                            ((MatroskaReader) this.target).track.transferCharacteristics = i2;
                            return;
                        }
                        return;
                    // hasColorInfo is set even when the value has no matching colour space; in
                    // that case the lookup returns -1 and colorSpace is left as it was.
                    case 21947:
                        ((MatroskaReader) this.target).ensureTrack(i);
                        ((MatroskaReader) this.target).track.hasColorInfo = true;
                        int a = ColorInfo.isoColorPrimariesToColorSpace((int) j);
                        if (a != -1) {
                            ((MatroskaReader) this.target).track.colorSpace = a;
                            return;
                        }
                        return;
                    case 21948:
                        ((MatroskaReader) this.target).ensureTrack(i);
                        ((MatroskaReader) this.target).track.maxCll = (int) j;
                        return;
                    case 21949:
                        ((MatroskaReader) this.target).ensureTrack(i);
                        ((MatroskaReader) this.target).track.maxFall = (int) j;
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        // A network or conversion failure resumes the coroutine with the throwable wrapped as a
        // failed result.
        Intrinsics.checkNotNullParameter(call, "call");
        Object e = ResultKt.createFailure(error);
        ((kotlin.coroutines.Continuation) this.target).resumeWith(e);
    }

    @Override
    public final void onAdClicked() {
        // The click is passed on only when pangleRewardedAd.g is set; otherwise the event is
        // dropped.
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        if (pangleRewardedAd.g != null) {
            pangleRewardedAd.g.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        // The close is passed on only when pangleRewardedAd.g is set.
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        if (pangleRewardedAd.g != null) {
            pangleRewardedAd.g.onAdClosed();
        }
    }

    @Override
    public final void onAdEnd(BaseAd vungleAd) {
        // When the adapter has a callback, Vungle's end event is reported to it as the ad being
        // closed.
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClosed(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdFailedToLoad(BaseAd vungleAd, VungleError result) {
        // The Vungle error is converted to an AdError before being passed along.
        AdError adError = VungleMediationAdapter.getAdError(result);
        adError.toString();
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdFailedToLoad(vungleInterstitialAdapter, adError);
        }
    }

    @Override
    public final void onAdFailedToPlay(BaseAd vungleAd, VungleError result) {
        VungleMediationAdapter.getAdError(result).toString();
    }

    @Override
    public final void onAdImpression(BaseAd vungleAd) {
    }

    @Override
    public final void onAdLeftApplication(BaseAd vungleAd) {
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLeftApplication(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdLoaded() {
        // Puts the loaded ad into the cache's ads map under the key of the request that loaded it.
        PendingAd adLoadState = (PendingAd) this.target;
        AdCache adStorage = (AdCache) adLoadState.cache;
        Object str = ((AdRequest) adLoadState.request).key;
        LoadedAd adRecord = (LoadedAd) adLoadState.ad;
        adStorage.ads.put(str, adRecord);
    }

    @Override
    public final void onAdShowed() {
        // The ad is reported as opened first, then as an impression, in that order.
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        if (pangleRewardedAd.g != null) {
            pangleRewardedAd.g.onAdOpened();
            pangleRewardedAd.g.reportAdImpression();
        }
    }

    @Override
    public final void onAdStart(BaseAd vungleAd) {
        // When the adapter has a callback, Vungle's start event is reported to it as the ad being
        // opened.
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
        }
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // fetch and activate the remote config, then tell the pending listeners how startup went
        // Fetches with the stored minimum fetch interval and activates on success (the SDK's own
        // fetchAndActivate). It is not awaited, so startupPhase below depends only on task.
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // startupPhase becomes 1 after a successful task and 2 after a failed one, and is set
        // before any listener is called.
        if (task.isSuccessful()) {
            ((WhatsWebApplication) this.target).startupPhase = 1;
        } else {
            ((WhatsWebApplication) this.target).startupPhase = 2;
        }
        WhatsWebApplication whatsWebApplication = (WhatsWebApplication) this.target;
        // The pending list is copied and then cleared while the application's lock is held, so
        // each listener in this batch is called once; the callbacks also run while that lock is
        // held.
        synchronized (whatsWebApplication) {
            whatsWebApplication.pendingListeners.size();
            ArrayList arrayList = new ArrayList(whatsWebApplication.pendingListeners);
            for (int i = 0; i < arrayList.size(); i++) {
                // On success every pending listener gets onHide; on failure each gets onShow.
                if (task.isSuccessful()) {
                    ((ToggleListener) arrayList.get(i)).onHide();
                } else {
                    ((ToggleListener) arrayList.get(i)).onShow();
                }
            }
            arrayList.clear();
            whatsWebApplication.pendingListeners.clear();
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override // com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
    public final void onUserEarnedReward(PAGRewardItem pAGRewardItem) {
        // The reward item is wrapped in a SharedHolder before being passed on; nothing is passed
        // if pangleRewardedAd.g is unset.
        SharedHolder sharedHolder = new SharedHolder(pAGRewardItem, 21);
        PangleRewardedAd pangleRewardedAd = (PangleRewardedAd) this.target;
        if (pangleRewardedAd.g != null) {
            pangleRewardedAd.g.onUserEarnedReward(sharedHolder);
        }
    }

    @Override // com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
    public final void onUserEarnedRewardFail(int i, String str) {
        AdError createSdkError = PangleConstants.createSdkError(i, "Failed to reward user: " + str);
        createSdkError.toString();
    }

    @Override
    public final void onRated() {
        // Only an attached fragment has an activity. When it does, HAS_RATED is saved first, then
        // a toast from a string resource is shown and requestReview is called; when detached,
        // nothing is saved.
        FragmentActivity activity = ((WebFragment) this.target).getActivity();
        if (activity != null) {
            PreferenceUtils.putBoolean(activity, "HAS_RATED", true);
            ToastUtils.showFormatted(activity.getString(2131821100));
            MediaHost.getInstance().requestReview(activity, new SharedHolder(activity, 8));
        }
    }

    public final void onPurchaseResult(String purchaseToken, BillingResult billingResult) {
        // complete takes effect only the first time; once the deferred is completed, later results
        // are ignored.
        Intrinsics.checkParameterIsNotNull(billingResult, "billingResult");
        ConsumeResult consumeResult = new ConsumeResult(purchaseToken, billingResult);
        ((CompletableDeferred) this.target).complete(consumeResult);
    }

    @Override
    public final void releaseOnDestroy(Activity activity) {
        // With no loader held, nothing is released.
        Assertions assertions = (Assertions) this.target;
        if (assertions != null) {
            assertions.releaseOnDestroy(activity);
        }
    }

    @Override
    public final void loadAd(Context context, AdConfig adConfig, AdCallback adCallback) {
        // The casts require a RewardAdCallback and a SpiedActivity context; any other type throws
        // ClassCastException even before the null check.
        AdCallback adCallback2 = (RewardAdCallback) adCallback;
        SpiedActivity spiedActivity = (SpiedActivity) context;
        AdLoader adLoader = (Assertions) this.target;
        // With no loader held, the callback gets an immediate failure event, so the caller is not
        // left waiting.
        if (adLoader != null) {
            adLoader.loadAd(spiedActivity, adConfig, adCallback2);
        } else {
            adCallback2.onFailure(new AdEvent(19));
        }
    }

    public final void onMenuClicked(ToolBarAction action, View view) {
        // Branches on the action's ordinal, so reordering the ToolBarAction constants changes
        // which branch runs; ordinals 1, 3 to 9, 12 and any above 15 do nothing.
        switch (action.ordinal()) {
            case 0:
                ((MainActivity) this.target).onBackPressed();
                return;
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            default:
                return;
            // Shows the guide dialog and logs the click event.
            case 2:
                MainActivity mainActivity = (MainActivity) this.target;
                int i2 = MainActivity.webState;
                mainActivity.getClass();
                new NewGuideDialog(mainActivity).show();
                AnalyticsTracker.logEventWithLabel("show_use_pop", "click");
                return;
            case 8:
            case 9:
            case 12:
                return;
            case 10:
                Intrinsics.checkNotNull(view);
                int i3 = MainActivity.webState;
                MainActivity mainActivity2 = (MainActivity) this.target;
                // The popup is given true when the toolbar is not logged in, and its callback is
                // set to the activity's funMediator before it drops down below the view.
                boolean z = ((ActivityMainBinding) mainActivity2.getBinding()).toolBar.getLoginState() == LoginState.LOGGED_IN;
                MainActivity mainActivity3 = (MainActivity) this.target;
                MoreMenuPopup moreMenuPopup = new MoreMenuPopup(mainActivity2, !z);
                moreMenuPopup.callback = mainActivity3.funMediator;
                moreMenuPopup.showAsDropDown(view, 0, 0, 80);
                return;
            case 11:
                ((MainActivity) this.target).openSavedFiles();
                return;
            case 13:
                int i = MainActivity.webState;
                ((MainActivity) this.target).toggleKeyboardState();
                return;
            case 14:
                MainActivity mainActivity5 = (MainActivity) this.target;
                WebFragment webFragment = mainActivity5.webFragment;
                // If the web fragment was never set, this throws an uninitialised-property
                // exception naming mFragmentWeb instead of refreshing.
                if (webFragment != null) {
                    webFragment.handleRefresh();
                    AnalyticsTracker.logEvent("click_refresh");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mFragmentWeb");
                throw null;
            case 15:
                Intrinsics.checkNotNull(view);
                int i5 = MainActivity.webState;
                MainActivity mainActivity6 = (MainActivity) this.target;
                mainActivity6.getClass();
                boolean z2 = WhatsWebView.active;
                // The sync task starts only when Hidden.canProceed allows it. It runs on the IO
                // dispatcher in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                if (Hidden.canProceed(mainActivity6)) {
                    LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(mainActivity6);
                    CoroutineDispatcher backgroundScheduler = Dispatchers.getDefault();
                    BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new MessengerSyncTask(mainActivity6, null));
                    return;
                }
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // On failure the chain goes on with the literal token NO_RECAPTCHA instead of failing;
        // Preconditions.checkNotNull throws if the failed task has no exception.
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Preconditions.checkNotNull(exception);
            exception.getMessage();
            return ((TaskProvider) this.target).continueWithToken("NO_RECAPTCHA");
        }
        // On success the task's result is cast to String and passed on as the token.
        return ((TaskProvider) this.target).continueWithToken((String) task.getResult());
    }

    public final void scaleView(float f, float f2, float f3) {
        ZoomMatrix zoomMatrix = (ZoomMatrix) this.target;
        // Zooming in is allowed only while the scale is below maxScale, and zooming out (a factor
        // below 1) is always allowed. For example, at scale 2.9 with maxScale 3, a factor of 1.2
        // still applies and gives 3.48, while at 3 it is ignored.
        if (zoomMatrix.getScale() < zoomMatrix.maxScale || f < 1.0f) {
            // The scale is applied around the point (f2, f3), and applyMatrix then puts the
            // changed matrix into effect.
            zoomMatrix.matrix.postScale(f, f, f2, f3);
            zoomMatrix.applyMatrix();
        }
    }

    @Override
    public final void onAdClicked(BaseAd vungleAd) {
        // When the adapter has a callback, the Vungle click is passed on to it.
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void onAdLoaded(BaseAd vungleAd) {
        // When the adapter has a callback, the Vungle load is passed on to it.
        VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) this.target;
        if (VungleInterstitialAdapter.k(vungleInterstitialAdapter) != null) {
            VungleInterstitialAdapter.k(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
        }
    }

    @Override
    public final void performLoad(Context context, AdRequestBase adRequest, AdCallback adCallback) {
        throw null;
    }
}
