/*
 * Bundles many unrelated callback, factory and reader roles behind one object that holds a single
 * untyped target. Each method casts that target to the type its role expects, so an instance only
 * works for the roles that match what it was built with. The constructors choose the target: any
 * given object, the shared AdsRegistry, the app-ID SharedPreferences or a ContextHandle, or a
 * ByteBuffer switched to big-endian order. The byte readers (readUnsignedByte, readUInt16,
 * readInto, skip) all advance the same buffer position, so their calls consume bytes in sequence.
 * A companion lazily creates one shared instance whose target is the registry.
 */
package app.bridge

import adcache.AdCache
import adevents.AdEventListener
import adevents.AdRequest
import adload.AdLoadCallback
import adload.AdLoadRequest
import app.lifecycle.AdEvent
import adsregistry.AdsRegistry
import adstate.AdStateListener
import adunits.LoadedAd
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.ads.mediation.mintegral.MintegralConstants
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.mbridge.msdk.out.SDKInitStatusListener
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.databinding.ActivityUnlockBinding
import com.lanvedor.web.dual.app.scanner.ui.activity.FeedbackActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.password.UnlockPswActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.FileSavedActivity
import com.lanvedor.web.dual.app.scanner.ui.fragment.ImageFragment
import com.lanvedor.web.dual.app.scanner.utils.`FingerPrintUtils$Companion$fingerVerify$callbackHandler$1`
import common.ContextHandle
import core.PendingAd
import app.resources2.CountryInfo
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.Encoder
import com.google.gson.internal.ObjectConstructor
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.DataFetcher
import app.unlock.password.FingerprintResultCallback
import java.io.EOFException as ReadException
import javax.inject.Provider as InstanceProvider
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import java.nio.charset.StandardCharsets
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import com.google.gson.JsonIOException
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import app.util.ToastUtils
import options.AdOptions
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import prefs.PreferenceUtils
import app.feedback.RatingCallback
import app.media.MediaHost
import app.media.ReviewCallback
import app.bridge.BaseAdRequest
import scope.LoadScope
import app.ads.core.AdShowListener
import config.AppConfig
import app.signal.CancelSignalListener
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager as EventSchema
import transfer.TransferJob
import transfer.TransferListener
import transfer.TransferPart
import app.ads.core.AdComponent
import app.user.ImportUserInfoCoroutine
import app.webui.WhatsWebView
import avatar.AvatarLoader
import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ui.adapter.ResultListener

