/*
 * Hosts three pages of saved files (images, videos, documents) in a ViewPager tied to a TabLayout,
 * with a shadow view under the tabs that slides as the pager scrolls. It shares an activity-scoped
 * WebFileManagerViewModel. LiveData from that model toggles edit mode, triggers share or forward,
 * and supplies each tab's file list, while the fragment calls back into it to check, delete and
 * fetch files by tab type. Pager positions 0, 1 and 2 map to tab types 1, 2 and 4 wherever the
 * view model is called. Companion functions open full-screen detail fragments, delete or reset the
 * current page, and log analytics.
 */
package com.lanvedor.web.dual.app.scanner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import analytics.AnalyticsTracker as Analytics
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.adapter.WebFileManagerFragmentAdapter
import com.lanvedor.web.dual.app.scanner.base.BaseActivity
import com.lanvedor.web.dual.app.scanner.base.BaseFragment
import com.lanvedor.web.dual.app.scanner.callback.BackPressHandler
import com.lanvedor.web.dual.app.scanner.callback.ToolbarStateListener
import com.lanvedor.web.dual.app.scanner.databinding.FragmentFileSavedBinding
import com.lanvedor.web.dual.app.scanner.model.FileDetailItem
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.WebFileManagerViewModel
import com.lanvedor.web.dual.app.scanner.ui.dialog.ConfirmDialog
import com.lanvedor.web.dual.app.scanner.ui.listener.ImageOperationCallback
import com.lanvedor.web.dual.app.scanner.ui.listener.MediaListObserver
import com.lanvedor.web.dual.app.scanner.ui.listener.PreDrawListener
import com.lanvedor.web.dual.app.scanner.ui.listener.TabSelectedListener
import com.lanvedor.web.dual.app.scanner.ui.listener.VideoOperationCallback
import com.lanvedor.web.dual.app.scanner.utils.FileShareUtils

/**
 * Acts as a BackPressHandler so the host can ask whether a back press should be consumed.
 * initViews must run before other members touch the lateinit fields below.
 */
class FileSavedFragment : BaseFragment<FragmentFileSavedBinding>(), BackPressHandler {
    private lateinit var mViewModel: WebFileManagerViewModel
    private lateinit var mAdapter: WebFileManagerFragmentAdapter
    private lateinit var mImageFragment: ImageFragment
    private lateinit var mVideoFragment: VideoFragment
    private lateinit var mDocsFragment: DocsFragment

    /**
     * Holds the detail fragment opened by showImageDetails or showVideoDetails, or the one
     * recovered by tag in createBinding after recreation. It is null until one of those runs.
     */
    private var detailsDialog: FileDetailsDialogFragment<FileDetailItem>? = null
    /**
     * Holds the layout params of ivShadow, cached once in initViews. The same object is mutated on
     * every scroll and reassigned to move the shadow.
     */
    private lateinit var indicatorShadowParams: FrameLayout.LayoutParams
    /**
     * A single inflated view, reused as the custom view of whichever tab is passed to
     * setTabSelectedText.
     */
    private lateinit var tabSelectedTextView: TextView

    // Width step used to move the indicator shadow per tab
    var pendingTab: Int = 0

