/*
 * Wraps one web page in a FrameLayout and connects it to the app: the init block builds an
 * AgentWeb around a SpeechWebView with the page and chrome clients, sets a desktop user agent,
 * exposes this object to page script as parser and loads the home page. Page script then calls the
 * @JavascriptInterface methods, which run on a WebView binder thread, so most UI work is handed to
 * mUiHandle, messageHandler or the fragment's uiHandler as small Runnable objects. Login, load and
 * upload state sit in public fields that those runnables and the fragment read and write.
 * Permission results and chosen files come back through onPermissionsResult and onFilesChosen,
 * which settle the pending PermissionRequest or file callback.
 */
package app.webui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClientDelegate
import com.just.agentweb.R as AgentWebR
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.WhatsWebApplication
import com.lanvedor.web.dual.app.scanner.bean.DownloadBean
import com.lanvedor.web.dual.app.scanner.bean.JsInfo
import com.lanvedor.web.dual.app.scanner.bean.UserInfo
import com.lanvedor.web.dual.app.scanner.ui.activity.MainActivity
import com.lanvedor.web.dual.app.scanner.ui.fragment.WebFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import app.action.PermissionDialogAction
import avatar.AvatarLoader
import bridge.AdConfig
import app.feedback.ConfirmDialog
import app.feedback.ModeSwitchDialog
import app.flow.DeferredTask
import app.listener.ActionClickListener
import app.listener.MainStateUpdater
import app.listener.Marker
import app.listener.MessageHandler
import app.listeners.ProviderLambda
import app.dispatch2.ColorUtils
import prefs.PreferenceUtils
import app.util.AssetUtils
import app.util.ToastUtils
import analytics.AnalyticsTracker
import app.service.reply.WebHolderCallback
import app.web.fragment.WebRunnable
import webstate.DeviceCheck
import webstate.RedirectReporter
import webstate.ThemeMode
import webstate.WebMode

/**
 * Single-view holder that manages the AgentWeb lifecycle for a single WhatsApp Web instance.
 *
 * Wraps [SpeechWebView], [WebPageClient], and [WebChromeEvents] into one cohesive unit
 * hosted inside [WebFragment].
 */
class WhatsWebView(context: Context, @JvmField val fragment: WebFragment) : FrameLayout(context, null), WebHolderCallback {

    /**
     * Takes this holder; delayed HolderAction codes 3, 8, 9 and 11 and the avatar and
     * unsupported-page runnables go through it, and onDomChange and onPageFinishAndSetModeFinish
     * drop its pending messages whose what is 2.
     */
    @JvmField
    val messageHandler = MessageHandler(this)
    /**
     * Both clients get this holder so their callbacks can reach its state; init hands them to
     * AgentWeb.
     */
    private val webPageClient: WebPageClient = WebPageClient(this)
    private val webChromeEvents: WebChromeEvents = WebChromeEvents(this)

    /**
     * Set in init; several methods dereference it with !!, so they rely on init having run, and
     * setMAgentWeb can replace it.
     */
    @JvmField
    var agentWeb: AgentWeb? = null
    /**
     * Pending file-chooser callback; onFilesChosen answers it once and then clears it, so a result
     * arriving with no pending callback is ignored.
     */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * The page's pending media request, granted or denied in onPermissionsResult for request codes
     * 1 and 2.
     */
    @JvmField
    var permissionRequest: PermissionRequest? = null

    /**
     * Read by isCanUseSoftKeyboard and onKeyboardCheck; when false, onKeyboardCheck shows a toast
     * instead of posting the keyboard action.
     */
    private var keyboardEnabled = true
    @JvmField
    var initialized = false
    /**
     * Ends the retry loop in onLoginMarker once true; init, reloadPage and loadHomePage clear it
     * again.
     */
    @JvmField
    var loginViewDetected = false
    private var capturedQr = false
    @JvmField
    var hasLoggedInBefore = true
    @JvmField
    var loggedIn = false
    @JvmField
    var currentUrl = ""
    private var homeUrl = ""

    /**
     * Login-view checks left: each miss in onLoginMarker takes one off and retryLoginCheck stops
     * at 0, so with its 500 ms delay, 240 checks span about 120 seconds.
     */
    @JvmField
    var loadTimeout = 240
    /**
     * While set, scheduleCapture only keeps it set and returns, so no new capture script or
     * delayed reload is queued.
     */
    @JvmField
    var photoPending = false
    private var lastInputClickTime = 0L
    private var startTime = 0L
    /**
     * btnBtnCaptureClicked sets it to 1; any value above 5 blocks both scheduleCapture and the
     * script injected by onFilesChosen.
     */
    @JvmField
    var uploadMode = 0
    @JvmField
    var pendingDownload = false
    @JvmField
    var reloadPending = false

