/*
 * Lists document files. initViews themes the background and observes the view model's
 * thirdTabFiles list and selected-files state. It then builds a DocsAdapter over an empty list
 * that is also kept in fileList. Loading runs in the view model's scope: the task gets true from
 * initViews and false from refreshFiles. openFile hands a document to another app through a
 * content URI, except for APK files, which only produce a message.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment

import analytics.AnalyticsTracker
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import longclick.ItemLongClickListener
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.adapter.AbsFileAdapter
import com.lanvedor.web.dual.app.scanner.adapter.DocsAdapter
import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.databinding.FragmentImageBinding
import config.AppConfig
import app.web.fragment.ListObserver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listener.MultiLambda
import app.listeners.ObserverFunctionAdapter
import app.media.MediaHost
import app.filemanager.LoadSecondFilesTask
import webstate.DeviceCheck
import webstate.ThemeMode
import app.util.ToastUtils

class DocsFragment : AbsFileFragment<FragmentImageBinding>() {
    private lateinit var mAdapter: DocsAdapter
    @JvmField var dialog: Dialog? = null
    @JvmField var fileList: ArrayList<WebMediaData>? = null
    @JvmField var position = 0
    @JvmField var selectedMedia: WebMediaData? = null
    override fun getFileType(): Int {
        // The type code this fragment reports to AbsFileFragment; ImageFragment reports 1.
        return 4
    }

    override fun getAdapter(): AbsFileAdapter<*> {
        return mAdapter
    }

    override fun initViews() {
        // The light theme uses the placeholder colour and any other theme uses the dark inner
        // colour; createEmptyView applies the same choice.
        val isLight = DeviceCheck.themeMode == ThemeMode.LIGHT
        if (isLight) {
            binding.rootView.setBackgroundColor(
                resources.getColor(
                    R.color.card_ad_placeholder_bg
                )
            )
        } else {
            binding.rootView.setBackgroundColor(
                resources.getColor(
                    R.color.bg_inner_ad_dark
                )
            )
        }

        // The observers are bound to this fragment's view lifecycle, so they are removed when the
        // view is destroyed.
        viewModel.thirdTabFiles.observe(viewLifecycleOwner, ListObserver(this, 0))
        viewModel.selectedFiles.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(MultiLambda(this, 3))
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The same list instance is held in fileList and by the adapter, so changes made through
        // either one are seen by the other.
        val list = ArrayList<WebMediaData>()
        fileList = list
        mAdapter = DocsAdapter(
            R.layout.rv_web_docs_items,
            list
        )
        // Child clicks come from the arrow and the section header; only the arrow also takes long
        // clicks.
        mAdapter.addChildClickViewIds(R.id.iv_arrow, R.id.section_header)
        mAdapter.addChildLongClickViewIds(R.id.iv_arrow)
        // Starts in the selection mode inherited from AbsFileFragment.
        mAdapter.selectable = showSelection
        binding.recyclerView.adapter = mAdapter
        viewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = LoadSecondFilesTask(true, viewModel, null)
        )

        mAdapter.setOnItemChildClickListener(MediaHost(this, 8))
        mAdapter.setOnItemChildLongClickListener(ItemLongClickListener(this))
    }


    override fun createBinding(
        inflater: LayoutInflater,
        bundle: Bundle?,
    ): FragmentImageBinding {
        // Inflates without a parent, so the binding's root is not attached to any container here.
        return FragmentImageBinding.inflate(layoutInflater)
    }



    override fun refreshFiles() {
        viewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = LoadSecondFilesTask(false, viewModel, null)
        )
    }



    fun createEmptyView(): View {
        // Passing the RecyclerView as parent with attachToRoot false gives the view matching
        // layout params without adding it to the list.
        val emptyView =
            layoutInflater.inflate(R.layout.empty_web_gallery_layout, binding.recyclerView, false)
        emptyView.findViewById<TextView>(R.id.tv_tips)!!.text =
            getString(R.string.no_web_docs_tips)
        val isLight = DeviceCheck.themeMode == ThemeMode.LIGHT
        if (isLight) {
            emptyView.findViewById<ImageView>(R.id.iv_tips)!!
                .setImageResource(R.drawable.ic_no_web_docs)
            emptyView.setBackgroundColor(resources.getColor(R.color.card_ad_placeholder_bg))
        } else {
            emptyView.findViewById<ImageView>(R.id.iv_tips)!!
                .setImageResource(R.drawable.ic_no_web_docs_dark)
            emptyView.setBackgroundColor(resources.getColor(R.color.bg_inner_ad_dark))
        }
        return emptyView
    }

    fun openFile(webMediaData: WebMediaData) {
        webMediaData.mimeType
        AnalyticsTracker.logEvent("open_docs")
        // APK files are never opened; the user only sees a message that contains the file path.
        if ("application/vnd.android.package-archive" == webMediaData.mimeType) {
            ToastUtils.showFormatted(
                getString(
                    R.string.tips_apk_secure,
                    webMediaData.filePath
                )
            )
        } else {
            val context: Context = requireContext()
            // Builds a content URI rather than passing a raw file path, so another app can read
            // the file through the grant below.
            val uri = AppConfig.getUriForFile(
                requireContext(),
                File(webMediaData.filePath)
            )
            val str: String = webMediaData.mimeType
            try {
                val intent = Intent()
                // The read grant lets the receiving app open the URI.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.action = Intent.ACTION_VIEW
                intent.setDataAndType(uri, str)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                e.message
                e.message
                ToastUtils.showFormatted(
                    getString(R.string.tips_unknow_open)
                )
            }
        }
    }
}