    override fun initViews() {
        mViewModel = ViewModelProvider(requireActivity())[WebFileManagerViewModel::class.java]

        // Reuses page fragments that the child FragmentManager still holds after recreation, found
        // by the tags stored in the view model during onSaveInstanceState. A new instance is
        // created only when no fragment has that tag.
        val imageFragment = childFragmentManager.findFragmentByTag(mViewModel.searchText)
        this.mImageFragment = (imageFragment ?: ImageFragment()) as ImageFragment
        val videoFragment = childFragmentManager.findFragmentByTag(mViewModel.folderPath)
        this.mVideoFragment = (videoFragment ?: VideoFragment()) as VideoFragment
        val docsFragment = childFragmentManager.findFragmentByTag(mViewModel.sortOrder)
        this.mDocsFragment = (docsFragment ?: DocsFragment()) as DocsFragment

        // This order fixes the pager positions (0 images, 1 videos, 2 documents), which every when
        // over pager.currentItem relies on. The titles below must follow the same order.
        val fragments = arrayOf<AbsFileFragment<*>>(this.mImageFragment, this.mVideoFragment, this.mDocsFragment)
        val fragmentsList = arrayListOf(*fragments)

        val titles = arrayOf(getString(R.string.images), getString(R.string.videos), getString(R.string.documents))
        val titleList = arrayListOf(*titles)

        mAdapter = WebFileManagerFragmentAdapter(childFragmentManager, fragmentsList, titleList)
        mBaseBinding.apply {
            pager.also {
                it.adapter = mAdapter
                it.currentItem = 0
                // A limit of 2 pages on each side keeps all three pages alive, so the hidden pages
                // stay attached while another is shown.
                it.offscreenPageLimit = 2
            }
            tabLayout.setupWithViewPager(pager)
            val lp = ivShadow.layoutParams as FrameLayout.LayoutParams
            indicatorShadowParams = lp
            // Inflating the selected-tab view needs a Context. Without one, tabSelectedTextView
            // stays uninitialized and the first tab gets no custom view.
            context?.let {
                tabSelectedTextView = LayoutInflater.from(it)
                    .inflate(R.layout.file_tab_selected_txt, null, false) as TextView

                val tab = tabLayout.getTabAt(0)
                setTabSelectedText(tab)
            }
        }

        // These observers use the fragment itself as lifecycle owner, so they stay active until
        // the fragment, not its view, is destroyed.
        mViewModel.mMediaList.observe(this, MediaListObserver(this))
        // When allChecked is true, the fragment enters edit mode by hiding the tabs and locking
        // paging. When it is false or null, the tabs return and the current page's selection is
        // cleared through refreshCurrentPage.
        mViewModel.allChecked.observe(this, Observer { editMode ->
            if (editMode == true) hideTabs() else refreshCurrentPage(this)
        })
        // Action code 1 shares and 2 forwards the current tab's files; any other value is ignored.
        mViewModel.mActionEvent.observe(this, Observer { action ->
            when (action) {
                1 -> share()
                2 -> forward()
            }
        })

        mBaseBinding.apply {
            tabLayout.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this@FileSavedFragment))
            tabLayout.addOnTabSelectedListener(TabSelectedListener(this@FileSavedFragment))