    @JvmField
    var audioUploaded = false
    @JvmField
    var videoUploaded = false
    /**
     * -1 means no time is stored; otherwise it holds the millis saved under
     * HAD_AUDIO_PERMISSION_TIME when audio was first granted. videoStartMillis follows the same
     * rule for video.
     */
    @JvmField
    var audioStartMillis = -1L
    @JvmField
    var videoStartMillis = -1L
    @JvmField
    var hasError = false
    @JvmField
    var fromSource = 0

    /**
     * Built on first use by ProviderLambda code 4; this same view is given to AgentWeb as the
     * error page and restyled by applyThemeMode.
     */
    private val errorView: View by lazy { ProviderLambda(this, 4).invoke() as View }
    @JvmField
    var avatarLoader: AvatarLoader? = null
    private var loginStatus = 0
    lateinit var mWebView: SpeechWebView
    /**
     * onLoginMarker clears every callback queued here once the login view is found, which also
     * drops any capture, reload or keyboard actions still pending on it.
     */
    private val mUiHandle: Handler by lazy { MainHandlerProvider.MAIN_HANDLER.invoke() as Handler }
    @JvmField
    var redirectReporter: RedirectReporter? = null
    @JvmField
    var userInfo: UserInfo? = null


    init {
        resources.configuration.locale.language
        homeUrl = "https://web.lanvedor.com/"
        mWebView = SpeechWebView(context, null)
        // A View can have only one parent, and AgentWeb attaches the error view again, so it is
        // first detached from any earlier parent.
        if (errorView.parent != null) {
            (errorView.parent as ViewGroup).removeView(errorView)
        }
        hasLoggedInBefore = false
        // AgentWeb fills this FrameLayout with the web view at full size (-1 is MATCH_PARENT),
        // uses strict security checks, asks before handing links to other apps and intercepts
        // unknown URL schemes.
        val web = AgentWeb.with(fragment)
            .setAgentWebParent(this, -1, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .setMainFrameErrorView(errorView)
            .setWebView(mWebView)
            .setWebViewClient(webPageClient)
            .setWebChromeClient(webChromeEvents)
            .setMainFrameErrorView(AgentWebR.layout.agentweb_error_page, -1)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .get()

        agentWeb = web
        // A desktop browser user agent is sent, media may start without a user gesture, and
        // cacheMode 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the network.
        agentWeb?.getAgentWebSettings()?.getWebSettings()?.let { settings ->
            settings.setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_1) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/60.0.3112.113 Safari/537.36")
            settings.setMediaPlaybackRequiresUserGesture(false)
            settings.cacheMode = 2
        }
        // Page script reaches this object as window.parser; the injected scripts call
        // parser.foundElements and parser.btnBtnSendClicked, and only methods marked
        // @JavascriptInterface are reachable.
        agentWeb?.jsInterfaceHolder?.addJavaObject("parser", this)
        // qrCodeShowed measures elapsed load time from this stamp.
        startTime = System.currentTimeMillis()
        agentWeb?.urlLoader?.loadUrl(homeUrl)

        errorView.findViewById<LinearLayout>(R.id.layout_error_to_home_view)!!.setOnClickListener(
            ActionClickListener(this, 10)
        )
        agentWeb?.webCreator?.webView?.setDownloadListener(WebDownloadListener(this))

        // Restores the upload flags and the first-grant times; the contains checks keep -1 when a
        // time was never stored.
        val app = ColorUtils.getAppInstance()
        audioUploaded = PreferenceUtils.getBoolean(app, "UPLOAD_AUDIO_EVENT", false)
        videoUploaded = PreferenceUtils.getBoolean(app, "UPLOAD_VIDEO_EVENT", false)
        val audioPrefs = app.getSharedPreferences(app.packageName, 0)
        audioStartMillis = if (audioPrefs.contains("HAD_AUDIO_PERMISSION_TIME")) audioPrefs.getLong(
            "HAD_AUDIO_PERMISSION_TIME",
            -1L
        ) else -1L
        val videoPrefs = app.getSharedPreferences(app.packageName, 0)
        videoStartMillis =
            if (videoPrefs.contains("HAD_VIDEO_PERMISSION_TIME")) videoPrefs.getLong(
                "HAD_VIDEO_PERMISSION_TIME",
                -1L
            ) else -1L
    }

