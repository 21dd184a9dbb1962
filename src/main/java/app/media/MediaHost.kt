/*
 * Every role works through the single holder field, which a constructor sets and each method casts
 * to the type its role needs. Calling a method on an instance whose holder is of another type
 * fails with ClassCastException. Download events go from the caller's thread onto the held
 * Handler, and billing results complete a waiting CompletableDeferred. The review flow and
 * setLoading read kind to choose their path. getInstance creates one shared kind-0 instance
 * lazily, and requestReview replaces that instance's holder on each call.
 */
package app.media

import adcallback.AdShowCallback
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.ads.core.AdComponent
import app.ads.core.AdListener2
import app.ads5.AdEventSink
import app.download2.TaskHeaderRunnable
import app.download2.TaskResultRunnable
import app.lifecycle.AdEvent
import app.logging.LogSink
import app.web.fragment.PopupActionListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesResult
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.databinding.FragmentImageBinding
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity
import com.lanvedor.web.dual.app.scanner.ui.fragment.BaseFileSavedFragment
import com.lanvedor.web.dual.app.scanner.ui.fragment.DocsFragment
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import dialogs.PremiumListener
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.Collections
import java.util.Optional
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred
import okhttp3.ResponseBody
import okhttp3.internal.connection.RealConnectionPool
import retrofit2.Converter
import screen.ScreenUtils

/**
 * One object in several roles, chosen by kind and the holder it is given: 0 (getInstance) asks
 * for an in-app review, 1 passes log lines to an AdEvent, 2 keeps the MainActivity of a
 * questionnaire, 5 answers the premium dialog of the PIN lock screen, 8 handles the clicks in a
 * DocsFragment's list, 14 passes the loading state on to another MediaHost, 19 hands an ad's show
 * result to an AdEventSink; with a Handler it posts download task events. It also builds glide's
 * resource-id loader over the Resources it holds, wraps a retrofit converter's result in an
 * Optional, completes a CompletableDeferred with a purchases query's result, stands for a DRM
 * session that failed with the exception it holds, and (kind 18) holds an okhttp connection pool.
 */