            // TabPageChangeListener reads indicatorShadowParams and the binding, so it is attached
            // only after both are set up above.
            pager.setOnPageChangeListener(TabPageChangeListener(this@FileSavedFragment))
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        savedInstanceState: Bundle?
    ): FragmentFileSavedBinding {
        // A detail fragment can already be attached only when the fragment is being recreated. It
        // is looked up on the activity's manager by the same tag used when adding it, so
        // onBackPressed can see it again. The safe cast leaves null if nothing matches.
        if (savedInstanceState != null) {
            val currentFragment = activity?.supportFragmentManager?.findFragmentByTag(
                "SHOW_FRAGMENT_TAG"
            )
            this.detailsDialog = currentFragment as? FileDetailsDialogFragment<FileDetailItem>
        }
        return FragmentFileSavedBinding.inflate(layoutInflater)
    }

    internal fun share() {
        // Files are fetched for the current tab type (1, 2 or 4), so sharing acts only on the
        // visible page.
        FileShareUtils.shareFiles(context, mViewModel.getFilesByTab(getCurrentTabType()))
    }

    internal fun forward() {
        FileShareUtils.forwardFiles(context, mViewModel.getFilesByTab(getCurrentTabType()))
    }

    /**
     * 显示删除确认
     */
    fun showConfirmDialog() {
        // No dialog appears when the current page has no selection. Without a context, the dialog
        // is skipped silently.
        if (!hasSelectedItems()) {
            return
        }
        val context = this@FileSavedFragment.context
        if (context != null) {
            val confirmDialog = ConfirmDialog(context)
            confirmDialog.setCallback(ConfirmDialogCallback(confirmDialog, this))
            confirmDialog.show()
        }
    }

    /**
     * Copies the tab's text onto the shared tabSelectedTextView and installs that view as the
     * tab's custom view. A null tab is ignored.
     */
    fun setTabSelectedText(tab: TabLayout.Tab?) {
        if (tab != null) {
            tabSelectedTextView.text = tab.getText()
            tab.setCustomView(tabSelectedTextView)
        }
    }

    fun setTabsClickable(clickable: Boolean) {
        // The TabLayout's first child is treated as the strip that holds the tab views. If it is
        // not a LinearLayout, nothing changes.
        val tabStrip = mBaseBinding.tabLayout.getChildAt(0)
        // 如果tabstrip不存在, childAt会为null
        val ll = if (tabStrip is LinearLayout) tabStrip else null
        // Only the first three tab views are touched, one per page; missing ones are skipped.
        for (i in 0 until 3) {
            val tabView = ll?.getChildAt(i)
            if (tabView != null) {
                tabView.isClickable = clickable
            }
        }
    }

    /**
     * Maps the pager position to a tab type: 0 gives 1, 1 gives 2, and anything else gives 4.
     */
    fun getCurrentTabIndex(): Int {
        val currentItem = this.mBaseBinding.pager.getCurrentItem()
        return when (currentItem) {
            0 -> 1
            1 -> 2
            else -> 4
        }
    }

    /**
     * Uses the same mapping as getCurrentTabIndex. This result is what share and forward pass to
     * getFilesByTab.
     */
    fun getCurrentTabType(): Int {
        with(mBaseBinding) {
            return when (pager.currentItem) {
                0 -> 1
                1 -> 2
                else -> 4
            }
        }
    }

    /**
     * A page counts as having a selection only when its fragment is attached and its position is
     * above zero. updateSelection sets position to the list size or 0, so selecting all of 5 files
     * gives true and a reset gives false.
     */
    fun hasSelectedItems(): Boolean {
        return with(mBaseBinding) {
            when (pager.currentItem) {
                0 -> mImageFragment.isAdded && mImageFragment.position > 0
                1 -> mVideoFragment.isAdded && mVideoFragment.position > 0
                2 -> mDocsFragment.isAdded && mDocsFragment.position > 0
                else -> false
            }
        }
    }

    /**
     * Edit mode disables paging via canScroll, hides the tabs and shadow, and stops tab clicks, so
     * the user stays on the page being edited.
     */
    fun hideTabs() {
        mBaseBinding.apply {
            pager.canScroll = false
            tabLayout.visibility = View.GONE
            flShadow.visibility = View.GONE
            setTabsClickable(false)
        }
    }

    fun showTabs() {
        // Writing false here also fires the allChecked observer in initViews, which runs
        // refreshCurrentPage and so resets the current page's selection as well.
        mViewModel.allChecked.value = false
        mBaseBinding.apply {
            pager.canScroll = true
            tabLayout.visibility = View.VISIBLE
            flShadow.visibility = View.VISIBLE
            setTabsClickable(true)
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true only while the detail fragment is visible; otherwise the host handles back
        // itself.
        return if (detailsDialog?.isVisible == true) {
            true
        } else {
            false
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again, the activity's edit control is enabled only if
        // the current tab has files and edit mode is off.
        if (!hidden) {
            (activity as? ToolbarStateListener)?.setEditEnabled(hasMediaItems())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Each page tag from the adapter replaces the stored one only when it is non-blank. A
        // blank tag therefore never overwrites the tag that initViews needs to find that fragment
        // again.
        mViewModel.searchText = if (mAdapter.imgTag.isBlank()) mViewModel.searchText else mAdapter.imgTag
        mViewModel.folderPath = if (mAdapter.videoTag.isBlank()) mViewModel.folderPath else mAdapter.videoTag
        mViewModel.sortOrder = if (mAdapter.docsTag.isBlank()) mViewModel.sortOrder else mAdapter.docsTag

        super.onSaveInstanceState(outState)
    }

    /**
     * Both buttons dismiss the dialog, but only confirm deletes the checked files of whichever
     * page is current at that moment.
     */
    class ConfirmDialogCallback(private val confirmDialog: ConfirmDialog,
                                private val fragment: FileSavedFragment) : ConfirmDialog.ConfirmCallback {
        override fun onConfirm() {
            confirmDialog.dismiss()
            deleteCurrentPageItems(fragment)
        }

        override fun onCancel() {
            confirmDialog.dismiss()
        }
    }

    // 通过偏移量实现indicator进行位移, position是当前页面的position
    internal class TabPageChangeListener(
        private val fragment: FileSavedFragment
    ) : ViewPager.OnPageChangeListener {
        /**
         * The shadow's left margin is the per-tab step times the page index, plus a third of the
         * scroll offset. For example, with pendingTab 200, position 1 and offsetPixels 300, the
         * margin is 200 + 300 / 3 = 300. Position 2 and above use twice the step.
         */
        override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
            val startMargin = when (position) {
                0 -> offsetPixels / 3
                1 -> fragment.pendingTab + offsetPixels / 3
                else -> fragment.pendingTab * 2 + offsetPixels / 3
            }
            fragment.indicatorShadowParams.leftMargin = startMargin
            // Reassigning the same params object makes the view pick up the new margin on its next
            // layout.
            fragment.mBaseBinding.ivShadow.layoutParams = fragment.indicatorShadowParams
        }

        /**
         * On every page change, the fragment checks again whether the new page has files, so the
         * activity can enable or disable its edit control.
         */
        override fun onPageSelected(position: Int) {
            (fragment.activity as? ToolbarStateListener)?.setEditEnabled(fragment.hasMediaItems())
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Selecting all sets the current page's position to its list size; deselecting sets it to 0.
     * The view model is then told the tab type (1, 2 or 4), even when the page fragment is not
     * attached.
     */
    fun updateSelection(all: Boolean) {
        with(mBaseBinding) {
            when (pager.currentItem) {
                0 -> {
                    if (mImageFragment.isAdded) {
                        mImageFragment.setPosition(if (all) mImageFragment.fileList!!.size else 0)
                    }
                    mViewModel.updateChecked(1, all)
                }
                1 -> {
                    if (mVideoFragment.isAdded) {
                        mVideoFragment.setPosition(if (all) mVideoFragment.fileList.size else 0)
                    }
                    mViewModel.updateChecked(2, all)
                }
                2 -> {
                    if (mDocsFragment.isAdded) {
                        mDocsFragment.setPosition(if (all) mDocsFragment.fileList!!.size else 0)
                    }
                    mViewModel.updateChecked(4, all)
                }
            }
        }
    }

    /**
     * Logs share (action 1) or forward (action 2) with the current page's kind; position 2 and
     * above count as doc. Any other action logs nothing.
     */
    fun reportActionClick(action: Int) {
        when (action) {
            1 -> when (mBaseBinding.pager.currentItem) {
                0 -> Analytics.logEvent("click_share_files", "image")
                1 -> Analytics.logEvent("click_share_files", "video")
                else -> Analytics.logEvent("click_share_files", "doc")
            }
            2 -> when (mBaseBinding.pager.currentItem) {
                0 -> Analytics.logEvent("click_forward_files", "image")
                1 -> Analytics.logEvent("click_forward_files", "video")
                else -> Analytics.logEvent("click_forward_files", "doc")
            }
        }
    }

    fun hasMediaItems(): Boolean {
        if (mBaseBinding == null) {
            return false
        }
        // While in edit mode the result is always false. The isInitialized check lets this run
        // before initViews has set mViewModel.
        if (::mViewModel.isInitialized && mViewModel.isAllChecked()) {
            return false
        }
        with(mBaseBinding) {
            // True only when the current page's LiveData list is non-empty; a null value counts as
            // empty.
            when (pager.currentItem) {
                0 -> return (mViewModel.firstTabFiles.value?.size ?: 0) > 0
                1 -> return (mViewModel.secondTabFiles.value?.size ?: 0) > 0
                else -> return (mViewModel.thirdTabFiles.value?.size ?: 0) > 0
            }
        }
    }

    companion object {
        @JvmStatic
        fun showImageDetails(fragment: FileSavedFragment, position: Int) {
            // Returns early when there is no activity. Otherwise it builds a new detail fragment,
            // stores it in detailsDialog, and copies every first-tab file into a FileDetailItem,
            // which requires firstTabFiles to hold a value. The fragment is then added over
            // android.R.id.content under the tag that createBinding looks for, with a back stack
            // entry so back removes it.
            val activity = fragment.activity ?: return
            val fragmentManager = activity.supportFragmentManager
            fragment.detailsDialog = FileDetailsDialogFragment<FileDetailItem>()
            fragment.detailsDialog?.mediaType = 1
            val transaction = fragmentManager.beginTransaction()
            val items = ArrayList<FileDetailItem>()
            for (data in fragment.mViewModel.firstTabFiles.value!!) {
                val item = FileDetailItem(
                    data.fileType,
                    data.fileName,
                    data.filePath,
                    lastModifiedTime = data.lastModifiedTime,
                    fileExist = data.fileExist
                )
                items.add(item)
            }
            // 图片详情
            fragment.detailsDialog?.setData(items, position)
            // The status bar height is passed only when the host is a BaseActivity.
            if (activity is BaseActivity<*>) {
                fragment.detailsDialog?.setStatusBarHeight(activity.statusBarHeight)
            }
            fragment.detailsDialog?.setFileOperationCallback(ImageOperationCallback(fragmentManager, fragment, position))
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction.add(android.R.id.content, fragment.detailsDialog!!, "SHOW_FRAGMENT_TAG").addToBackStack(
                null
            ).commit()

            Analytics.logEvent("enter_files_detail", "photo")
        }

        @JvmStatic
        fun showVideoDetails(fragment: FileSavedFragment, position: Int) {
            // Follows the same steps as showImageDetails, but for the second tab: media type 2 and
            // each file's duration is kept. Here the operation callback is set before the data,
            // and no status bar height is passed.
            val activity = fragment.activity
            activity ?: return
            val fragmentManager = activity.supportFragmentManager
            fragment.detailsDialog = FileDetailsDialogFragment<FileDetailItem>()
            fragment.detailsDialog?.mediaType = 2
            val transaction1 = fragmentManager.beginTransaction()
            val items1 = ArrayList<FileDetailItem>()
            for (data in fragment.mViewModel.secondTabFiles.value!!) {
                items1.add(
                        FileDetailItem(
                                data.fileType,
                                data.fileName,
                                data.filePath,
                                data.duration,
                                lastModifiedTime = data.lastModifiedTime,
                                fileExist = data.fileExist
                        )
                )
            }
            fragment.detailsDialog?.setFileOperationCallback(VideoOperationCallback(fragmentManager, fragment, position))
            fragment.detailsDialog?.setData(items1, position)
            transaction1.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            transaction1.add(android.R.id.content, fragment.detailsDialog!!, "SHOW_FRAGMENT_TAG").addToBackStack(
                null
            ).commit()

            Analytics.logEvent("enter_files_detail", "video")
        }

        @JvmStatic
        fun reportDetailActionClick(fragment: FileSavedFragment, action: Int) {
            // Only pages 0 and 1 log an event. Page 2, and any action other than 1 or 2, log
            // nothing.
            when (action) {
                1 -> when (fragment.mBaseBinding.pager.currentItem) {
                    0 -> Analytics.logEvent("click_share_files", "image_detail")
                    1 -> Analytics.logEvent("click_share_files", "video_detail")
                }
                2 -> when (fragment.mBaseBinding.pager.currentItem) {
                    0 -> Analytics.logEvent("click_forward_files", "image_detail")
                    1 -> Analytics.logEvent("click_forward_files", "video_detail")
                }
            }
        }

        @JvmStatic
        fun deleteCurrentPageItems(fragment: FileSavedFragment) {
            fragment.mBaseBinding.apply {
                // Deletes the checked files for the current page's tab type. Positions outside 0
                // to 2 delete nothing.
                when (pager.currentItem) {
                    0 -> fragment.mViewModel.deleteCheckedFiles(1)
                    1 -> fragment.mViewModel.deleteCheckedFiles(2)
                    2 -> fragment.mViewModel.deleteCheckedFiles(4)
                }
            }
        }

        @JvmStatic
        fun refreshCurrentPage(fragment: FileSavedFragment) {
            // Leaves edit mode like showTabs does, but without writing allChecked, so it can run
            // from the allChecked observer without firing it again. It then resets the attached
            // page's selection and clears its checks in the view model through
            // updateSelection(false).
            with(fragment.mBaseBinding) {
                pager.canScroll = true
                tabLayout.visibility = View.VISIBLE
                flShadow.visibility = View.VISIBLE
                fragment.setTabsClickable(true)

                when (pager.currentItem) {
                    0 -> if (fragment.mImageFragment.isAdded) fragment.mImageFragment.resetSelection()
                    1 -> if (fragment.mVideoFragment.isAdded) fragment.mVideoFragment.resetSelection()
                    2 -> if (fragment.mDocsFragment.isAdded) fragment.mDocsFragment.resetSelection()
                }

                fragment.updateSelection(false)
            }
        }
    }
}