    private val adConfig: AdConfig = AdConfig(23, false)
    /**
     * Cache for the advanced script; it starts empty, so the first setUp reads the asset and later
     * calls reuse it.
     */
    @JvmField
    var pendingScript: String? = ""
    /**
     * SupervisorJob keeps one failed launched task from cancelling the others; setDown2 launches
     * here on the main dispatcher.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val mKeyboardEnableStateFromLock: Boolean
        get() = keyboardEnabled

    fun setMKeyboardEnableStateFromLock(z: Boolean) {
        keyboardEnabled = z
    }


    private fun getJsInfo(): JsInfo {
        return JsInfo.Companion(null).getDefaultJsInfo()
    }

    val mAgentWeb: AgentWeb?
        get() = agentWeb


    /**
     * Calls the page's setThemeMode with 'dark' when z is true, otherwise with an empty mode;
     * nothing runs while agentWeb is null.
     */
    private fun setWebTheme(z: Boolean) {
        val js = if (z) "setThemeMode('dark');" else "setThemeMode('');"
        val web = agentWeb
        if (web != null) {
            web.getWebCreator().getWebView().evaluateJavascript(js, null)
        }
    }


    /**
     * The capture itself is not done here: scheduleCapture only posts the script and a reload to
     * mUiHandle, with a 2000 ms delay before the reload.
     */
    @JavascriptInterface
    fun btnBtnCaptureClicked(p0: Int) {
        uploadMode = 1
        scheduleCapture(agentWeb!!.getWebCreator()!!.getWebView(), 2000)
    }

    @JavascriptInterface
    fun btnBtnSendClicked(p0: Int) {
        // Codes 1, 2 and 3 match the value that onFilesChosen wires into the page's send button;
        // any other code logs nothing.
        when (p0) {
            1 -> AnalyticsTracker.logEventWithLabel("click_send", "Gallery")
            2 -> AnalyticsTracker.logEventWithLabel("click_send", "record_videos")
            3 -> AnalyticsTracker.logEventWithLabel("click_send", "take_pictures")
        }
    }


    // Injects the photo-location script and schedules the next capture attempt.
    fun scheduleCapture(webView: WebView, timeOutMillis: Long) {
        // The flag stays set on the blocked path, so every later call also returns until
        // onFilesChosen clears it.
        if (photoPending || uploadMode > 5) {
            photoPending = true
            return
        }

        photoPending = false

        val viewModel = fragment.mViewModel
        // lastQuery on the fragment's view model caches the script: the asset is read only while
        // it is null or empty, then stored back for later captures.
        val script = if (viewModel.lastQuery.isNullOrEmpty()) {
            AssetUtils.readAsset(ColorUtils.getAppInstance(), "div_send_photo_location.js")
        } else {
            viewModel.lastQuery
        }
        viewModel.lastQuery = script

        if (script != null) {
            mUiHandle.post(EvaluateAction(webView, script, 0))
        }

        // ReloadAction fires after the same delay it receives, e.g. 2000 ms when started from
        // btnBtnCaptureClicked.
        mUiHandle.postDelayed(ReloadAction(this, timeOutMillis, 0), timeOutMillis)
    }


    @JavascriptInterface
    fun checkUserLoginState(z: Boolean) {
        // Only a change of state posts DeferredTask code 2, updates loggedIn and the shared active
        // flag and logs; a repeat report posts it only after a mode switch, which then clears
        // ModeSwitchDialog.userSwitched.
        if (loggedIn != z) {
            fragment.uiHandler.post(DeferredTask(2, fragment, z))
            loggedIn = z
            active = z
            if (z) {
                // The first session logs success_login; later sessions send a tracking message
                // only when loginStatus is 1, userInfo exists and the activity is a Marker.
                if (isFirstSession()) {
                    AnalyticsTracker.logEvent("success_login")
                } else if (loginStatus == 1) {
                    userInfo?.let { info ->
                        fragment.getActivity()?.let { activity ->
                            if (activity is Marker) {
                                (activity as MainActivity).sendTrackingMessage(info, 2)
                            }
                        }
                    }
                }
            }
        } else if (ModeSwitchDialog.userSwitched) {
            fragment.uiHandler.post(DeferredTask(2, fragment, z))
            ModeSwitchDialog.userSwitched = false
        }
        // Runs on every true report, changed or not, so a fresh login posts DeferredTask code 2
        // twice.
        if (z) {
            fragment.uiHandler.post(DeferredTask(2, fragment, true))
            if (userInfo != null) {
                messageHandler.postDelayed(HolderAction(this, 3), 1000)
            }
            hasLoggedInBefore = true
            // Persists that a login happened, across app restarts.
            PreferenceUtils.putBoolean(context, "EVER_LOGGED_INT", true)

            // The stored int must be a valid WebMode ordinal, otherwise values()[mode] throws.
            val mode = PreferenceUtils.getInt(
                ColorUtils.getAppInstance(),
                "WebMode",
                DeviceCheck.defaultWebMode.ordinal
            )
            WebMode.values()[mode]
        }
    }


