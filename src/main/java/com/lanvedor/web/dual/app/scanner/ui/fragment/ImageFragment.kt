/*
 * Shows image files in a three-column grid. initViews themes the background, observes the view
 * model's firstTabFiles list and builds an ImageAdapter over an empty list that is also held in
 * fileList. It then starts the first load. Loading runs in the view model's scope: the task gets
 * true from initViews and false from refreshFiles. createEmptyView builds a themed empty-state
 * view with tip text and an image.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import billing.EventHub
import app.bridge.DelegateHolder
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.adapter.AbsFileAdapter
import com.lanvedor.web.dual.app.scanner.adapter.ImageAdapter
import com.lanvedor.web.dual.app.scanner.data.WebMediaData
import com.lanvedor.web.dual.app.scanner.databinding.FragmentImageBinding
import com.lanvedor.web.dual.app.scanner.ui.view.WebFileGridItemDecoration
import app.web.fragment.ListObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.filemanager.LoadFirstFilesTask
import webstate.DeviceCheck
import webstate.ThemeMode

class ImageFragment : AbsFileFragment<FragmentImageBinding>() {
    private lateinit var mAdapter: ImageAdapter
    @JvmField var fileList: ArrayList<WebMediaData>? = null
    override fun getFileType(): Int {
        // The type code reported to AbsFileFragment; DocsFragment reports 4.
        return 1
    }

    override fun getAdapter(): AbsFileAdapter<*> {
        return mAdapter
    }

    override fun initViews() {
        val isLight = DeviceCheck.themeMode == ThemeMode.LIGHT
        // The light theme uses the placeholder colour and any other theme uses the dark inner
        // colour.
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
        // The observer is tied to this fragment's view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.firstTabFiles.observe(viewLifecycleOwner, ListObserver(this, 1))
        // Three columns per row, with each cell decorated by WebFileGridItemDecoration.
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.addItemDecoration(WebFileGridItemDecoration())
        val list = ArrayList<WebMediaData>()
        // The adapter and fileList share this one list instance.
        fileList = list
        mAdapter =
            ImageAdapter(
                R.layout.rv_web_images_items,
                list
            )
        mAdapter.addChildClickViewIds(2131296968)
        mAdapter.addChildClickViewIds(R.id.iv_arrow)
        // Of the child click targets, only iv_arrow also handles long clicks.
        mAdapter.addChildLongClickViewIds(R.id.iv_arrow)
        // selectable starts from showSelection, which is inherited from AbsFileFragment.
        mAdapter.selectable = showSelection
        binding.recyclerView.adapter = mAdapter
        viewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = LoadFirstFilesTask(true, viewModel, null)
        )

        // Child clicks and child long clicks go to separate handlers, both built around this
        // fragment.
        mAdapter.setOnItemChildClickListener(DelegateHolder(this))
        mAdapter.setOnItemChildLongClickListener(EventHub(this, 8))
    }


    override fun createBinding(
        inflater: LayoutInflater,
        bundle: Bundle?,
    ): FragmentImageBinding {
        // Inflates without a parent view.
        return FragmentImageBinding.inflate(layoutInflater)
    }

    override fun refreshFiles() {
        viewModel.viewModelScope.launch(
            Dispatchers.Main,
            block = LoadFirstFilesTask(false, viewModel, null)
        )
    }



    fun createEmptyView(): View {
        val emptyView =
            layoutInflater.inflate(R.layout.empty_web_gallery_layout, binding.recyclerView, false)
        emptyView.findViewById<TextView>(R.id.tv_tips)!!.text =
            getString(R.string.no_web_images_tips)
        val isLight = DeviceCheck.themeMode == ThemeMode.LIGHT
        // Uses the same theme split as initViews, with a dark variant of the empty-state image.
        if (isLight) {
            emptyView.findViewById<ImageView>(R.id.iv_tips)!!
                .setImageResource(R.drawable.ic_no_web_images)
            emptyView.setBackgroundColor(resources.getColor(R.color.card_ad_placeholder_bg))
        } else {
            emptyView.findViewById<ImageView>(R.id.iv_tips)!!
                .setImageResource(R.drawable.ic_no_web_images_dark)
            emptyView.setBackgroundColor(resources.getColor(R.color.bg_inner_ad_dark))
        }
        return emptyView
    }
}
