/*
 * Lists video files in a three-column grid, with a background colour and an empty-state view that
 * follow DeviceCheck.themeMode. initViews does the setup: it observes viewModel.secondTabFiles,
 * builds a VideoAdapter over fileList, and launches loadFiles(true) on the main dispatcher.
 * refreshFiles later launches loadFiles(false). fileList and mAdapter are lateinit and first
 * assigned in initViews, so getAdapter must not be called before it.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment

import webstate.DeviceCheck
import webstate.ThemeMode
import app.holder.HeightCallback
import longclick.ItemLongClickListener
import app.filemanager.loadFiles
import app.web.fragment.ListObserver

import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.adapter.AbsFileAdapter
import com.lanvedor.web.dual.app.scanner.adapter.VideoAdapter
import com.lanvedor.web.dual.app.scanner.databinding.FragmentImageBinding
import com.lanvedor.web.dual.app.scanner.ui.view.WebFileGridItemDecoration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VideoFragment : AbsFileFragment<FragmentImageBinding>() {

    /**
     * Created empty in initViews and passed to the VideoAdapter constructor, so the adapter and
     * this field refer to the same list instance.
     */
    lateinit var fileList:ArrayList<com.lanvedor.web.dual.app.scanner.data.WebMediaData>
    lateinit var mAdapter: VideoAdapter

    // File type code for videos
    override fun getFileType(): Int = 2

    override fun initViews() {
        if (DeviceCheck.themeMode == ThemeMode.LIGHT) {
            binding.rootView.setBackgroundColor(resources.getColor(R.color.main_bg))
        }else{
            binding.rootView.setBackgroundColor(resources.getColor(R.color.main_bg_dark))
        }
        // Observes with this fragment's view lifecycle, so the observer is removed when the view
        // is destroyed. The 2 matches fileType.
        viewModel.secondTabFiles.observe(viewLifecycleOwner, ListObserver(this, 2))
        val layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(WebFileGridItemDecoration())
        fileList=ArrayList()
        val adapter = VideoAdapter(R.layout.rv_web_grid_video_item_layout,fileList)
        // Taps on selectedRoot and selectedIndex go to the child click listener set below, and
        // only selectedIndex also reports long clicks.
        adapter.addChildClickViewIds(R.id.selectedRoot)
        adapter.addChildClickViewIds(R.id.selectedIndex)
        adapter.addChildLongClickViewIds(R.id.selectedIndex)
        mAdapter = adapter
        // Reads showSelection once during setup, so later changes to it are not applied to the
        // adapter here.
        adapter.selectable = showSelection

        binding.recyclerView.adapter = mAdapter
        val model = viewModel
        // true marks the first load, and refreshFiles passes false for later reloads. The
        // coroutine runs in the view model's scope rather than the view lifecycle.
        model.viewModelScope.launch(Dispatchers.Main, block = { model.loadFiles(true) })

        // Set click listener for VideoAdapter
        mAdapter.setOnItemChildClickListener(HeightCallback(this as Any?, 8))

        // Set long click listener for VideoAdapter
        mAdapter.setOnItemChildLongClickListener(ItemLongClickListener(this))

    }

    override fun refreshFiles() {
        //update file list
        val model = viewModel
        model.viewModelScope.launch(Dispatchers.Main, block = { model.loadFiles(false) })
    }

    fun createEmptyView(): View {

        // attachToRoot is false, so the view takes the RecyclerView's layout params but is left
        // for the caller to attach.
        val view = layoutInflater.inflate(R.layout.empty_view, binding.recyclerView, false)
        // The !! assertions throw if the inflated layout lacks empty_tip or empty_result.
        val textView:TextView = view.findViewById<TextView>(R.id.empty_tip)!!
        textView.text = getString(R.string.empty_video)
        if (DeviceCheck.themeMode == ThemeMode.LIGHT) {
            view.findViewById<ImageView>(R.id.empty_result)!!.setImageResource(R.drawable.no_video)
            view.setBackgroundColor(resources.getColor(R.color.main_bg))
        }else{
            view.findViewById<ImageView>(R.id.empty_result)!!.setImageResource(R.drawable.no_video_dark)
            view.setBackgroundColor(resources.getColor(R.color.main_bg_dark))
        }
        return view
    }

    override fun createBinding(inflater: LayoutInflater, savedInstanceState: Bundle?): ViewBinding {
        return FragmentImageBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): AbsFileAdapter<*> {
        return mAdapter
    }

}
