package app.webui

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

import app.listener.MarkLoggedInTask
import app.util.ToastUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import webstate.DeviceCheck

/**
 * Work that the page's script callbacks post to the main thread of a [WhatsWebView]; [id] picks
 * the job.
 */
class HolderAction(private val holder: WhatsWebView, private val id: Int) : Runnable {

    override fun run() {
        when (id) {
            // The page asked for the soft keyboard.
            1 -> WhatsWebView.onKeyboardCheck(holder)
            // Logged in with a known user: the stored user is marked as logged in.
            3 -> holder.userInfo?.let { info ->
                @Suppress("UNCHECKED_CAST")
                holder.scope.launch(Dispatchers.IO, block = MarkLoggedInTask(info, null) as suspend CoroutineScope.() -> Unit)
            }
            // Keyboard allowed: focus the page and open the soft keyboard.
            4 -> {
                holder.setWebViewFocusable(true)
                val imm = holder.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(holder.mWebView, InputMethodManager.SHOW_IMPLICIT)
            }
            // Asks the page whether it shows the login (QR code) view; the answer goes to
            // onLoginMarker, which polls again while it is not shown.
            5 -> holder.mAgentWeb?.webCreator?.webView?.evaluateJavascript(LOGIN_VIEW_CHECK) { value ->
                WhatsWebView.onLoginMarker(holder, value ?: "")
            }
            // The page's photo and location elements were found: no further capture attempts.
            6 -> holder.photoPending = true
            // The page's DOM changed: the current web mode is applied again.
            8 -> holder.applyMode(DeviceCheck.resolveMode())
            // The more-menu's "starred messages": the injected page script opens them.
            7 -> holder.mAgentWeb?.webCreator?.webView?.evaluateJavascript(SHOW_STARRED, null)
            // Log out pressed in the page.
            9 -> holder.handleLogout()
            // The main screen came back to the front: the page follows the current theme.
            10 -> holder.setDarkMode(DeviceCheck.isDarkTheme())
            // The page's menu was opened: the app's float menu is shown with it.
            11 -> holder.fragment.setMenuVisible(true)
        }
    }

    companion object {
        const val SHOW_STARRED = "javascript:showStarredMessages();"
        const val LOGIN_VIEW_CHECK =
            "(function(){return document.querySelector('canvas') != null ? 'IS_LOGIN_VIEW' : 'NOT_LOGIN_VIEW';})()"
    }
}

/** The emoji box of the page opened or closed: the page is laid out again. */
class EmojiBoxAction(private val holder: WhatsWebView, private val visible: Boolean) : Runnable {
    override fun run() {
        holder.fragment.updateLayout()
        if (visible) {
            holder.fragment.setMenuVisible(false)
        }
    }
}

/** A page state reported by the script; [kind] 0: second-level page, 1: emoji box, 2: chat details. */
class BooleanAction(private val holder: WhatsWebView, private val value: Boolean, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> holder.fragment.updateLayout()
            // The float menu is hidden while the page shows a sub-page or a chat.
            else -> holder.fragment.setMenuVisible(!value)
        }
    }
}

/** Runs a script in the web view. */
class EvaluateAction(private val webView: WebView, private val script: String, private val kind: Int) : Runnable {
    override fun run() {
        webView.evaluateJavascript(script, null)
    }
}

/** The next attempt of the photo-location capture after [timeOutMillis]. */
class ReloadAction(private val holder: WhatsWebView, private val timeOutMillis: Long, private val kind: Int) : Runnable {
    override fun run() {
        val webView = holder.mAgentWeb?.webCreator?.webView ?: return
        holder.uploadMode++
        holder.scheduleCapture(webView, timeOutMillis)
    }
}

/** Tells the user that the page could not download a file. */
class DownloadFailedAction(private val message: String, private val kind: Int) : Runnable {
    override fun run() {
        ToastUtils.showToastText(0, message)
    }
}