class DelegateHolder : GroupHandler, RatingCallback, OnItemChildClickListener, InstanceProvider<Any>,
    ObjectConstructor<Any>, ModelLoaderFactory<Any, Any>, AssetUriLoader.AssetFetcherFactory<Any>, Encoder<Any>, AdShowListener,
    TransferListener, SDKInitStatusListener, AdEventListener, AdStateListener, ResultListener, DownloadListener {

    /**
     * The one piece of state. Its runtime type depends on the constructor used, and a method
     * called on an instance built for another role fails with ClassCastException.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    constructor() {
        target = AdsRegistry.shared
    }

    /**
     * Kind 11 targets the app-ID preferences and guards them with a marker file in the no-backup
     * directory. Every other kind wraps the context in a ContextHandle.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            11 -> {
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                target = sharedPreferences
                val noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context)
                val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                // The marker is checked only once per construction. After it exists, later
                // constructions leave the preferences untouched.
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            // This locks the same monitor as the @Synchronized clearPrefs, so the
                            // emptiness check and the clear never overlap with another clear on
                            // this instance.
                            val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                            // Entries found while the marker is being created for the first time
                            // are wiped. Empty preferences skip the write.
                            if (!empty) {
                                clearPrefs()
                            }
                        }
                    } catch (e: IOException) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            e.message
                        }
                    }
                }
            }
            else -> target = ContextHandle(context, 5)
        }
    }

    constructor(buffer: ByteBuffer) {
        target = buffer
        // Only the order of the buffer itself is changed, which affects any multi-byte get on it.
        // The byte readers below assemble values by hand.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * This and the other GroupHandler forwards do nothing when target is null.
     */
    override fun onViewRecycled(holder: ViewGroup) {
        val callback = target as GroupHandler?
        callback?.onViewRecycled(holder)
    }

    /**
     * Returns a big-endian 16-bit value from two consecutive bytes, for example 0x01 then 0x02
     * gives (1 shl 8) + 2 = 258. If only one byte remains, that byte is still consumed before the
     * second read throws.
     */
    @Throws(ReadException::class)
    fun readUInt16(): Int {
        var a: Short = readUnsignedByte()
        var b: Short = readUnsignedByte()
        return ((a.toInt() shl 8) + b)
    }

    /**
     * The factory passes itself as the fetcher factory, so every asset load goes through
     * buildFetcher below and opens a stream fetcher on the target AssetManager.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return AssetUriLoader(target as AssetManager, this) as ModelLoader<Any, Any>
    }

    override fun teardown() {
        // The factory holds nothing to release.
    }

    /**
     * Gson-style constructor for an EnumSet field. The target Type must be parameterized with a
     * concrete class argument, such as EnumSet<TimeUnit>. A raw type, or a wildcard or variable
     * argument, throws JsonIOException. The result is always an empty set.
     */
    override fun construct(): Any {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + type.toString())
        }
        // The element class is only known at run time; the cast just satisfies the enum bound and is erased.
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<TimeUnit>)
    }

    override fun onAdShowFailed(event: AdEvent) {}

    /**
     * Opens a read channel on the target file. A missing file throws FileNotFoundException, and
     * the caller must close the channel.
     */
    @Throws(FileNotFoundException::class)
    fun openAssetLoader(): FileChannel {
        val file = target as File
        return FileInputStream(file).channel
    }

    override fun onResult(country: CountryInfo) {
        // The country is written under the shared config lock before the activity finishes, so
        // readers holding that lock see the new value.
        synchronized(AppConfig.lock) {
            AppConfig.country = country
        }
        (target as CountryActivity).setResult(11)
        (target as CountryActivity).finish()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = target as ImageFragment

        // While the fragment reports loading, the select button opens details and any other child
        // click adjusts the fragment's position counter. Outside that state, every child click
        // opens details.
        if (fragment.isLoading) {
            if (view.id == R.id.bt_select) {
                val hostingActivity = fragment.activity
                var activityToCast: FileSavedActivity? = null

                if (hostingActivity is FileSavedActivity) {
                    activityToCast = hostingActivity
                }

                // Nothing happens when the fragment is hosted by any activity other than
                // FileSavedActivity.
                activityToCast?.openImageDetails(position)
            } else {
                val data = adapter.data[position] as WebMediaData

                // The counter moves by one per click: up when the item at the clicked adapter
                // index is checked, down when it is not.
                if (data.isChecked) {
                    fragment.setPosition(fragment.position + 1)
                } else {
                    fragment.setPosition(fragment.position - 1)
                }
            }

            fragment.position
        } else {
            val hostingActivity = fragment.activity
            var activityToCast: FileSavedActivity? = null

            if (hostingActivity is FileSavedActivity) {
                activityToCast = hostingActivity
            }

            activityToCast?.openImageDetails(position)
        }
    }

    /**
     * Provider role: each call builds a new event schema manager for the context held by the
     * ContextHandle target, using the fixed database name and the library's current schema
     * version.
     */
    override fun get(): Any {
        val context = (target as ContextHandle).context as Context
        val schemaVersion: Int = EventSchema.SCHEMA_VERSION
        return EventSchema(context, "com.google.android.datatransport.events", schemaVersion)
    }

    override fun onPrepareGroup(holder: ViewGroup) {
        val callback = target as GroupHandler?
        callback?.onPrepareGroup(holder)
    }

    override fun onDismissed() {
        val context: Context = target as MainActivity
        context.startActivity(Intent(context, FeedbackActivity::class.java))
    }

    /**
     * Copies at most length bytes from the buffer into bytes starting at index 0. With 4 bytes
     * left and length 10 it copies 4 and returns 4. It returns -1 when nothing remains or when
     * length is 0.
     */
    fun readInto(bytes: ByteArray, length: Int): Int {
        var bb = target as ByteBuffer
        var amountToGet = Math.min(length, bb.remaining())
        if (amountToGet == 0) {
            return -1
        }
        bb.get(bytes, 0, amountToGet)
        return amountToGet
    }

    @Throws(ReadException::class)
    fun readUnsignedByte(): Short {
        var bb = target as ByteBuffer
        if (bb.remaining() < 1) {
            throw ReadException()
        }
        // Masking keeps the unsigned value, so a stored byte of -1 is returned as 255.
        return (0xFF and bb.get().toInt()).toShort()
    }

    override fun onAdReady(m: AdComponent) {}

    override fun buildFetcher(assetManager: AssetManager, assetPath: String): DataFetcher<Any> {
        return StreamAssetPathFetcher(assetManager, assetPath) as DataFetcher<Any>
    }

    /**
     * Copies the whole input stream into the file through a 64 KiB buffer borrowed from the target
     * pool. The buffer goes back to the pool on every path. An IOException returns false, while
     * any other throwable is rethrown after cleanup. The input stream itself is left open.
     */
    override fun encode(source: Any, file: File, callback: Options): Boolean {
        val input = source as InputStream
        val pool = target as ArrayPool

        val data = pool.get(0x10000, ByteArray::class.java) as ByteArray
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            var read: Int
            while (true) {
                read = input.read(data)
                if (read == -1) {
                    break
                }
                os.write(data, 0, read)
            }
            os.close()
        } catch (e: IOException) {
            if (os != null) {
                try { os.close() } catch (e2: IOException) { }
            }
            pool.put(data)
            return false

        } catch (t: Throwable) {
            if (os != null) {
                try { os.close() } catch (e: IOException) { }
            }
            pool.put(data)
            throw t
        }

        try { os?.close() } catch (e: IOException) { }
        pool.put(data)
        return true
    }

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdImpression() {}

    /**
     * The target bundles the cache, the request and the ad, and the loaded ad is stored under the
     * request's key.
     */
    override fun onAdLoaded() {
        val pending = target as PendingAd
        (pending.cache as AdCache).ads.put((pending.request as AdRequest).key, pending.ad as LoadedAd)
    }

    override fun onAdShowed() {}

    override fun onInitFail(errorMessage: String) {
        // The SDK error message is wrapped in an adapter AdError with code 105, and only its
        // message reaches the mediation callback.
        val error: AdError = MintegralConstants.createSdkError(105, errorMessage)
        val message = error.message
        (target as InitializationCompleteCallback).onInitializationFailed(message)
        error.toString()
    }

    override fun onInitSuccess() {
        (target as InitializationCompleteCallback).onInitializationSucceeded()
    }

    /**
     * The rated flag is saved before the toast and the review request. The review callback is
     * empty, so the outcome of the review flow is ignored.
     */
    override fun onRated() {
        val activity = target as MainActivity
        PreferenceUtils.putBoolean(activity, "HAS_RATED", true)
        ToastUtils.showFormatted(activity.getString(2131821100))

        MediaHost.getInstance().requestReview(activity, ReviewCallback {})
    }

    override fun loadAd(
        activity: Activity,
        request: AdLoadRequest,
        scope: LoadScope,
        adUnitId: String,
        options: AdOptions,
        callback: AdLoadCallback
    ) {
        // Loads are delegated whole to a GroupHandler target. A non-null target of another type
        // throws ClassCastException here.
        val delegate = target as GroupHandler?
        if (delegate != null) {
            delegate.loadAd(activity, request, scope, adUnitId, options, callback)
        } else {
            // Decodes a message that is not used further.
            val encoded = byteArrayOf(-109, -123, -89, 79, 62, 18, -63, 61, -65, -88, -88, 79, 62, 29, -61, 42,
                -116, -20, -116, 93, 112, 18, -47, 35, -110)
            val key = byteArrayOf(-2, -52, -27, 46, 80, 124, -92, 79)
            var i = 0
            var j = 0
            while (i < 25) {
                if (j >= 8) {
                    j = 0
                }
                encoded[i] = (encoded[i].toInt() xor key[j].toInt()).toByte()
                i++
                j++
            }
            String(encoded, StandardCharsets.UTF_8)
            // Without a delegate the request fails at once through the callback, and no load is
            // attempted.
            callback.onLoadFailed(AdEvent(19))
        }
    }

    /**
     * Adds the part's counter and total to the job's atomic totals, then wakes every thread
     * waiting on the part's lock. Those waiters can therefore observe the updated totals.
     */
    override fun mergeStats(other: TransferPart) {
        (target as TransferJob).counter.addAndGet(other.counter.get())
        (target as TransferJob).total.addAndGet(other.total.get())
        synchronized(other.lock) {
            (other.lock as java.lang.Object).notifyAll()
        }
        // Only a part whose state is 2 makes the job report its current result to its listener,
        // with null as the second argument.
        if (other.state.get() == 2) {
            val s = target as TransferJob
            s.listener.onResult(s.getResult(), null)
        }
    }

    /**
     * The enabled argument is ignored. The screen's mode comes only from the two stored flags, and
     * fingerprint is offered only when both the PIN and fingerprint flags are true.
     */
    override fun onUserRewarded(enabled: Boolean) {
        val activity = target as UnlockPswActivity
        val pinEnabled = PreferenceUtils.getBoolean(activity, "PIN_OPEN", false)
        val fingerEnabled = PreferenceUtils.getBoolean(activity, "ACTIVATE_FINGERPRINT", false)
        val binding = activity.binding as ActivityUnlockBinding
        binding.fingerprintIcon.setVisibility(if (pinEnabled && fingerEnabled) View.VISIBLE else View.GONE)
        if (pinEnabled && fingerEnabled) {
            AnalyticsTracker.logEventWithLabel("startup_pwd_lock", "pin_fingerprint")
            binding.lockIcon.setImageResource(2131165522)
            binding.titleText.setText(activity.getString(2131821586))
            val callback = FingerprintResultCallback(activity, 1)
            val sdk = Build.VERSION.SDK_INT
            // Fingerprint authentication starts only on API 23 or higher with detected hardware.
            // Otherwise the icon and title are still set, but no authentication runs.
            if (sdk >= 23) {
                val fingerprintManager = FingerprintManagerCompat.from(activity)
                if (fingerprintManager.isHardwareDetected) {
                    val cancellationSignal = CancellationSignal()
                    cancellationSignal.setOnCancelListener(CancelSignalListener(6))
                    val authCallback = `FingerPrintUtils$Companion$fingerVerify$callbackHandler$1`(callback)
                    fingerprintManager.authenticate(null, 0, cancellationSignal, authCallback, null)
                }
            }
        } else {
            AnalyticsTracker.logEventWithLabel("startup_pwd_lock", "pin")
            binding.lockIcon.setImageResource(2131165507)
            binding.titleText.setText(activity.getString(2131820753))
        }
    }

    /**
     * Advances the position by at most the remaining bytes. For example, 5 bytes left and a count
     * of 100 skips 5 and returns 5. The narrowing to Int cannot overflow because the minimum is
     * never larger than the Int remaining count.
     */
    fun skip(count: Long): Long {
        val bb = target as ByteBuffer
        val toSkip = Math.min(bb.remaining().toLong(), count).toInt()
        (bb as Buffer).position(bb.position() + toSkip)
        return toSkip.toLong()
    }

    override fun applyToGroup(holder: ViewGroup) {
        val callback = target as GroupHandler?
        callback?.applyToGroup(holder)
    }

    // The avatar download (target is the AvatarLoader): only its end matters.
    override fun taskStart(task: DownloadTask) {}

    override fun connectTrialStart(task: DownloadTask, requestHeaderFields: Map<String, List<String>>) {}

    override fun connectTrialEnd(task: DownloadTask, responseCode: Int, responseHeaderFields: Map<String, List<String>>) {}

    override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {}

    override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {}

    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: Map<String, List<String>>) {}

    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: Map<String, List<String>>) {}

    override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {}

    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {}

    override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {}

    /**
     * A finished avatar download stores the file's path on the user, saves it with the user's
     * record and lets the main activity show it.
     */
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        // Errors, cancellations and every other end cause leave the user record unchanged.
        if (cause != EndCause.COMPLETED) {
            return
        }
        val loader = target as AvatarLoader
        // The method stops quietly when the loader has no user or the task has no file.
        val user = loader.userInfo as UserInfo? ?: return
        val file = task.file ?: return
        user.setAvatarPath(file.absolutePath)
        // The user record is saved on the IO dispatcher in GlobalScope, independent of any
        // screen's lifecycle. The UI update below does not wait for that save to finish.
        GlobalScope.launch(Dispatchers.IO) { ImportUserInfoCoroutine(user, null).invoke(this, null) }
        val activity = (loader.owner as WhatsWebView).fragment.activity
        // The login state is refreshed only when the hosting activity is MainActivity. The saved
        // avatar path still applies for other hosts.
        if (activity is MainActivity) {
            activity.userInfo = user
            activity.updateLoginState()
        }
    }

    @Synchronized
    fun clearPrefs() {
        // commit writes synchronously, so the preferences are empty by the time this method
        // returns.
        var prefs = target as SharedPreferences
        prefs.edit().clear().commit()
    }

    companion object {

        @JvmField
        @Volatile
        var instance: DelegateHolder? = null

        /**
         * Double-checked locking on the class, with the volatile field, creates at most one
         * instance through this method. The public var can still be reassigned directly.
         */
        @JvmStatic
        fun getInstanceOrCreate(): DelegateHolder {
            if (instance == null) {
                synchronized(DelegateHolder::class.java) {
                    if (instance == null) {
                        instance = DelegateHolder()
                    }
                }
            }
            return instance!!
        }
    }
}
