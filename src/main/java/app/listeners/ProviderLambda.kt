package app.listeners

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.CountryViewModel
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatActivity
import com.lanvedor.web.dual.app.scanner.ui.activity.chat.DirectChatViewModel
import com.lanvedor.web.dual.app.scanner.ui.fragment.AbsFileFragment
import da.V_2
import da.Y_2
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import utils.PreferenceUtils
import app.webui.WhatsWebView

/**
 * One callable standing in for many small lambdas; kind picks the branch and fixes the runtime
 * type that source must have, so a wrong pairing fails with a ClassCastException on invoke.
 */
class ProviderLambda(
    val source: Any?,
    val kind: Int,
) : Function0<Any?> {
    // Wraps a certificate list supplier.
    constructor(source: Function0<*>) : this(source, 8)

    // Each kind produces a different value from [source].
    override fun invoke(): Any? = when (kind) {
        // Scoped to the activity, so repeated calls return the same view model while that
        // activity's store lives.
        0 -> ViewModelProvider(source as CountryActivity)[CountryViewModel::class.java]
        1 -> ViewModelProvider(source as DirectChatActivity)[DirectChatViewModel::class.java]
        // The wrapped supplier must return a ViewModelStoreOwner; any other result throws here.
        2 -> (source as Function0<*>).invoke() as ViewModelStoreOwner
        3 -> (source as AbsFileFragment).requireActivity()
        // Inflated with a null parent, so the root's layout params are not applied until it is
        // attached.
        4 -> ((source as WhatsWebView).fragment as Fragment).layoutInflater.inflate(R.layout.dialog_webview_floating, null, false)
        5 -> (source as Z9.e).let {
            ba.b_2(
                PreferenceUtils.buildSerialDescriptor("kotlinx.serialization.Polymorphic", ba.c.b, arrayOf<ba.g_2>(), A8.t(it, 8)),
                it.a
            )
        }
        6 -> (source as ba.h_2).let { Y_2.e(it, it.k) }
        7 -> PreferenceUtils.buildSerialDescriptor("kotlin.Unit", ba.k_2.e, arrayOf<ba.g_2>(), A8.t(source as V_2, 10))
        // An unverified peer yields no certificates.
        8 -> try {
            (source as Function0<*>).invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            // Only SSLPeerUnverifiedException is caught; other failures from the supplier still
            // propagate.
            emptyList<Any?>()
        }

        // Throws if e_3 is null or any element is not an X509Certificate.
        9 -> ((source as la.k_2).e_3!!.a() as Iterable<Certificate>).map { it as X509Certificate }
        else -> (source as Array<Any?>).iterator()
    }
}
