/*
 * Runs the settings screen, which shows the current theme mode, sends each button click to its own
 * listener object, and hosts a native banner ad plus an exit interstitial. initViews binds the
 * listeners and sets the theme label. showModeDialog reads the stored modes into a ModeSelection
 * and opens ThemeDialog, keeping a handle in modeDialog. That handle lets configuration changes
 * and back presses act on the open dialog. After a configuration change the layout is rebuilt from
 * scratch, so listeners, label, banner and any open dialog are all set up again.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity

import android.content.res.Configuration
import android.widget.ImageView
import prefs.PreferenceUtils as PrefsUtils
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.ad.InternalReferralView
import ads.AdIdWrapper
import ads.NativeAdContainer
import units.AdUnits.WhatsWeb_Adaptive_B_All_New
import units.AdUnits.WhatsWeb_Inter_B_Other_New
import com.lanvedor.web.dual.app.scanner.base.BaseActivity
import com.lanvedor.web.dual.app.scanner.databinding.ActivitySettingsBinding
import com.lanvedor.web.dual.app.scanner.interstitial.InterstitialAds
import com.lanvedor.web.dual.app.scanner.model.ModeSelection
import com.lanvedor.web.dual.app.scanner.settings.ThemeSettings
import com.lanvedor.web.dual.app.scanner.ui.dialog.ThemeDialog
import com.lanvedor.web.dual.app.scanner.ui.listener.BackClickListener
import com.lanvedor.web.dual.app.scanner.ui.listener.DarkSettingsClickListener
import com.lanvedor.web.dual.app.scanner.ui.listener.FollowPhoneClickListener
import com.lanvedor.web.dual.app.scanner.ui.listener.InfoClickListener
import com.lanvedor.web.dual.app.scanner.ui.listener.PrivacyPolicyClickListener
import com.lanvedor.web.dual.app.scanner.ui.listener.RateClickListener
import com.lanvedor.web.dual.app.scanner.ui.listener.ShareClickListener

class SettingsActivity : BaseActivity<ActivitySettingsBinding>() {

    /**
     * Non-null only while the dialog from showModeDialog is open. It is cleared on cancel, on
     * confirm and when back closes the dialog, and onConfigurationChanged checks it to decide
     * whether to reopen the dialog.
     */
    var modeDialog: ThemeDialog? = null

    fun onAdsVisibilityChanged(isVisible: Boolean) {
    }

    override fun getRootLayout() = binding.clRoot
    
    override fun getLandscapeStatusBar() = binding.statusBarLand
    
    override fun isTransparentStatusBar() = false
    
    override fun isEdgeToEdge() = true

    override fun createBinding() = ActivitySettingsBinding.inflate(layoutInflater)
    override fun initViews() {
        bindClickListeners()
        updateThemeLabel()
    }

    fun updateThemeLabel() {
        // Mode 2 reads "always on" and 4 reads "always off". Any other value, such as 0 or 1,
        // reads "follow phone", matching updateModeIcons.
        binding.themeValue.text = when (ThemeSettings.themeMode) {
            2 -> getString(R.string.always_on)
            4 -> getString(R.string.always_off)
            else -> getString(R.string.follow_phone_settings)
        }
    }

    fun bindClickListeners() {
        binding.back.setOnClickListener(BackClickListener(this))
        binding.btnPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this))
        binding.followPhoneToggle.setOnClickListener(FollowPhoneClickListener(this))
        binding.darkSettingsToggle.setOnClickListener(DarkSettingsClickListener(this))
        binding.ivInfo.setOnClickListener(InfoClickListener(this))
        binding.btnShare.setOnClickListener(ShareClickListener(this))
        binding.btnRate.setOnClickListener(RateClickListener(this))
    }

    fun showModeDialog() {
        // When nothing is stored, the default of 1 lands in the follow-phone case.
        val themeMode = PrefsUtils.getInt(this, "THEME_MODE", 1)
        // Falls back to WEB_MODE_DEFAULT, then to 1 if neither key is stored.
        val webMode = PrefsUtils.getInt(this, "WEB_MODE", PrefsUtils.getInt(this, "WEB_MODE_DEFAULT", 1))
        val selection = ModeSelection()
        selection.webMode = webMode
        selection.themeMode = themeMode
        modeDialog = ThemeDialog.show(this, MainActivity.buildModeItems(selection), false, object : ThemeDialog.Callback {
            override fun onCancel() {
                modeDialog = null
            }

            // The label is read again from ThemeSettings.themeMode so it reflects the confirmed
            // choice.
            override fun onConfirm() {
                modeDialog = null
                updateThemeLabel()
            }
        })
    }

    override fun onResume() {
        // A banner that is already loaded is kept and only its listener is unregistered. Otherwise
        // a new adaptive banner is requested for the "Adaptive_MainBottom" placement.
        if (binding.nativeAdContainer.isAdReady()) {
            binding.nativeAdContainer.unregisterListener()
        } else {
            binding.nativeAdContainer.loadAd(
                this,
                AdIdWrapper(WhatsWeb_Adaptive_B_All_New),
                NativeAdContainer(this),
                InternalReferralView(this),
                "Adaptive_MainBottom",
            )
        }
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with unregisterListener in onResume, so the listener is registered only while the
        // screen is paused.
        binding.nativeAdContainer.registerListener()
    }


    companion object {
        const val NONE = 0

        // 2 marks "always on", 4 "always off", anything else follows the phone setting
        @JvmStatic
        fun updateModeIcons(
            followPhoneIcon: ImageView,
            alwaysOnIcon: ImageView,
            alwaysOffIcon: ImageView,
            mode: Int
        ) {
            // Exactly one of the three icons gets the selected drawable. For example, mode 4
            // selects alwaysOffIcon and mode 1 selects followPhoneIcon.
            when (mode) {
                2 -> {
                    followPhoneIcon.setImageResource(R.drawable.ic_rotation_unselected)
                    alwaysOnIcon.setImageResource(R.drawable.ic_rotation_selected)
                    alwaysOffIcon.setImageResource(R.drawable.ic_rotation_unselected)
                }

                4 -> {
                    followPhoneIcon.setImageResource(R.drawable.ic_rotation_unselected)
                    alwaysOnIcon.setImageResource(R.drawable.ic_rotation_unselected)
                    alwaysOffIcon.setImageResource(R.drawable.ic_rotation_selected)
                }

                else -> {
                    followPhoneIcon.setImageResource(R.drawable.ic_rotation_selected)
                    alwaysOnIcon.setImageResource(R.drawable.ic_rotation_unselected)
                    alwaysOffIcon.setImageResource(R.drawable.ic_rotation_unselected)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // A new binding replaces every view. Click listeners, label text and the banner on the old
        // views are lost, so the steps below must run again.
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupStatusBar()
        super.onConfigurationChanged(newConfig)
        // Refresh the interstitial config after the layout is recreated
        val manager = InterstitialAds.manager
        // The resolved config is stored back on the manager before preloading. The !! throws if
        // resolveConfig returns null.
        val config = manager.resolveConfig(manager.config, WhatsWeb_Inter_B_Other_New, WhatsWeb_Inter_B_Other_New)
        manager.config = config
        manager.preload(config!!)
        bindClickListeners()
        updateThemeLabel()
        
        // Load the banner into the new layout
        binding.nativeAdContainer.loadAd(
            this, 
            AdIdWrapper(WhatsWeb_Adaptive_B_All_New),
            NativeAdContainer(this),
            InternalReferralView(this),
            "Adaptive_MainBottom",
        )
        
        // The open dialog is closed and rebuilt from the stored preferences, so it belongs to the
        // new layout. showModeDialog then assigns the new dialog to modeDialog.
        modeDialog?.let {
            it.dismiss()
            showModeDialog()
        }
    }

    override fun onDestroy() {
        // Resets the banner container before the activity is torn down.
        binding.nativeAdContainer.reset()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A local copy allows the smart cast, because modeDialog is a mutable property.
        val dialog = modeDialog
        if (dialog != null) {
            dialog.dismiss()
            modeDialog = null
            return
        }
        val manager = InterstitialAds.manager
        val config = manager.resolveConfig(manager.config, WhatsWeb_Inter_B_Other_New, WhatsWeb_Inter_B_Other_New)
        manager.config = config
        // Runs only when no dialog is open. The exit then goes through the interstitial manager
        // with the "Inter_ExitSettings" placement, using the same config resolution as
        // onConfigurationChanged.
        manager.show(this, config!!, "Inter_ExitSettings", null)
    }
}
