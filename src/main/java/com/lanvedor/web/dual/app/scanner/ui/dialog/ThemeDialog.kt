package com.lanvedor.web.dual.app.scanner.ui.dialog

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.settings.ThemeSettings

/**
 * The dark-mode choice: one row per item, the selected one checked. Confirming stores the checked
 * item's mode as the theme mode; cancelling (the cancel button or the back key, and a tap outside
 * when canceledOnTouchOutside) stores nothing. The callback hears which of the two ended the
 * dialog; a dismiss call ends it silently.
 */
class ThemeDialog private constructor(activity: Activity, items: List<Item>, canceledOnTouchOutside: Boolean, callback: Callback) {

    /** One choice: the theme mode it stands for, its title and whether it is the stored one. */
    class Item(@JvmField val mode: Int, @JvmField @StringRes val titleRes: Int, @JvmField val selected: Boolean)

    interface Callback {
        fun onCancel()

        fun onConfirm()
    }

    /**
     * This is -1 when no item is marked selected. No row then starts checked.
     */
    private var checked = items.indexOfFirst { it.selected }

    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.settings_dark_mode)
        .setSingleChoiceItems(items.map { activity.getString(it.titleRes) }.toTypedArray(), checked) { _, which ->
            checked = which
        }
        .setPositiveButton(android.R.string.ok) { _, _ ->
            if (checked >= 0) {
                // When nothing was selected and no row was tapped, checked stays -1 and the stored
                // mode is kept.
                ThemeSettings.themeMode = items[checked].mode
            }
            // onConfirm runs whether or not a mode was stored.
            callback.onConfirm()
        }
        .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onCancel() }
        .setOnCancelListener { callback.onCancel() }
        .create()
        .also { it.setCanceledOnTouchOutside(canceledOnTouchOutside) }

    fun dismiss() {
        dialog.dismiss()
    }

    companion object {
        @JvmStatic
        fun show(activity: Activity, items: List<Item>, canceledOnTouchOutside: Boolean, callback: Callback): ThemeDialog {
            val themeDialog = ThemeDialog(activity, items, canceledOnTouchOutside, callback)
            // The dialog is shown before it is returned, so the caller can dismiss it later.
            themeDialog.dialog.show()
            return themeDialog
        }
    }
}
