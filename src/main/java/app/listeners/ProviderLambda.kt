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
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import okhttp3.internal.connection.RealConnection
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
        3 -> (source as AbsFileFragment<*>).requireActivity()
        // Inflated with a null parent, so the root's layout params are not applied until it is
        // attached.
        4 -> ((source as WhatsWebView).fragment as Fragment).layoutInflater.inflate(R.layout.dialog_webview_floating, null, false)
        // The serializers' own descriptors (kotlinx.serialization): the polymorphic one, the
        // hash code of a built descriptor, and the descriptor of the kotlin.Unit object.
        5 -> (source as PolymorphicSerializer<*>).descriptor
        6 -> (source as SerialDescriptor).hashCode()
        7 -> (source as KSerializer<*>).descriptor
        // An unverified peer yields no certificates.
        8 -> try {
            (source as Function0<*>).invoke() as List<*>
        } catch (e: SSLPeerUnverifiedException) {
            // Only SSLPeerUnverifiedException is caught; other failures from the supplier still
            // propagate.
            emptyList<Any?>()
        }

        // Throws if the connection has no handshake or any element is not an X509Certificate.
        9 -> ((source as RealConnection).handshake()!!.peerCertificates() as Iterable<Certificate>).map { it as X509Certificate }
        else -> (source as Array<Any?>).iterator()
    }
}
