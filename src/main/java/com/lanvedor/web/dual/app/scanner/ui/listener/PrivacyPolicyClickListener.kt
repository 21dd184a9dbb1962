package com.lanvedor.web.dual.app.scanner.ui.listener

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import analytics.AnalyticsTracker
import app.flow.DialogShowHandler
import app.listener.DismissListener
import com.droid.developer.ui.PolicyWebView
import com.lanvedor.web.dual.app.scanner.R
import dialogs.BuiltDialog
import dialogs.DialogBuilder

/** Opens the privacy policy page in a dialog, as the main screen's menu does. */
class PrivacyPolicyClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Logged before the dialog is built.
        AnalyticsTracker.logEventWithLabel("click_settings", "policy")
        val policyWebView = PolicyWebView(activity)
        val dialogBuilder = DialogBuilder(activity)
        dialogBuilder.setView(policyWebView)
        dialogBuilder.title = activity.getText(R.string.menu_policy)
        dialogBuilder.onShowListener = DialogShowHandler(policyWebView, 3)
        dialogBuilder.onDismissListener = DismissListener(policyWebView, 5)
        // Neither the back key nor a tap outside closes the policy dialog.
        dialogBuilder.cancelable = false
        dialogBuilder.canceledOnTouchOutside = false
        val builtDialog = BuiltDialog(dialogBuilder)
        // Dark text on a white window background keeps the page readable in either theme.
        builtDialog.titleView.setTextColor(-16777216)
        // -1 is opaque white, and the title's -16777216 is opaque black.
        builtDialog.window?.setBackgroundDrawable(ColorDrawable(-1))
        builtDialog.show()
    }
}
