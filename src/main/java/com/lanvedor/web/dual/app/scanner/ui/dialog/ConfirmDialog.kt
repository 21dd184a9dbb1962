/*
 * Inflates dialog_confirm without a title bar, fills in the fixed delete message and routes the
 * two buttons to whichever callback setCallback stored last.
 */
package com.lanvedor.web.dual.app.scanner.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.lanvedor.web.dual.app.scanner.R

/**
 * Asks before the selected saved files are deleted. The callback gets the choice and closes the
 * dialog itself.
 */
class ConfirmDialog(context: Context) : Dialog(context) {
    interface ConfirmCallback {
        fun onConfirm()
        fun onCancel()
    }

    private var callback: ConfirmCallback? = null

    fun setCallback(callback: ConfirmCallback) {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature has to be requested before setContentView, since the framework
        // rejects feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_confirm)
        findViewById<TextView>(R.id.tv_confirm_message)!!.setText(R.string.about_delete_file_tips)
        // With no callback set, a tap on either button does nothing and the dialog stays open.
        findViewById<TextView>(R.id.tv_rename_ok)!!.setOnClickListener { callback?.onConfirm() }
        findViewById<TextView>(R.id.tv_rename_cancel)!!.setOnClickListener { callback?.onCancel() }
    }
}
