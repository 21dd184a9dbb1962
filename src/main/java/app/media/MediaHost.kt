package app.media

import A4.z_2
import Aa.AdEvent
import Fa.N_2
import Fa.j_2
import J8.q
import K3.f_2
import K3.x
import K8.g_2
import L1.w_2
import P3.d
import Q9.r
import U8.h_2
import Z3.D
import Z3.k_2
import Z3.n
import Z3.y
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import b9.AdComponent
import b9.AdListener2
import billing.s_2
import billing.t
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.Format
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.databinding.FragmentImageBinding
import com.lanvedor.web.dual.app.scanner.ui.activity.password.PswLockSettingActivity
import com.lanvedor.web.dual.app.scanner.ui.fragment.DocsFragment
import h5.i_2
import ha.P
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Optional
import java.util.UUID
import java.util.concurrent.TimeUnit
import m5.F
import m5.S_2

class MediaHost(@JvmField val kind: Int, dummy: Boolean) :
    A1.a_2, q, j_2, Y2.a_2,
    ModelLoaderFactory, AdListener2,
    s_2 {

    @JvmField
    var holder: Any? = null

    constructor(obj: Any?, type: Int) : this(type, false) { holder = obj }

    constructor(event: AdEvent) : this(1, false) { holder = event }

    @Throws(f2.g_2::class)
    constructor(file: File, mode: String) : this(17, false) {
        try {
            holder = RandomAccessFile(file, mode)
        } catch (error: FileNotFoundException) {
            throw f2.g_2(error)
        }
    }

    constructor(source: A8.CallbackHandler) : this(3, false) {
        holder = Collections.unmodifiableMap(HashMap(source.b as HashMap<*, *>))
    }

    constructor(kind: Int) : this(kind, false) {
        holder = when (kind) {
            15 -> {
                F.b
                S_2.e
            }
            18 -> la.l_2(ka.c.h, TimeUnit.MINUTES)
            else -> ArrayDeque<Any?>()
        }
    }

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: MediaHost? = null

        // Lazily created shared instance.
        @JvmStatic
        fun getInstance(): MediaHost {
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

    fun setOnMoreOptionsClosedListener(listener: d) {}

    fun removeOnMoreOptionsClosedListener(listener: d) {}

    fun openDocumentTree(activity: Activity?, callback: c) {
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
            callback.b()
            return
        }
        val applicationContext = activity.applicationContext
        val context: Context = applicationContext ?: activity
        val reviewService = g5.c(context)
        val manager = com.google.android.play.core.review.b_2(reviewService)
        holder = manager
        val service = manager.a
        val logger = g5.c.c
        logger.b("requestInAppReview (%s)", service.b)
        val task: Task<Any?>
        if (service.a == null) {
            val noArgs = arrayOfNulls<Any>(0)
            if (Log.isLoggable("PlayCore", 6)) {
                c1.a_2.c(logger.a, "Play Store app is either not installed or not the official version", *noArgs)
            }
            val locale = Locale.getDefault()
            val errorCode = -1
            val errorNames = i5.a_2.a
            val errorKey = -1
            val message = String.format(
                locale, "Review Error(%d): %s", errorCode,
                if (!errorNames.containsKey(errorKey)) ""
                else l1.b_2.k(
                    errorNames[errorKey] as String?,
                    " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                    i5.a_2.b[errorKey] as String?, ")"
                )
            )
            val status = Status(-1, message)
            task = Tasks.forException(g5.a_2(status))
        } else {
            val source = TaskCompletionSource<Any?>()
            val connection: i_2 = service.a
            val requestTask = g5.b_2(service, source, source, 0)
            synchronized(connection.f) {
                connection.e.add(source)
                source.task.addOnCompleteListener(N_2(18, connection, source))
            }
            synchronized(connection.f) {
                if (connection.k.getAndIncrement() > 0) {
                    val connectionLogger = connection.b
                    val noArgs = arrayOfNulls<Any>(0)
                    if (Log.isLoggable("PlayCore", 3)) {
                        c1.a_2.c(connectionLogger.a, "Already connected to the service.", *noArgs)
                    }
                }
            }
            val bindTask = g5.b_2(connection, source, requestTask, 1)
            connection.a().post(bindTask)
            task = source.task
        }
        task.addOnCompleteListener(a_2(this, callback, activity, 0))
    }

    fun postTaskError(task: x6.b_2, code: Int, error: IOException?) {
        x6.c.b()
        val runnable = C6.b_2(task, code, error)
        (holder as Handler).post(runnable)
    }

    override fun a(billingResult: c1.j_2, purchases: List<*>) {
        val result = t(billingResult, purchases)
        (holder as r).P(result)
    }

    fun closeSession() {
        val file = holder as RandomAccessFile?
        p2.a_2.a
        if (file != null) {
            // Failures while syncing or closing are ignored.
            try {
                file.fd.sync()
                file.close()
            } catch (error: Throwable) {
            }
        }
    }

    override fun c(factory: w_2): L1.p {
        val uriLoader = factory.b(Uri::class.java, InputStream::class.java)
        val resources = holder as Resources?
        return L1.b_2(resources, uriLoader)
    }

    override fun convert(value: Any?): Any {
        val body = value as P?
        return Optional.ofNullable((holder as j_2).convert(body))
    }

    override fun d(event: AdEvent) {}

    override fun e(s: String) {
        (holder as AdEvent).e(s)
    }

    override fun f(s: String) {
        (holder as AdEvent).f(s)
    }

    override fun g(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        val fragment = holder as DocsFragment
        val items = adapter.i
        if (id == 2131296594) {
            if (fragment.h()) {
                fragment.g().h
                val item = items[position] as WebMediaData
                fragment.j(if (item.isChecked) fragment.g().h + 1 else fragment.g().h - 1)
                return
            }
            fragment.n(items[position] as WebMediaData)
        } else if (id == 2131296943) {
            fragment.i = position
            val data = items[position] as WebMediaData
            val popupView: View = LayoutInflater.from(fragment.requireContext()).inflate(2131493004, null, false)
            val window = PopupWindow(popupView, -2, -2, true)
            popupView.findViewById<View>(2131297864).setOnClickListener(g_2(window, fragment, data, 0))
            popupView.findViewById<View>(2131297865).setOnClickListener(g_2(window, fragment, data, 1))
            popupView.findViewById<View>(2131297863).setOnClickListener(g_2(window, data, fragment, 2))
            popupView.findViewById<View>(2131297866).setOnClickListener(g_2(window, data, fragment, 3))
            popupView.measure(0, 0)
            val parent = view.parent
            val bottom = (parent as ConstraintLayout).bottom
            if (popupView.measuredWidth + bottom > (fragment.a() as FragmentImageBinding).a.height) {
                val location = IntArray(2)
                view.getLocationInWindow(location)
                (popupView.findViewById<View>(2131296578) as ConstraintLayout).background =
                    ResourcesCompat.getDrawable(fragment.resources, 2131166212, null)
                val left = location[0] - d1.a_2.f(60.0f)
                val top = location[1] - popupView.measuredHeight
                window.showAtLocation(view, 8388659, left, d1.a_2.f(10.0f) + top)
            } else {
                window.showAsDropDown(view, d1.a_2.f(-60.0f), d1.a_2.f(-6.0f))
            }
        }
    }

    fun build(): z3.j_2 {
        val context = holder as Context?
        if (context == null) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val component = z3.j_2()
        component.a = B3.a_2.a(z3.m_2.a)
        val contextHolder = V5.c(context, 2)
        component.b = contextHolder
        val contextFactory = A3.e(contextHolder, 0)
        component.c = B3.a_2.a(N_2(1, contextHolder, contextFactory))
        val storedContext = component.b
        component.d = a9.c(storedContext)
        val nameProvider = B3.a_2.a(A3.e(storedContext, 1))
        val storedDependency = component.d
        val storeProvider = B3.a_2.a(c1.w_2(storedDependency, nameProvider))
        component.e = storeProvider
        val config = h_2(2)
        val schedulerContext = component.b
        val workScheduler = B6.b_2(schedulerContext, storeProvider, config, 1)
        val rootProvider = component.a
        val contextProvider = component.c
        val defaultScheduler = E3.b_2()
        defaultScheduler.a = rootProvider
        defaultScheduler.b = contextProvider
        defaultScheduler.e = workScheduler
        defaultScheduler.c_3 = storeProvider
        defaultScheduler.d_3 = storeProvider
        val uploader = F3.l_2()
        uploader.a = schedulerContext
        uploader.b = contextProvider
        uploader.c = storeProvider
        uploader.g = workScheduler
        uploader.d = rootProvider
        uploader.e = storeProvider
        uploader.f = storeProvider
        val initializer = T5.s_2(rootProvider, storeProvider, workScheduler, storeProvider, 3)
        component.f = B3.a_2.a(B6.b_2(defaultScheduler, uploader, initializer, 27))
        return component
    }

    fun postResponse(task: x6.b_2, code: Int, headers: Map<*, *>?) {
        val runnable = C6.c(code, 1, headers, task)
        (holder as Handler).post(runnable)
    }

    fun postRequest(task: x6.b_2, headers: Map<*, *>?) {
        val runnable = C6.c(task, headers)
        (holder as Handler).post(runnable)
    }

    override fun m(component: AdComponent) {
        when (kind) {
            14 -> return
            else -> throw NullPointerException()
        }
    }

    // Creates a reader for the given stream type, or null when it is not supported.
    fun createReader(type: Int, info: B6.b_2): D? {
        if (type != 2) {
            val language = info.b as String?
            if (type != 3 && type != 4) {
                if (type != 21) {
                    if (type != 27) {
                        if (type != 36) {
                            if (type != 89) {
                                if (type != 138) {
                                    if (type != 172) {
                                        if (type != 257) {
                                            if (type != 129) {
                                                if (type == 130) {
                                                    return null
                                                }
                                                if (type == 134) {
                                                    return y(B6.b_2("application/x-scte35"))
                                                }
                                                if (type != 135) {
                                                    return when (type) {
                                                        15 -> Z3.t(Z3.c(false, language))
                                                        16 -> Z3.t(k_2(c1.w_2(readCaptionFormats(info))))
                                                        17 -> Z3.t(Z3.q(language))
                                                        else -> null
                                                    }
                                                }
                                            }
                                            return Z3.t(Z3.a_2(language, 0))
                                        }
                                        return y(B6.b_2(""))
                                    }
                                    return Z3.t(Z3.a_2(language, 1))
                                }
                                return Z3.t(Z3.d(language))
                            }
                            return Z3.t(Z3.e(info.c as List<*>?))
                        }
                        return Z3.t(Z3.p(Ca.q(readCaptionFormats(info))))
                    }
                    return Z3.t(n(Ca.q(readCaptionFormats(info)), false, false))
                }
                return Z3.t(Z3.e())
            }
            return Z3.t(Z3.r(language))
        }
        return Z3.t(Z3.h_2(c1.w_2(readCaptionFormats(info))))
    }

    fun postTaskState(task: x6.b_2, state: z6.b_2, code: Int) {
        x6.c.b()
        val runnable = C6.b_2(task, state, code)
        (holder as Handler).post(runnable)
    }

    override fun onAdClicked() {}

    override fun onAdClosed() {}

    override fun onAdImpression() {}

    override fun onAdShowed() {}

    // Reads caption formats from the descriptor bytes; keeps the held list when none are found.
    fun readCaptionFormats(info: B6.b_2): List<*>? {
        val data = z_2(info.d_3 as ByteArray?)
        var formats: List<*>? = holder as F?
        while (data.a() > 0) {
            val descriptorTag = data.o()
            val descriptorLength = data.o()
            val nextPosition = data.a + descriptorLength
            if (descriptorTag == 134) {
                val list = ArrayList<Format>()
                formats = list
                val count = data.o() and 0x1f
                for (i in 0 until count) {
                    val language = data.m(3, l5.c.c)
                    val typeByte = data.o()
                    val isDigital = (typeByte and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = typeByte and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val flags = data.o().toByte()
                    data.z(1)
                    val initData = if (isDigital) {
                        Collections.singletonList(if ((flags.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        null
                    }
                    val builder = x()
                    builder.k = mimeType
                    builder.c = language
                    builder.C = channel
                    builder.m = initData
                    list.add(Format(builder))
                }
            }
            data.y(nextPosition)
        }
        return formats
    }

    fun getTarget(): P3.b_2? = holder as P3.b_2?

    override fun s(value: Boolean) {
        when (kind) {
            14 -> {
                val inner = holder as MediaHost?
                inner?.s(value)
            }
            else -> (holder as d9.g_2).s(value)
        }
    }

    fun getUuid(): UUID = f_2.a

    fun getMode(): Int = 1

    fun obtain(): J1.b_2 {
        val item = synchronized(holder as ArrayDeque<*>) {
            (holder as ArrayDeque<*>).poll() as J1.b_2?
        }
        return item ?: J1.b_2()
    }

    // Keeps at most 10 pooled instances.
    @Suppress("UNCHECKED_CAST")
    fun recycle(item: J1.b_2) {
        synchronized(holder as ArrayDeque<*>) {
            if ((holder as ArrayDeque<*>).size < 10) {
                (holder as ArrayDeque<Any?>).offer(item)
            }
        }
    }

    override fun d(s: String) {
        (holder as AdEvent).d(s)
    }

    override fun onPositive() {
        val activity = holder as PswLockSettingActivity
        if (activity.isChatToolsActivity) {
            activity.loadBannerAd()
        }
    }
}
