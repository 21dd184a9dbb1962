package com.lanvedor.web.dual.app.scanner.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanvedor.web.dual.app.scanner.R

/** Hands the content Uris of selected saved files to other apps. */
object FileShareUtils {
    /** Shares the files through the system chooser. */
    @JvmStatic
    fun shareFiles(context: Context?, uris: ArrayList<*>) {
        // A null context does nothing. Nothing here adds FLAG_ACTIVITY_NEW_TASK, so the context
        // should be an Activity.
        context ?: return
        context.startActivity(Intent.createChooser(sendIntent(uris), context.getString(R.string.share_message)))
    }

    /** Forwards the files to WhatsApp; without WhatsApp the chooser opens. */
    @JvmStatic
    fun forwardFiles(context: Context?, uris: ArrayList<*>) {
        context ?: return
        var intent = sendIntent(uris).setPackage("com.whatsapp")
        if (intent.resolveActivity(context.packageManager) == null) {
            // The package is cleared before wrapping, so the chooser offers every app and not only
            // WhatsApp.
            intent = Intent.createChooser(intent.setPackage(null), context.getString(R.string.share_message))
        }
        context.startActivity(intent)
    }

    private fun sendIntent(uris: ArrayList<*>): Intent {
        val streams = ArrayList<Uri>()
        // Entries that are not Uris are dropped without notice.
        uris.forEach { if (it is Uri) streams.add(it) }
        // The read grant lets the receiving app open the content Uris.
        return Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("*/*")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
