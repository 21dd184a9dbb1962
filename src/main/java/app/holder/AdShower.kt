package app.holder

import adcallback.AdShowCallback
import com.lanvedor.web.dual.app.scanner.base.BaseActivity

/**
 * Shows an ad over the activity and tells the callback once whether it was shown.
 */
interface AdShower {
    /**
     * With a null callback, nobody hears whether the ad was shown.
     */
    fun showAd(activity: BaseActivity<*>, callback: AdShowCallback?)
}
