/*
 * One object plays many unrelated roles, chosen by the integer type and the untyped target that
 * each constructor stores. The roles include an encoder lookup list, big-endian reads and skips
 * over an InputStream, a Gson body converter, a Retrofit call adapter, Glide loader factories, a
 * descriptor cache, ID3 tag parsing, ad event forwarding, a list click handler and a reaction to
 * height changes. Every method casts target to the one class its role expects, so calling it on an
 * instance built for another role throws ClassCastException. readUnsignedShort, readFully and skip
 * all advance the same InputStream target, so their call order decides which bytes each one sees.
 */
package app.holder

import adcallback.AdShowCallback
import app.ads.AdsManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.play_billing.zzu
import com.google.firebase.auth.internal.zzx
import com.lanvedor.web.dual.app.scanner.base.BaseActivity
import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.databinding.ViewWebFloatMenuBinding
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity
import com.lanvedor.web.dual.app.scanner.ui.fragment.VideoFragment
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment
import com.lanvedor.web.dual.app.scanner.ui.view.WebFloatMenuView
import kotlinx.serialization.descriptors.SerialDescriptor
import com.bumptech.glide.load.Encoder
import billing.EventHub
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher
import com.bumptech.glide.load.data.DataFetcher
import app.webui.FloatMenuShowAnimation
import app.webui.FloatMenuLayoutRunnable
import header.EndOfStreamException
import okhttp3.ResponseBody
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.JsonIOException
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.exoplayer2.util.ParsableByteArray
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter
import net.CallFuture
import registry.EncoderEntry
import reward.RewardedAdSession
import serial.SchemaKey
import serial.SchemaKeys
import app.web.fragment.WebScrollRunnable
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.Reader
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class HeightCallback: AdShower, CallAdapter<Any, Any>, Converter<Any, Any>, OnItemChildClickListener, ModelLoaderFactory<Any, Any>,
    UriLoader.LocalUriFetcherFactory<Any>, OnUserEarnedRewardListener, PAGInterstitialAdInteractionListener {
    /**
     * Role selector: some constructors fix it at 16, 22, 6 or 19; the int constructor uses it to
     * pick the starting target, and build(factory) and toString branch on it.
     */
    @JvmField
    val type: Int
    /**
     * Holds the state for whichever role is active; its runtime class must match each cast below,
     * and it stays null for type 3 built with the int constructor.
     */
    @JvmField
    var target: Any? = null

    companion object {
        @Volatile
        @JvmField
        var instance: HeightCallback? = null
    }

    /**
     * The cast to zzu runs during construction, so an event hub whose target has another class
     * fails here with ClassCastException.
     */
    constructor(d1: EventHub) : super() {
        type = 16
        target = d1.target as zzu
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for a null user before anything is
     * stored.
     */
    constructor(user: zzx) {
        type = 22
        Preconditions.checkNotNull(user)
        target = user
    }

    /**
     * Generic form: the caller supplies both the role number and the matching target, and nothing
     * checks that they agree.
     */
    constructor(binding: Any?, type: Int) {
        this.type = type
        this.target = binding
    }

    /**
     * Sets the default target for each type: 12 gets a 10-byte scratch buffer, the size of the ID3
     * header that parseId3Metadata peeks, 14 an empty list for findAssignableHandler, and 17 a
     * concurrent map for the descriptor cache. Type 3 leaves target null, and any other value
     * takes AdsManager.instance.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            3 -> { }
            12 -> target = ParsableByteArray(10)
            14 -> target = ArrayList<Any>()
            17 -> target = ConcurrentHashMap<Any, Any>(1)
            else -> target = AdsManager.instance
        }
    }

    /**
     * Converter role: only the TypeAdapter is kept, and convert reads with it.
     */
    constructor(gson: com.google.gson.Gson, adapter: com.google.gson.TypeAdapter<*>) {
        type = 6
        target = adapter
    }

    /**
     * The banner view is created at once, so construction needs a usable SDK and context.
     */
    constructor(sdk: AppLovinSdk, size: AppLovinAdSize, context: Context) {
        type = 19
        target = AppLovinAdView(sdk, size, context)
    }

    /**
     * Returns the encoder of the first entry, in list order, whose data class equals eventType or
     * is a supertype of it. A broad entry placed earlier therefore shadows a narrower one that
     * comes later. An empty list or no match gives null. Holding the instance lock serializes
     * concurrent callers on the same object.
     */
    @Synchronized
    fun findAssignableHandler(eventType: Class<*>): Encoder<*>? {
        val hierarchy = target as ArrayList<*>
        for (i in hierarchy.indices) {
            val entry = hierarchy[i] as EncoderEntry
            if (entry.dataClass.isAssignableFrom(eventType)) {
                return entry.encoder
            }
        }
        return null
    }

    /**
     * Big-endian: the first byte is the high byte, so 0x01 then 0x2C gives (1 shl 8) or 44 = 300.
     * An end of stream at the second byte throws after the first byte has already been consumed.
     */
    @Throws(IOException::class)
    fun readUnsignedShort(): Int {
        val b1 = readUnsignedByte().toInt()
        val b2 = readUnsignedByte().toInt()
        return (b1 shl 8) or b2
    }

    /**
     * Glide factory role: type 9 builds a thumbnail loader from a Context target, and every other
     * type builds a UriLoader that calls back into build(Uri) for its fetchers.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        when (type) {
            9 -> return MediaStoreImageThumbLoader(target as Context) as ModelLoader<Any, Any>
            else -> return UriLoader(this) as ModelLoader<Any, Any>
        }
    }

    override fun teardown() {
        // The factory holds nothing to release.
    }

    /**
     * A strict reader must consume the whole body. Trailing content after the first value, such as
     * {} {}, raises JsonIOException, and the finally block closes the body on both success and
     * failure.
     */
    override fun convert(value: Any): Any? {
        val body = value as ResponseBody
        val reader: Reader = body.charStream()
        val jsonReader = JsonReader(reader)
        jsonReader.isLenient = false
        return try {
            val result = (target as com.google.gson.TypeAdapter<*>).read(jsonReader)
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            result
        } finally {
            body.close()
        }
    }

    /**
     * With no delegate, the callback still learns of the failure through onShowResult(false). With
     * neither a delegate nor a callback, nothing happens.
     */
    override fun showAd(activity: BaseActivity<*>, callback: AdShowCallback?) {
        val delegate = target as AdShower?
        if (delegate != null) {
            delegate.showAd(activity, callback)
        } else if (callback != null) {
            callback.onShowResult(false)
        }
    }

    /**
     * Call adapter role: target must hold the response Type.
     */
    override fun responseType(): Type {
        return target as Type
    }

    /**
     * Enqueues asynchronously and returns the future at once; the EventHub built around the future
     * is the callback that the call reports to.
     */
    override fun adapt(call: Call<Any>): Any {
        val future = CallFuture(call)
        call.enqueue(EventHub(future, 5))
        return future
    }

    /**
     * In selection mode, a click on the child with that id opens the details. Any other child
     * toggles the item's checked flag and moves the fragment's position counter, for example from
     * 2 to 3 when an item becomes checked and from 2 to 1 when it is unchecked. Outside selection
     * mode, every child click opens the details.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as VideoFragment
        val editMode = fragment.showSelection
        var activity: FileSavedActivity? = null
        if (editMode) {
            if (view.id == 2131296968) {
                val hostActivity: FragmentActivity? = fragment.activity
                // Details open only when the host is FileSavedActivity; in any other host, or when
                // the fragment is detached, the click does nothing.
                if (hostActivity is FileSavedActivity) {
                    activity = hostActivity
                }
                activity?.openVideoDetails(position)
            } else {
                val items = adapter.data
                (items[position] as WebMediaData).isChecked = !(items[position] as WebMediaData).isChecked
                adapter.notifyItemChanged(position)
                val item = items[position] as WebMediaData
                fragment.setPosition(
                    if (item.isChecked) fragment.position + 1
                    else fragment.position - 1
                )
            }
            fragment.position
            return
        }
        val hostActivity: FragmentActivity? = fragment.activity
        if (hostActivity is FileSavedActivity) {
            activity = hostActivity
        }
        activity?.openVideoDetails(position)
    }

    /**
     * Gives null when the descriptor has no map yet or the map has no entry under namesKey.
     */
    fun getCachedValue(descriptor: SerialDescriptor): Any? {
        val key = SchemaKeys.namesKey
        val specializations = target as ConcurrentHashMap<SerialDescriptor, MutableMap<SchemaKey, Any>>
        return specializations[descriptor]?.get(key)
    }

    /**
     * Fetcher factory reached through the UriLoader from build(factory): target must be the
     * ContentResolver that opens the URI.
     */
    override fun build(internalUri: Uri): DataFetcher<Any> {
        return FileDescriptorLocalUriFetcher(target as ContentResolver, internalUri) as DataFetcher<Any>
    }

    /**
     * defaultValue runs only on a miss. The first store for a descriptor creates its
     * per-descriptor map with room for one key.
     */
    fun getOrPutCached(descriptor: SerialDescriptor, defaultValue: () -> Any): Any {
        val key = SchemaKeys.namesKey
        val cached = getCachedValue(descriptor)
        if (cached != null) {
            return cached
        }
        val value = defaultValue()
        val specializations = target as ConcurrentHashMap<SerialDescriptor, MutableMap<SchemaKey, Any>>
        var entries = specializations[descriptor]
        if (entries == null) {
            entries = ConcurrentHashMap(1)
            specializations[descriptor] = entries
        }
        entries[key] = value
        return value
    }

    @Throws(IOException::class)
    fun readFully(b: ByteArray, len: Int): Int {
        var n = 0
        var count = 0
        while (n < len) {
            count = (target as InputStream).read(b, n, len - n)
            if (count == -1) break
            n += count
        }
        //We need to check for a corner case
        //Its possible that we would immediately see an EOF if there is no more data instead of getting to read at least some data.
        return if (n == 0 && count == -1) { //definitely end
            throw EndOfStreamException()
        } else n
    }

    /**
     * The result is a value from 0 to 255; the -1 that read returns at end of stream becomes
     * EndOfStreamException instead.
     */
    @Throws(IOException::class)
    fun readUnsignedByte(): Short {
        val ch = (target as InputStream).read()
        if (ch == -1) throw EndOfStreamException()
        return ch.toShort()
    }

    /**
     * Does nothing once the activity is finishing or destroyed, and pageState must be non-null or
     * the !! throws. Once the page has loaded, a positive height enables scrolling, posts scroll
     * mode 2 and may move the menu button. A height of zero or less posts mode 1 and restores or
     * expands the menu. The layout update runs either way, even before the page has loaded.
     */
    fun onHeightChanged(height: Int) {
        val activity = target as MainActivity
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val webFragment: WebFragment = activity.webFragment
        if (webFragment.pageState!!.isLoaded) {
            if (height <= 0) {
                webFragment.mBinding.scrollView.post(WebScrollRunnable(webFragment, 1))
            } else {
                webFragment.mBinding.scrollView.setScrollable(true)
                webFragment.mBinding.scrollView.post(WebScrollRunnable(webFragment, 2))
            }
            val floatMenu: WebFloatMenuView = webFragment.mBinding.floatMenu
            val menuBinding: ViewWebFloatMenuBinding = floatMenu.mBtnBinding
            if (height > 0) {
                // Saves the button's y so that a later non-positive height can restore it. In a
                // menu view 1000 high, a y of 300 is below 500, so the button drops to the drag
                // area's bottom minus EDGE_OFFSET and the other buttons realign; otherwise the
                // saved offset is cleared.
                floatMenu.mOffsetExtra = menuBinding.core.y
                if (floatMenu.mOffsetExtra.toInt() < floatMenu.height / 2) {
                    val targetY = floatMenu.dragRect.bottom - floatMenu.EDGE_OFFSET
                    val menuButton = menuBinding.core
                    menuButton.y = targetY
                    floatMenu.alignButtons(menuButton)
                } else {
                    floatMenu.mOffsetExtra = 0.0f
                }
            } else {
                // A saved offset above 0 is restored 20 ms later on the main looper. Otherwise, if
                // the mask is visible, an expand animation starts. In both cases the offset is
                // then reset to 0, so it is used at most once.
                val savedY = floatMenu.mOffsetExtra
                if (savedY > 0.0f) {
                    Handler(Looper.getMainLooper()).postDelayed(FloatMenuLayoutRunnable(floatMenu, savedY), 20L)
                } else if (menuBinding.maskView.visibility == View.VISIBLE) {
                    val currentMotion = floatMenu.mRunningAnimator
                    // an expand motion already running is left alone
                    if (currentMotion !is FloatMenuShowAnimation) {
                        // Any other running animation is flagged and told onCancel before the new
                        // one replaces it, so mRunningAnimator tracks only one animator.
                        if (currentMotion != null) {
                            currentMotion.cancelled = true
                            currentMotion.onCancel()
                        }
                        val expand = FloatMenuShowAnimation(floatMenu, true)
                        floatMenu.mRunningAnimator = expand
                        floatMenu.post(expand)
                    }
                }
                floatMenu.mOffsetExtra = 0.0f
            }
        }
        if (height > 0) {
            activity.webFragment.updateLayout()
        } else {
            activity.webFragment.updateLayout()
        }
    }

    /**
     * Walks back-to-back ID3 tags at the current position using peeks only and decodes just the
     * first tag. It then leaves the peek position after all the tags. It returns null when no tag
     * starts there or when the 10-byte header cannot be peeked in full.
     */
    @Throws(EOFException::class, InterruptedIOException::class)
    fun parseId3Metadata(input: ExtractorInput, framePredicate: Id3Decoder.FramePredicate?): Metadata? {
        val scratch = target as ParsableByteArray
        var metadata: Metadata? = null
        var peekedLength = 0
        while (true) {
            try {
                input.peekFully(scratch.data, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.setPosition(0)
            // 4801587 is the "ID3" tag header
            if (scratch.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the version and flag bytes to reach the sync-safe size, which counts frames
            // only; adding the 10-byte header gives the tag length, so a size of 1000 becomes
            // 1010.
            scratch.skipBytes(3)
            val framesLength = scratch.readSynchSafeInt()
            val tagLength = framesLength + 10
            // Only the first tag is copied whole, header included, and decoded; later tags are
            // passed over by advancing the peek position.
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                System.arraycopy(scratch.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, framesLength, false)
                metadata = Id3Decoder(framePredicate).decode(tagData, tagLength)
            } else {
                input.advancePeekPosition(framesLength, false)
            }
            peekedLength += tagLength
        }
        // Resetting and then advancing by the summed tag lengths leaves the peek position at 0
        // when no tag was found.
        input.resetPeekPosition()
        input.advancePeekPosition(peekedLength, false)
        return metadata
    }

    /**
     * Each Pangle event is forwarded to the ad's mediation callback and skipped when that callback
     * is null.
     */
    override fun onAdClicked() {
        val clickListener: MediationAdCallback? = (target as PangleInterstitialAd).g
        clickListener?.reportAdClicked()
    }

    override fun onAdDismissed() {
        val dismissedListener: MediationAdCallback? = (target as PangleInterstitialAd).g
        dismissedListener?.onAdClosed()
    }

    /**
     * The open is reported before the impression, and both happen only when the callback exists.
     */
    override fun onAdShowed() {
        val ad = target as PangleInterstitialAd
        val openedListener: MediationAdCallback? = ad.g
        if (openedListener != null) {
            openedListener.onAdOpened()
            ad.g.reportAdImpression()
        }
    }

    /**
     * Only the fact of the reward reaches the session; the item's type and amount are not passed
     * on.
     */
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        (target as RewardedAdSession).rewardCallback.onUserEarnedReward()
    }

    /**
     * Returns the number of bytes actually skipped, and 0 for negative input. When skip makes no
     * progress, one read tells a stall from the end: a byte counts as one skipped, and -1 stops
     * early. With a total of 100, skip giving 60 then 0, and the read hitting the end, the result
     * is 60.
     */
    @Throws(IOException::class)
    fun skip(total: Long): Long {
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return total - remaining
    }

    /**
     * Type 13 appends the fragment held in target; every other type uses the default Object text.
     */
    override fun toString(): String {
        when (type) {
            13 -> return super.toString() + "{fragment=" + (target as SupportRequestManagerFragment) + "}"
            else -> return (super.toString())
        }

    }
}