    @JavascriptInterface
    fun clickBack(view: String) {
        // The page's string goes to DeferredActionRunnable code 2 on mUiHandle.
        mUiHandle.post(DeferredActionRunnable(this, view, 2))
    }

    @JavascriptInterface
    fun clickInputRequestShowSoftKeyboard() {
        // Debounce: calls within 300 ms of the last accepted one are dropped, e.g. with one
        // accepted at 1000 ms, 1200 is ignored and 1400 is accepted.
        if (System.currentTimeMillis() - lastInputClickTime < 300) {
            return
        }
        lastInputClickTime = System.currentTimeMillis()
        mUiHandle.post(HolderAction(this, 1))
    }


    @JavascriptInterface
    fun detectAvatar(str: String?) {
        // Skips only when str equals a non-empty url already held by avatarLoader; with no loader
        // or an empty url any non-null str is posted, and null never is.
        val isSameAvatar = (avatarLoader?.url?.length ?: 0) > 0 &&
                str == avatarLoader?.url

        if (!isSameAvatar && str != null) {
            messageHandler.post(DeferredActionRunnable(this, str, 1))
        }
    }

    fun applyThemeMode(dayOrNight: ThemeMode) {
        // DARK shows the day icon with the Right colours and logs on; every other mode shows the
        // night icon with the Left colours and logs off.
        when (dayOrNight) {
            ThemeMode.DARK -> {
                errorView.findViewById<ImageView>(R.id.iv_dayornight_error_to)!!.setImageResource(R.drawable.asset_day)
                errorView.findViewById<TextView>(R.id.tv_dayornight_error_to)!!.setTextColor(
                    ContextCompat.getColor(
                        getContext(),
                        R.color.colorFontErrorRight
                    )
                )
                errorView.findViewById<ConstraintLayout>(R.id.cl_dayornight_error_to)!!.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.colorBgErrorRight)
                )
                AnalyticsTracker.logEventWithLabel("click_dark_mode", "on")
            }

