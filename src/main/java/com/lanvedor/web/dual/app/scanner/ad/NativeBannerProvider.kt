/*
 * Hosts a banner ad and a referral view inside one transparent, flat card, and paints a
 * placeholder colour behind them. loadAd stores the activity and ad ids, attaches the referral
 * view and the ad container as children, then asks BannerManager to load a banner into the
 * container. reset clears that state and destroys the banner. cardColor and defaultColor hold
 * colour resource ids, while backgroundPaint holds the resolved colour that dispatchDraw fills
 * before the children draw. So setThemeColors and loadAd resolve an id into the paint and
 * invalidate for a change to show.
 */
package com.lanvedor.web.dual.app.scanner.ad

import ads.AdContainerView
import ads.AdIdWrapper
import ads.AdListenerForwarder
import ads.AdLoadCallback2
import ads.banner.BannerManager
import counter.AdCounter
import ads.BannerAdListener
import ads.NativeAdContainer
import ads.PlainAdContainer
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.lanvedor.web.dual.app.scanner.R
import utils.ScreenUtils
import webstate.DeviceCheck
import webstate.ThemeMode

class NativeBannerProvider(
    context: Context,
    attrs: AttributeSet?,
) :
    CardView(context, attrs, 0) {
    /**
     * A colour resource id, not a colour int. setThemeColors overwrites it with a theme-based
     * choice when the referral view is not attached here.
     */
    @JvmField var defaultColor: Int
    /**
     * A colour resource id that loadAd and setThemeColors resolve into backgroundPaint.
     */
    @JvmField var cardColor: Int
    var activity: Activity? = null
    /**
     * Starts with the resolved placeholder colour, so the card shows it before any load or theme
     * call.
     */
    @JvmField val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ResourcesCompat.getColor(resources, R.color.card_ad_placeholder_bg, null)
    }
    /**
     * Replaced by the container passed to loadAd. Until then, reset and the listener methods act
     * on this default container.
     */
    var adLoader: AdContainerView? =
        PlainAdContainer(context, attrs, 12)

    @JvmField var contentView: InternalReferralView? = null

    var nativeAd: AdIdWrapper? = null

    init {
        cardColor = R.color.card_ad_placeholder_bg
        defaultColor = R.color.web_home_gray_bg
        // The card's own background stays transparent and flat; the visible fill comes from
        // backgroundPaint in dispatchDraw.
        setCardBackgroundColor(ResourcesCompat.getColor(resources, android.R.color.transparent, null))
        setCardElevation(0f)
    }


    fun setCornerRadius(radius: Float) {
        // The argument is in dp and is converted to pixels before it is applied as the corner
        // radius.
        setRadius(ScreenUtils.dpToPx(radius).toFloat())
        invalidate()
    }


    fun registerListener() {
        BannerManager.INSTANCE.hideBanner(adLoader)
    }

    /**
     * 取消广告监听
     */
    fun unregisterListener() {
        BannerManager.INSTANCE.showBanner(adLoader)
    }

    /**
     * True only between a loadAd call given a non-null nativeAd and the next reset.
     */
    fun isAdReady(): Boolean = activity != null && nativeAd != null

    fun loadAd(
        activity: Activity,
        nativeAd: AdIdWrapper?,
        nativeAdContainer: NativeAdContainer,
        internalReferralView: InternalReferralView,
        id: String,
    ) {
        this.activity = activity
        this.nativeAd = nativeAd
        adLoader = nativeAdContainer
        contentView = internalReferralView
        // Repaints with the card colour now that ad content is being shown.
        backgroundPaint.color = ResourcesCompat.getColor(resources, cardColor, null)
        invalidate()


        val bannerAdListener = BannerAdListener(this, internalReferralView)
        if (!nativeAdContainer.adListeners.contains(bannerAdListener)) {
            nativeAdContainer.adListeners.add(bannerAdListener)
        }
        // The referral view is attached first, so the ad container inserted at index 0 below ends
        // up beneath it.
        attachContentView()
        if (indexOfChild(nativeAdContainer) == -1) {
            // adLoader was just set to nativeAdContainer, so this moves that container out of any
            // other parent before adding it here, because a view that already has a parent cannot
            // be added again.
            adLoader?.let { loader ->
                if (loader.parent != null && loader.parent != this) {
                    (loader.parent as ViewGroup).removeView(loader)
                }
                val layoutParams = generateDefaultLayoutParams()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                addView(nativeAdContainer, 0, layoutParams)
            }

            internalReferralView.visibility = View.VISIBLE
            // Moves the referral view to the last child position so that it draws above the ad
            // container.
            bringChildToFront(internalReferralView)
            requestLayout()
        }
        // Drop the banner of an earlier load before requesting a new one
        nativeAdContainer.adResponse?.adView?.destroy()
        nativeAdContainer.activity = activity
        nativeAdContainer.adIdWrapper = nativeAd
        if (!nativeAdContainer.adListeners.contains(bannerAdListener)) {
            nativeAdContainer.adListeners.add(bannerAdListener)
        }
        // Clears both flags so the container's state reflects only the request made below.
        nativeAdContainer.mIsAdLoaded = false
        nativeAdContainer.mLoadFailed = false
        // Throws if nativeAd was null, so callers must pass a non-null wrapper for a load to
        // start.
        val adIdWrapper = nativeAdContainer.adIdWrapper!!
        val forwarder = AdListenerForwarder(nativeAdContainer)
        val loadCallback = AdLoadCallback2(nativeAdContainer, forwarder)
        BannerManager.INSTANCE.loadBannerInActivity(
            activity,
            nativeAdContainer,
            adIdWrapper.adIds,
            id,
            AdCounter.INSTANCE,
            loadCallback
        )
    }

    fun attachContentView() {
        val referralView = contentView ?: return

        if (referralView.parent != null && referralView.parent != this) {
            (referralView.parent as ViewGroup).removeView(referralView)
        }
        if (indexOfChild(referralView) == -1) {
            addView(referralView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }
    }

    fun reset() {
        this.activity = null
        this.nativeAd = null
        // Acts on adLoader, which is still the default container if loadAd never ran.
        BannerManager.INSTANCE.destroyBanner(adLoader)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val w: Float = width * 1.0f
        val h: Float = height * 1.0f
        // Fills the whole card with the current paint before the children draw, so the placeholder
        // colour shows wherever the children leave gaps.
        canvas.drawRect(0f, 0f, w, h, backgroundPaint)
        super.dispatchDraw(canvas)
    }

    fun setThemeColors(defaultColorId: Int, cardColorId: Int) {
        defaultColor = defaultColorId
        cardColor = cardColorId
        val referralView = contentView
        // Uses a theme-based default when the referral view is absent or attached elsewhere. For
        // example, in the light theme with no referral view, the paint becomes web_home_gray_bg
        // and defaultColorId is discarded.
        if (referralView == null || referralView.parent == null || referralView.parent != this) {
            defaultColor = if (DeviceCheck.themeMode == ThemeMode.LIGHT) {
                R.color.web_home_gray_bg
            } else {
                R.color.black10343c
            }
            backgroundPaint.color = ResourcesCompat.getColor(resources, defaultColor, null)
        } else {
            // With the referral view attached here, the card colour is used and passed on to the
            // referral view's root so both match.
            backgroundPaint.color = ResourcesCompat.getColor(resources, cardColor, null)
            contentView?.setRootBackgroundColor(cardColorId)
        }
        invalidate()
    }

}