class MediaHost(@JvmField val kind: Int, dummy: Boolean) :
    LogSink, OnItemChildClickListener, AdListener2, AdShowCallback, PremiumListener,
    ModelLoaderFactory<Int, InputStream>, Converter<ResponseBody, Any>, PurchasesResponseListener {

    /**
     * Set by a constructor or by requestReview. Each method reads it with a cast, so its type must
     * match the role of the methods being called.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Note the order: the held object comes first and the kind second, the reverse of the primary
     * constructor.
     */
    constructor(obj: Any?, type: Int) : this(type, false) { holder = obj }

    constructor(event: AdEvent) : this(1, false) { holder = event }

    /**
     * Kinds 15 and 18 get the special holders below. Every other kind starts with an empty
     * ArrayDeque.
     */
    constructor(kind: Int) : this(kind, false) {
        holder = when (kind) {
            // An empty immutable list (guava's ImmutableList.of(), which is not on the class path yet).
            15 -> Collections.emptyList<Any?>()
            // At most five idle connections, each kept alive for five minutes.
            18 -> RealConnectionPool(5, 5L, TimeUnit.MINUTES)
            else -> ArrayDeque<Any?>()
        }
    }

    companion object {
        /**
         * Volatile lets the unlocked null check in getInstance see an instance that another thread
         * has fully built.
         */
        @Volatile
        @JvmField
        var INSTANCE: MediaHost? = null

        // Lazily created shared instance.
        @JvmStatic
        fun getInstance(): MediaHost {
            // The lock is taken only on first use. The second check inside it stops two threads
            // from each creating an instance.
            if (INSTANCE == null) {
                synchronized(MediaHost::class.java) {
                    if (INSTANCE == null) INSTANCE = MediaHost(0, false)
                }
            }
            return INSTANCE!!
        }
    }

    private fun cleanupSession() {}

    private fun handleError(event: AdEvent) {}

    private fun ensureInitialized(event: AdEvent) {}

    private fun flushQueue() {}

    private fun obtainBuffer() {}

    private fun eventPosted() {}

    private fun onEventPosted() {}

    private fun stopWorkers(component: AdComponent) {}

    private fun clearCallbacks() {}

    private fun releaseLocks() {}

    private fun resetState() {}

    /**
     * Accepts the dispatcher and ignores it; nothing is stored.
     */
    fun setOnMoreOptionsClosedListener(listener: DrmSessionEventListener.EventDispatcher?) {}

    fun removeOnMoreOptionsClosedListener(listener: DrmSessionEventListener.EventDispatcher?) {}

    /**
     * With no activity, the callback is told at once that the flow has finished, so a caller
     * waiting on it is never left hanging.
     */
    fun requestReview(activity: Activity?, callback: ReviewCallback) {
        if (activity == null) {
            // Decodes an obfuscated string; the result is not used.
            val encoded = byteArrayOf()
            val mask = byteArrayOf()
            var index = 0
            var maskIndex = 0
            while (index < encoded.size) {
                if (maskIndex >= mask.size) {
                    maskIndex = 0
                }
                encoded[index] = (encoded[index].toInt() xor mask[maskIndex].toInt()).toByte()
                index++
                maskIndex++
            }
            String(encoded, StandardCharsets.UTF_8)
            callback.onFinished()
            return
        }
        val applicationContext = activity.applicationContext
        // Uses the application context when there is one, so the review manager is not tied to the
        // activity; otherwise it falls back to the activity.
        val context: Context = applicationContext ?: activity
        val manager = ReviewManagerFactory.create(context)
        // Overwrites whatever holder held before. On the shared instance, the latest manager
        // replaces the previous one.
        holder = manager
        // The request runs asynchronously, and StoreTask receives its outcome along with this
        // host, the callback and the activity.
        val task: Task<ReviewInfo> = manager.requestReviewFlow()
        // StoreTask implements the raw OnCompleteListener, which Kotlin takes only through a cast.
        @Suppress("UNCHECKED_CAST")
        task.addOnCompleteListener(StoreTask(this, callback, activity, 0) as OnCompleteListener<ReviewInfo>)
    }

    fun reportLoadError(task: DownloadTask, code: Int, error: IOException?) {
        // Called only for its side effect; the returned instance is dropped.
        OkDownload.with()
        val runnable = TaskResultRunnable(task, code, error)
        (holder as Handler).post(runnable)
    }

    /**
     * Completes the deferred once. Later calls leave the first result in place, because complete
     * returns false after the first completion.
     */
    override fun onPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        val result = PurchasesResult(billingResult, purchases)
        @Suppress("UNCHECKED_CAST")
        (holder as CompletableDeferred<PurchasesResult>).complete(result)
    }

    fun closeSession() {
        // A null holder makes this a no-op. Syncing before closing pushes buffered writes to
        // storage.
        val file = holder as RandomAccessFile?
        if (file != null) {
            // Failures while syncing or closing are ignored.
            try {
                file.fd.sync()
                file.close()
            } catch (error: Throwable) {
            }
        }
    }

    /**
     * Glide asks this factory for a loader from resource ids to streams. ResourceLoader turns each
     * id into a resource Uri using the held Resources and passes it on to the Uri loader.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Int, InputStream> {
        val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
        val resources = holder as Resources?
        return ResourceLoader(resources, uriLoader)
    }

    override fun teardown() {}

    /**
     * A null body throws at the !!. A null from the wrapped converter becomes Optional.empty(),
     * not null.
     */
    override fun convert(value: ResponseBody): Any {
        val body = value as ResponseBody?
        @Suppress("UNCHECKED_CAST")
        return Optional.ofNullable((holder as Converter<ResponseBody, Any>).convert(body!!))
    }

    override fun onAdEvent(event: AdEvent) {}

    /**
     * These four log methods pass their calls straight to the AdEvent given to the kind-1
     * constructor.
     */
    override fun debug(message: String) {
        (holder as AdEvent).debug(message)
    }

    override fun error(message: String) {
        (holder as AdEvent).error(message)
    }

    override fun warn(message: String) {
        (holder as AdEvent).warn(message)
    }

    override fun flush() {
        (holder as AdEvent).flush()
    }

    /**
     * Handles two child ids, one per branch. A click on any other child does nothing.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        val fragment = holder as DocsFragment
        val items = adapter.data
        if (id == 2131296594) {
            // In selection mode a tap changes the selected count instead of opening the file. For
            // example, at a count of 3, a checked item gives 4 and an unchecked one gives 2.
            if (fragment.showSelection) {
                fragment.getViewModel().position
                val item = items[position] as WebMediaData
                fragment.setPosition(if (item.isChecked) fragment.getViewModel().position + 1 else fragment.getViewModel().position - 1)
                return
            }
            fragment.openFile(items[position] as WebMediaData)
        } else if (id == 2131296943) {
            val data = items[position] as WebMediaData
            // Records which row the popup belongs to before any of its actions can run.
            fragment.position = position
            val popupView: View = LayoutInflater.from(fragment.requireContext()).inflate(2131493004, null, false)
            val window = PopupWindow(popupView, -2, -2, true)
            // Each of the four popup entries gets the window, fragment, item and its own index
            // from 0 to 3, so the listener can close the popup and act on that row.
            popupView.findViewById<View>(2131297864)!!.setOnClickListener(PopupActionListener(window, fragment, data, 0))
            popupView.findViewById<View>(2131297865)!!.setOnClickListener(PopupActionListener(window, fragment, data, 1))
            popupView.findViewById<View>(2131297863)!!.setOnClickListener(PopupActionListener(window, data, fragment, 2))
            popupView.findViewById<View>(2131297866)!!.setOnClickListener(PopupActionListener(window, data, fragment, 3))
            // Measuring with zero specs, which means unspecified, gives the popup's natural size
            // before it is shown.
            popupView.measure(0, 0)
            val parent = view.parent
            val bottom = (parent as ConstraintLayout).bottom
            // If the popup would reach past the root's height, it is placed above the row with
            // another background. For example, a width of 300 plus a bottom of 1800 exceeds a
            // height of 2000.
            if (popupView.measuredWidth + bottom > (fragment.binding as FragmentImageBinding).root.height) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                (popupView.findViewById<View>(2131296578) as ConstraintLayout).background =
                    ResourcesCompat.getDrawable(fragment.resources, 2131166212, null)
                // Shifts the popup 60dp left of the row and sets its top to the row's top minus
                // the popup height, then lowers it by 10dp.
                val left = location[0] - ScreenUtils.dpToPx(60.0f)
                val top = location[1] - popupView.measuredHeight
                window.showAtLocation(view, 8388659, left, ScreenUtils.dpToPx(10.0f) + top)
            } else {
                // Otherwise it drops below the row, moved 60dp left and 6dp up.
                window.showAsDropDown(view, ScreenUtils.dpToPx(-60.0f), ScreenUtils.dpToPx(-6.0f))
            }
        }
    }

    /**
     * Both header posts run their runnable on the held Handler's thread, not on the calling
     * thread.
     */
    fun postResponse(task: DownloadTask, code: Int, headers: Map<*, *>?) {
        val runnable = TaskHeaderRunnable(code, 1, headers, task)
        (holder as Handler).post(runnable)
    }

    fun postRequest(task: DownloadTask, headers: Map<*, *>?) {
        val runnable = TaskHeaderRunnable(task, headers)
        (holder as Handler).post(runnable)
    }

    override fun onAdLoaded(component: AdComponent) {
        // Only kind 14 returns quietly. Every other kind throws NullPointerException.
        when (kind) {
            14 -> return
            else -> throw NullPointerException()
        }
    }

    fun postTaskState(task: DownloadTask, state: BreakpointInfo, code: Int) {
        OkDownload.with()
        val runnable = TaskResultRunnable(task, state, code)
        (holder as Handler).post(runnable)
    }

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdImpression() {}

    override fun onAdShowed() {}

    /**
     * Returns the held exception, or null when the holder is null.
     */
    fun getTarget(): DrmSession.DrmSessionException? = holder as DrmSession.DrmSessionException?

    /** The ad's show result, handed to the AdEventSink that kind 19 holds. */
    override fun onShowResult(result: Boolean) {
        onResult(result)
    }

    override fun onResult(result: Boolean) {
        (holder as AdEventSink).onResult(result)
    }

    /**
     * Kind 14 forwards to the inner host and stops if that host is null. A chain of kind-14 hosts
     * forwards until it reaches a host of another kind, which hands the value to its fragment.
     */
    fun setLoading(value: Boolean) {
        when (kind) {
            14 -> {
                val inner = holder as MediaHost?
                inner?.setLoading(value)
            }
            else -> (holder as BaseFileSavedFragment).setLoading(value)
        }
    }

    /**
     * Always reports the nil UUID and mode 1, whatever the holder is.
     */
    fun getUuid(): UUID = C.UUID_NIL

    fun getMode(): Int = 1

    /**
     * The banner ad loads only when the activity's isChatToolsActivity flag is set.
     */
    override fun onPurchaseUpdated() {
        val activity = holder as PswLockSettingActivity
        if (activity.isChatToolsActivity) {
            activity.loadBannerAd()
        }
    }
}