            else -> {
                errorView.findViewById<ImageView>(R.id.iv_dayornight_error_to)!!.setImageResource(R.drawable.asset_night)
                errorView.findViewById<TextView>(R.id.tv_dayornight_error_to)!!
                    .setTextColor(
                        ContextCompat.getColor(
                            getContext(),
                            R.color.colorFontErrorLeft
                        )
                    )
                errorView.findViewById<ConstraintLayout>(R.id.cl_dayornight_error_to)!!.setBackgroundColor(
                    ContextCompat.getColor(getContext(), R.color.colorBgErrorLeft)
                )
                AnalyticsTracker.logEventWithLabel("click_dark_mode", "off")
            }
        }
    }

    fun retryLoginCheck() {
        // Forms a loop with onLoginMarker: HolderAction 5 runs after 500 ms, onLoginMarker takes
        // one off loadTimeout on a miss and calls back here until the view is found or the count
        // reaches 0.
        if (!loginViewDetected && loadTimeout > 0) {
            mUiHandle.postDelayed(HolderAction(this, 5), 500)
        }
    }

    @JavascriptInterface
    fun findStatusImgSrc(img: String?) {
        // Inline data: URIs are skipped. The name is the text after the last slash, or the whole
        // string when there is none, so x/y/abc becomes abc.jpg; the temp name is the current
        // millis plus .jpg and the file type is 8.
        img?.takeIf { !it.startsWith("data:image") }?.let { url ->
            val name = url.substring(url.lastIndexOf("/") + 1)
            val fileName = name + ".jpg"
            val tempName = System.currentTimeMillis().toString() + ".jpg"
            val downloadBean = DownloadBean(url, "image/jpeg", fileName, tempName)
            downloadBean.setFileType(8)
            fragment.downloadWithPermission(downloadBean)
        }
    }

    @JavascriptInterface
    fun findStatusVideoSrc(video: String?) {
        // Same naming as findStatusImgSrc with .mp4 and file type 16, but data: URIs are not
        // filtered out here.
        val url = video ?: return
        val name = url.substring(url.lastIndexOf("/") + 1)
        val fileName = name + ".mp4"
        val tempName = System.currentTimeMillis().toString() + ".mp4"
        val downloadBean = DownloadBean(url, "video/mp4", fileName, tempName)
        downloadBean.setFileType(16)
        fragment.downloadWithPermission(downloadBean)
    }

    @JavascriptInterface
    fun foundElements(result: String?) {
        // The result string is not read; the script in onFilesChosen calls this once per matched
        // element, so up to three HolderAction 6 posts can follow, each after 900 ms.
        mUiHandle.postDelayed(HolderAction(this, 6), 900)
    }

    fun setDarkMode(z: Boolean) {
        setWebTheme(z)
    }

    @JavascriptInterface
    fun getHowToUse(): String {
        // Hands the text of a string resource to page script.
        return context.getString(2131820835)
    }

    fun onFilesChosen(uris: Array<Uri>?, i: Int) {
        // A null uris array is passed on as an empty array; clearing the callback afterwards
        // ensures the chooser is answered only once.
        val callback = filePathCallback ?: return
        callback.onReceiveValue(uris ?: emptyArray())
        filePathCallback = null
        photoPending = false

        val wvCreator = agentWeb!!.getWebCreator()!!
        val wv = wvCreator.getWebView()

        if (photoPending || uploadMode > 5) {
            return
        }

        fragment.mViewModel

        // Loaded as a javascript: URL, so it runs in the current page: it shifts up to three
        // matched elements, reports each one through parser.foundElements and makes a click on the
        // send element report i through parser.btnBtnSendClicked.
        val js = """
            javascript:(
                function() {
                    var elements = document.getElementsByClassName('p357zi0d ktfrpxia nu7pwgvd ac2vgrno f8m0rgwh gndfcl4n ggj6brxn ln8gz9je');
                    if (elements.length > 0) {
                        elements[0].style = "transform: translateX(-20%);";
                        parser.foundElements("111");
                    }

                    var elements1 = document.getElementsByClassName('_3wFFT');
                    if (elements1.length > 0) {
                        elements1[0].style = "transform: translateX(-200%);";
                        parser.foundElements("113");
                    }

                    var elements2 = document.getElementsByClassName('p357zi0d ktfrpxia nu7pwgvd ac2vgrno sap93d0t r15c9g6i YB9dD');
                    if (elements2.length > 0) {
                        elements2[0].style = "transform: translateX(-10%);";
                        parser.foundElements("115");
                    }

                    var elements3 = document.getElementsByClassName('_3wFFT');
                    if (elements3.length > 0) {
                        elements3[0].addEventListener('click', function (event) {
                            parser.btnBtnSendClicked(${i});
                        }, true);
                    }
                }
            )()
        """.trimIndent()

        wv?.loadUrl(js)
    }

    fun onPermissionsResult(requestCode: Int, strArr: Array<String>, iArr: IntArray) {
        // An empty result array means the request was cancelled; a pending page request for codes
        // 1 or 2 is denied.
        if (iArr.isEmpty()) {
            if (requestCode == 1 || requestCode == 2) {
                permissionRequest?.deny()
            }
            return
        }

        // On a grant, codes 1 and 2 store the first audio or video grant time only once, while it
        // is still -1; code 4 returns without touching the page request, and other codes grant
        // every resource the page asked for.
        if (iArr[0] == PackageManager.PERMISSION_GRANTED) {
            when (requestCode) {
                1 -> {
                    if (audioStartMillis == -1L) {
                        audioStartMillis = System.currentTimeMillis()
                        val app = ColorUtils.getAppInstance()
                        val editor = app.getSharedPreferences(app.packageName, 0).edit()
                        editor.putLong("HAD_AUDIO_PERMISSION_TIME", audioStartMillis)
                        editor.commit()
                    }
                }
                2 -> {
                    if (videoStartMillis == -1L) {
                        videoStartMillis = System.currentTimeMillis()
                        val app = ColorUtils.getAppInstance()
                        val editor = app.getSharedPreferences(app.packageName, 0).edit()
                        editor.putLong("HAD_VIDEO_PERMISSION_TIME", videoStartMillis)
                        editor.commit()
                    }
                }
                4 -> return
            }
            permissionRequest?.let { it.grant(it.resources) }
            return
        }

        var shouldShowRationale = false
        val activity = fragment.activity
        if (activity != null) {
            // After a denial, false here usually means the user chose not to be asked again, which
            // is the only case that shows the dialog below.
            shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, strArr[0])
        }

        if (requestCode == 1 || requestCode == 2) {
            permissionRequest?.deny()
        }

        if (shouldShowRationale) return

        val dialogContext: Context? = context
        if (dialogContext != null) {
            // Code 2 and code 4 each get their own message; every other code uses the default one.
            val msgResId = when (requestCode) {
                2 -> 2131821081
                4 -> 2131821083
                else -> 2131821079
            }

            val dialog = ConfirmDialog(dialogContext)
            dialog.message = dialogContext.getString(msgResId)
            dialog.positiveText = dialogContext.getString(2131821574)
            dialog.negativeText = dialogContext.getString(2131820652)
            // PermissionDialogAction receives the request code, so the dialog's button can act on
            // the right permission.
            dialog.callback = PermissionDialogAction(this, requestCode, 2)
            dialog.show()
        }
    }

    @JavascriptInterface
    fun isCanUseSoftKeyboard(): Boolean {
        return keyboardEnabled
    }

    @JavascriptInterface
    fun isCanUseWebPage(p0: Boolean, url: String) {
        // A good report clears the shared loading flag; a bad one reports website_error with the
        // url, creating the reporter on first use.
        if (p0) {
            sPageLoading = false
        } else {
            if (redirectReporter == null) {
                redirectReporter = RedirectReporter()
            }
            redirectReporter?.report("website_error", url)
        }
    }

    @JavascriptInterface
    fun isInChatDetail(p0: Boolean) {
    }

    @JavascriptInterface
    fun isSoftKeyboardVisible(): Boolean {
        // Treats the keyboard as shown when the visible frame ends above two thirds of the decor
        // height, e.g. with height 2400 the limit is 1600, so bottom 1500 gives true and 2400
        // gives false.
        fragment.activity?.let { activity ->
            val contentViewTop = activity.getWindow().getDecorView().height
            val r = Rect()
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r)
            if (contentViewTop * 2 / 3 > r.bottom) {
                return true
            }
        }
        return false
    }

    fun reloadPage() {
        sPageLoading = true
        initialized = false
        loginViewDetected = false
        // With reloadPending set, the home URL is added by reflection to the waiting-finish set
        // inside AgentWeb's DefaultWebClient before reloading; if the fields cannot be found the
        // error is printed and the reload still runs. Otherwise a fresh load starts and resets
        // startTime.
        if (reloadPending) {
            try {
                val f = WebViewClientDelegate::class.java.getDeclaredField("mDelegate")
                f.setAccessible(true)
                val webClient = f.get(webPageClient)
                val f2 = DefaultWebClient::class.java.getDeclaredField("mWaittingFinishSet")
                f2.setAccessible(true)
                val obj2 = f2.get(webClient)
                if (obj2 is MutableSet<*> && !obj2.contains("https://web.lanvedor.com/")) {
                    @Suppress("UNCHECKED_CAST")
                    (obj2 as MutableSet<String>).add("https://web.lanvedor.com/")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            agentWeb?.getUrlLoader()?.reload()
        } else {
            startTime = System.currentTimeMillis()
            agentWeb?.getUrlLoader()?.loadUrl("https://web.lanvedor.com/")
        }
    }

    @JavascriptInterface
    fun jsSendEvent(params1: String, params2: String) {
        // A non-empty label is logged with the event; with no label, chat_message_send is logged
        // as send_success and other names as they are; download_status sets pendingDownload either
        // way.
        if (params2.length > 0) {
            AnalyticsTracker.logEventWithLabel(params1, params2)
        } else if (params1 == "chat_message_send") {
            AnalyticsTracker.logEvent("send_success")
        } else {
            AnalyticsTracker.logEvent(params1)
        }
        if (params1 == "download_status") {
            pendingDownload = true
        }
    }

    fun loadHomePage() {
        // Restarts the load timer so qrCodeShowed measures from this load; loginViewDetected is
        // cleared on every path, so the login check can run again.
        startTime = System.currentTimeMillis()
        agentWeb?.getUrlLoader()?.loadUrl("https://web.lanvedor.com/")
        if (!hasLoggedInBefore) {
            hasLoggedInBefore = false
            initialized = false
            loginViewDetected = false
            loadTimeout = 240
        }
        loginViewDetected = false
    }

    fun setWebViewFocusable(z: Boolean) {
        // true makes mSpeechWebView take focus; false clears focus and focusability on both the
        // AgentWeb view and mWebView, which init set to the same view.
        if (z) {
            mWebView.setFocusable(true)
            mWebView.setFocusableInTouchMode(true)
            mWebView.requestFocus()
        } else {
            agentWeb?.getWebCreator()?.getWebView()?.clearFocus()
            val webView = agentWeb?.getWebCreator()?.getWebView()
            if (webView != null) {
                webView.setFocusable(false)
            }
            mWebView.clearFocus()
            mWebView.setFocusable(false)
        }
    }

    @JavascriptInterface
    fun logoutClicked() {
        // Handled by HolderAction code 9 on messageHandler after 10 ms.
        messageHandler.postDelayed(HolderAction(this, 9), 10)
    }

    @JavascriptInterface
    fun logoutDetected() {
        fragment.activity?.let { activity ->
            if (activity is Marker) {
                val mainActivity = activity as MainActivity
                mainActivity.handler.post(MainStateUpdater(mainActivity, 1))
            }
        }
    }

    @JavascriptInterface
    fun menuClicked() {
        // Handled by HolderAction code 11 on messageHandler after 10 ms.
        messageHandler.postDelayed(HolderAction(this, 11), 10)
    }

    @JavascriptInterface
    fun onAdvancedModeSuc(p0: Int) {
    }

    @JavascriptInterface
    fun onDomChange() {
        // A DOM change drops pending messages whose what is 2 and posts HolderAction 8 after 10
        // ms.
        if (messageHandler.hasMessages(2)) {
            messageHandler.removeMessages(2)
        }
        messageHandler.postDelayed(HolderAction(this, 8), 10)
    }


    @JavascriptInterface
    fun onDownloadFailed(view: String) {
        // Posted to mUiHandle so the failure is handled off the binder thread.
        mUiHandle.post(DownloadFailedAction(view, 0))
    }

    @JavascriptInterface
    fun onJsVersionCheck(supportVersion: String, version: String) {
    }

    @JavascriptInterface
    fun onPageFinishAndSetModeFinish() {
        // Drops pending messages whose what is 2, as onDomChange does, but posts nothing.
        if (messageHandler.hasMessages(2)) {
            messageHandler.removeMessages(2)
        }
    }

    @JavascriptInterface
    fun oneShot() {
    }

    @JavascriptInterface
    fun processHeader(cookie: String?, url: String?) {
        // The first argument is used as the MIME type and the second as the content disposition
        // when the file name is guessed; the download itself uses currentUrl.
        val mimetype = cookie
        val fileName = URLUtil.guessFileName(currentUrl, url, mimetype)
        val downloadBean = DownloadBean(currentUrl, mimetype ?: "", fileName, "", false)
        fragment.startDownload(downloadBean)
    }


    @JavascriptInterface
    fun qrCodeShowed() {
        // Rounds (whole seconds - 1) up to the next multiple of 10: 20 s gives 19 and then 20, 21
        // s gives 20 and then 30, and 0 s gives -1, which Kotlin division truncates to 0, and then
        // 10.
        val currentTime = (System.currentTimeMillis() - startTime) / 1000
        val loadTimeSec = currentTime - 1
        val interval = 10L
        val roundedTime = (loadTimeSec / interval + 1L) * interval
        if (isFirstSession()) {
            AnalyticsTracker.logEventWithLabel("show_code", roundedTime.toInt().toString())
        }
        capturedQr = true
        fragment.uiHandler.post(
            WebRunnable(fragment, roundedTime.toInt(), 0)
        )
    }

    @JavascriptInterface
    fun sendClickStatusUM() {
        AnalyticsTracker.logEvent("click_status")
    }


    @JavascriptInterface
    fun setIsEmojiBox2Visible(_emojiBoxVisible: Boolean) {
        // These setters post BooleanAction codes 1, 2 and 0 (or EmojiBoxAction) to mUiHandle, so
        // the views change off the binder thread.
        mUiHandle.post(BooleanAction(this, _emojiBoxVisible, 1))
    }

    @JavascriptInterface
    fun setIsEmojiBoxVisible(emojiBoxVisible: Boolean) {
        mUiHandle.post(EmojiBoxAction(this, emojiBoxVisible))
    }

    @JavascriptInterface
    fun setIsInChatDetails(_isInChatDetails: Boolean) {
        mUiHandle.post(BooleanAction(this, _isInChatDetails, 2))
    }

    @JavascriptInterface
    fun setIsInSecondLevelWebPage(_isInSecondLevelWebPage: Boolean) {
        mUiHandle.post(BooleanAction(this, _isInSecondLevelWebPage, 0))
    }


    fun setMAgentWeb(agentWeb: AgentWeb?) {
        this.agentWeb = agentWeb
    }


    @JavascriptInterface
    fun unSupport(p0: Int, p1: String?) {
        // Ignored unless the current web mode is ADVANCED; p1 is forwarded as it comes, null
        // included.
        if (DeviceCheck.webMode != WebMode.ADVANCED) return
        messageHandler.post(DeferredActionRunnable(this, p1, 0))
    }


    @JavascriptInterface
    fun waLoadingState(p0: Boolean) {
    }

    /** Whether the page has finished loading, and -1 once it failed to load while offline. */
    @JvmField
    var loadFinished = false
    /**
     * 0 until applyMode sets it to 1.
     */
    @JvmField
    var loadState = 0

    /** Set by [applyMode]: the page is shown as the desktop page (basic mode) and scrolls. */
    @JvmField
    var isDesktopMode = false

    /**
     * true while FIRST_TIME_USE_APP has never been stored.
     */
    private fun isFirstSession(): Boolean =
        PreferenceUtils.getBoolean(ColorUtils.getAppInstance(), "FIRST_TIME_USE_APP", true)

    /** Once per load of the web app: starts the wait for the login view. */
    fun init() {
        // Resets the timer, load flags and check budget, so retryLoginCheck begins a fresh
        // 240-check wait.
        startTime = System.currentTimeMillis()
        loadFinished = false
        fragment.pageState.isLoaded = false
        loginViewDetected = false
        loadTimeout = 240
        retryLoginCheck()
    }

    /** Advanced mode: injects the advanced script, read once from the assets and kept. */
    fun setUp() {
        if (pendingScript.isNullOrEmpty()) {
            pendingScript = AssetUtils.readAsset(ColorUtils.getAppInstance(), "advanced_whatsweb.js")
        }
        // If the asset read returns null, nothing is injected.
        val js = pendingScript ?: return
        agentWeb?.webCreator?.webView?.evaluateJavascript(js, null)
    }

    /** Basic mode: injects the basic script. */
    fun setDown2() {
        // The task is cast to a suspend block so it runs in scope on the main dispatcher.
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = InjectBasicScriptTask(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Applies the web mode and the theme to the loaded page. */
    fun applyMode(mode: WebMode) {
        // Page state is marked loaded before the fragment registers its layout listener.
        isDesktopMode = mode == WebMode.BASIC
        loadFinished = true
        loadState = 1
        setWebTheme(DeviceCheck.isDarkTheme())
        fragment.pageState.isLoaded = true
        fragment.registerLayoutListener()
    }

    /** The page logged out: the app is told and the web app's start page loads again. */
    fun handleLogout() {
        // Clears both this holder's login flag and the shared active flag before the activity is
        // told and the home page is reloaded.
        loggedIn = false
        active = false
        logoutDetected()
        loadHomePage()
    }

    companion object {

        /**
         * These are shared by every holder, so with several instances the last writer wins.
         */
        @JvmField
        var sPageLoading: Boolean = true
        @JvmField
        var sDebug: Boolean = false
        @JvmField
        var active: Boolean = false

        /**
         * Handles the result of the login-view check and keeps retrying
         * until the login view is detected.
         */
        fun onLoginMarker(holder: WhatsWebView, value: String) {
            if (!holder.loginViewDetected) {
                // evaluateJavascript hands back JSON, so the marker arrives wrapped in quotes;
                // once it matches, all mUiHandle callbacks are cleared, and later calls do nothing
                // until loginViewDetected is reset.
                holder.loginViewDetected = value == "\"IS_LOGIN_VIEW\""
                if (holder.loginViewDetected) {
                    holder.mUiHandle.removeCallbacksAndMessages(null)
                } else {
                    holder.loadTimeout--
                    holder.retryLoginCheck()
                }
            }
        }


        fun onKeyboardCheck(holder: WhatsWebView) {
            // HolderAction 4 runs after 300 ms; when the keyboard is locked off, a toast with a
            // string resource is shown instead.
            if (holder.keyboardEnabled) {
                holder.mUiHandle.postDelayed(HolderAction(holder, 4), 300)
            } else {
                ToastUtils.showToastText(0, holder.context.getString(2131820847))
            }
        }

        /**
         * Opens a URL in the system browser.
         */
        @JvmStatic
        fun openExternal(holder: WhatsWebView, url: String) {
            // Failures such as no app being able to handle the intent are printed and ignored.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                holder.fragment.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
