/*
 * Hosts three swipeable file pages (images, videos, documents) under a tab layout, with a toolbar
 * whose share, forward, delete, more, details and select-all buttons act on whichever page the
 * ViewPager currently shows. initViews builds everything: it reuses fragments found by tags kept
 * in the shared WebFileManagerViewModel (written back in onSaveInstanceState) or makes new ones,
 * wires the adapter and tabs, then observes the view model's page state, select-all flag and
 * loading flag to update the toolbar and the current fragment. Most handlers switch on
 * viewPager.currentItem, where 0, 1 and 2 are the image, video and docs pages in the order the
 * fragment list is built. Editing mode locks paging and hides the tabs and bottom bar; exitEditing
 * clears the view model's select-all flag and restores them, and it runs on every page change and
 * on back while editing.
 */
package com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager

import app.filemanager.FileSavedTabListener
import app.filemanager.FileSavedLambda
import app.listeners.ObserverFunctionAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.filemanager.FileSavedCallbacks
import com.google.android.material.tabs.TabLayout
import com.lanvedor.web.dual.app.scanner.R
import com.lanvedor.web.dual.app.scanner.adapter.WebFileManagerFragmentAdapter
import com.lanvedor.web.dual.app.scanner.base.BaseActivity
import com.lanvedor.web.dual.app.scanner.bean.DisplayMediaFile
import com.lanvedor.web.dual.app.scanner.databinding.ActivityFileSavedBinding
import com.lanvedor.web.dual.app.scanner.ui.fragment.AbsFileFragment
import com.lanvedor.web.dual.app.scanner.ui.fragment.DocsFragment
import com.lanvedor.web.dual.app.scanner.ui.fragment.FileDetailsDialogFragment
import com.lanvedor.web.dual.app.scanner.ui.fragment.ImageFragment
import com.lanvedor.web.dual.app.scanner.ui.fragment.VideoFragment
import com.lanvedor.web.dual.app.scanner.ui.view.CanBanScrollViewPager
import com.lanvedor.web.dual.app.scanner.ui.view.StatusBarView
import webstate.DeviceCheck
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.PageState.Idle
import com.lanvedor.web.dual.app.scanner.ui.activity.webfilemanager.PageState.Scanning

/**
 * Screen controller that overrides createBinding and initViews from BaseActivity; initViews reads
 * binding, so it needs the binding from createBinding to be in place.
 */
class FileSavedActivity : BaseActivity<ActivityFileSavedBinding>() {

    /**
     * The details dialog last opened by openImageDetails or openVideoDetails; each open replaces
     * it, and it stays null until the first one.
     */
    var detailsFragment: FileDetailsDialogFragment<DisplayMediaFile>? = null

    /**
     * Pager adapter over the three fragments; onSaveInstanceState reads its imgTag, videoTag and
     * docsTag so the same fragments can be found again.
     */
    lateinit var mAdapter: WebFileManagerFragmentAdapter

    /**
     * Image page, index 0 in the pager: either the instance restored under the tag in
     * mViewModel.searchText or a new one.
     */
    lateinit var mImageFragment: ImageFragment

    /**
     * Video page, index 1: the instance restored under mViewModel.folderPath or a new one.
     */
    lateinit var mVideoFragment: VideoFragment

    /**
     * Docs page, index 2: the instance restored under mViewModel.sortOrder or a new one.
     */
    lateinit var mDocsFragment: DocsFragment

    /**
     * Activity-scoped view model, so it outlives recreation and carries the fragment tags, page
     * state, select-all and loading flags across it.
     */
    lateinit var mViewModel: WebFileManagerViewModel

    /**
     * One inflated TextView moved between tabs as the custom view of the selected tab;
     * setTabCustomView copies the tab's text into it.
     */
    lateinit var tabSelectedTextView: TextView

    // number of pre-draw passes seen by the tab layout
    var index = 0

    /**
     * Layout params of containerLayout, kept so handlers can reset its top margin to 0 and assign
     * them back, which is what makes the view apply the change.
     */
    lateinit var containerLayoutParams: FrameLayout.LayoutParams

    // width of one tab, the step the indicator shadow moves per page
    @JvmField var indicatorWidth = 0

    // the select-all state that the saved-files listeners in app.filemanager flip and read
    @JvmField var allChecked = false

    /**
     * The page the pager opens on, and whose tab gets the shared custom view first.
     */
    companion object {
        const val defaultTabIndex = 0
    }

    /**
     * Inflates the layout with no parent and binds its views by id one at a time, returning the
     * binding or throwing when any required view is missing.
     */
    override fun createBinding(): ViewBinding {
        val b = layoutInflater.inflate(R.layout.activity_file_saved, null, false)
        // The layout root must be a ConstraintLayout; the cast throws otherwise.
        val root = b as ConstraintLayout
        // id of the view being looked up, reported when it is missing
        var id = 0
        // Each lookup stores its id first and leaves run with null on a miss, so after a failure
        // id still holds the first missing view's id for the message below.
        val bnd = run {
            id = 2131296766
            val bottomBar = ViewBindings.findChildViewById<FrameLayout>(b, id) ?: return@run null
            id = 2131296799
            val gpEditing = ViewBindings.findChildViewById<Group>(b, id) ?: return@run null
            id = 2131296806
            val toolbarGroup = ViewBindings.findChildViewById<Group>(b, id) ?: return@run null
            id = 2131296858
            val buttonDetails = ViewBindings.findChildViewById<ImageButton>(b, id) ?: return@run null
            id = 2131296923
            val buttonForward = ViewBindings.findChildViewById<ImageView>(b, id) ?: return@run null
            id = 2131296927
            val buttonBack = ViewBindings.findChildViewById<ImageView>(b, id) ?: return@run null
            id = 2131296989
            val buttonSelectAll = ViewBindings.findChildViewById<ImageView>(b, id) ?: return@run null
            id = 2131296993
            val imageTitle = ViewBindings.findChildViewById<ImageView>(b, id) ?: return@run null
            id = 2131296994
            val containerLayout = ViewBindings.findChildViewById<ImageView>(b, id) ?: return@run null
            id = 2131296995
            val buttonDelete = ViewBindings.findChildViewById<ImageView>(b, id) ?: return@run null
            id = 2131296998
            val buttonMore = ViewBindings.findChildViewById<ImageView>(b, id) ?: return@run null
            id = 2131297416
            val viewPager = ViewBindings.findChildViewById<CanBanScrollViewPager>(b, id) ?: return@run null
            id = 2131297566
            // These views are only checked for presence; their results are not passed to the
            // binding.
            ViewBindings.findChildViewById<Space>(b, id) ?: return@run null
            id = 2131297594
            ViewBindings.findChildViewById<StatusBarView>(b, id) ?: return@run null
            id = 2131297595
            val statusbar = ViewBindings.findChildViewById<View>(b, id) ?: return@run null
            id = 2131297614
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(b, id) ?: return@run null
            id = 2131297770
            val textViewToolbarTitle = ViewBindings.findChildViewById<TextView>(b, id) ?: return@run null
            id = 2131297788
            ViewBindings.findChildViewById<TextView>(b, id) ?: return@run null
            id = 2131297789
            ViewBindings.findChildViewById<TextView>(b, id) ?: return@run null
            id = 2131297819
            val tvCountTitle = ViewBindings.findChildViewById<TextView>(b, id) ?: return@run null
            id = 2131297854
            val viewCountDivider = ViewBindings.findChildViewById<View>(b, id) ?: return@run null
            id = 2131297859
            val buttonShare = ViewBindings.findChildViewById<View>(b, id) ?: return@run null
            // The found views are passed in the constructor's order, with root given twice.
            ActivityFileSavedBinding(
                root, root, bottomBar, gpEditing, toolbarGroup, buttonDetails,
                buttonForward, buttonBack, buttonSelectAll, imageTitle, containerLayout,
                buttonDelete, buttonMore, viewPager, statusbar, tabLayout,
                textViewToolbarTitle, tvCountTitle, viewCountDivider, buttonShare
            )
        }
        if (bnd != null) {
            return bnd
        }
        // Only reached when a lookup failed; getResourceName turns the stored id into its name for
        // the message.
        val resourceName = b.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun isChatToolsActivity(): Boolean = true

    override fun isNotFeedbackActivity(): Boolean = false

    /**
     * Builds the pager and tabs, subscribes to the view model and attaches every click and page
     * listener; the lateinit fragments and adapter are assigned first because the observers and
     * handlers read them without checks.
     */
    override fun initViews() {
        // ViewModelProvider(this) returns the same instance across configuration changes, so the
        // tags saved in onSaveInstanceState are still there after rotation.
        mViewModel = ViewModelProvider(this)[WebFileManagerViewModel::class.java]
        // findFragmentByTag finds a fragment the manager restored itself, so reusing it keeps one
        // instance per page; with no match a new fragment is made.
        mImageFragment = (supportFragmentManager.findFragmentByTag(mViewModel.searchText)
            ?: ImageFragment()) as ImageFragment
        mVideoFragment = (supportFragmentManager.findFragmentByTag(mViewModel.folderPath)
            ?: VideoFragment()) as VideoFragment
        mDocsFragment = (supportFragmentManager.findFragmentByTag(mViewModel.sortOrder)
            ?: DocsFragment()) as DocsFragment
        val fragments =
            arrayListOf<AbsFileFragment<*>>(mImageFragment, mVideoFragment, mDocsFragment)
        // Titles are in the same order as the fragments, so tab i names page i.
        val titles =
            arrayListOf<String>(
                getString(2131820838), getString(2131821594),
                getString(2131820726)
            )
        mAdapter = WebFileManagerFragmentAdapter(supportFragmentManager, fragments, titles)
        binding.apply {
            viewPager.adapter = mAdapter
            viewPager.currentItem = defaultTabIndex
            // With three pages a limit of 2 keeps both other pages in place while one is shown.
            viewPager.offscreenPageLimit = fragments.size - 1
            // setupWithViewPager builds the tabs from the adapter titles, so the custom view can
            // only be attached after it.
            tabLayout.setupWithViewPager(viewPager)
            // The cast fails unless containerLayout's params are FrameLayout.LayoutParams.
            containerLayoutParams = containerLayout.layoutParams as FrameLayout.LayoutParams
            tabSelectedTextView =
                LayoutInflater.from(this@FileSavedActivity).inflate(2131492965, null, false) as TextView
            setTabCustomView(tabLayout.getTabAt(defaultTabIndex))
            mViewModel.apply {
                // Idle shows the count header and pins containerLayout to the top; Scanning hides
                // the header but leaves the margin as it is.
                pageState.observe(this@FileSavedActivity) { state ->
                    when (state) {
                        Idle -> {
                            tvCountTitle.visibility = View.VISIBLE
                            viewCountDivider.visibility = View.VISIBLE
                            containerLayoutParams.topMargin = 0
                            containerLayout.layoutParams = containerLayoutParams
                        }

                        Scanning -> {
                            tvCountTitle.visibility = View.INVISIBLE
                            viewCountDivider.visibility = View.INVISIBLE
                        }

                        // A null state changes nothing.
                        null -> {

                        }
                        // A selection count (updatePageState): FileSavedLambda shows it, the
                        // select-all button follows it and the actions wait for a checked file.
                        else -> {
                            FileSavedLambda(this@FileSavedActivity, 0).invoke(state)
                            // Uses the activity's allChecked field here, not
                            // mViewModel.allChecked.
                            buttonSelectAll.isSelected = this@FileSavedActivity.allChecked
                            // All three actions need at least one checked file on the current
                            // page; see isAnyItemSelected.
                            buttonDelete.isEnabled = isAnyItemSelected()
                            buttonShare.isEnabled = isAnyItemSelected()
                            buttonForward.isEnabled = isAnyItemSelected()
                        }
                    }
                }
                // FileSavedLambda also enters and leaves selection with allChecked and leaves it
                // once a delete has ended (isLoading).
                allChecked.observe(this@FileSavedActivity, ObserverFunctionAdapter(FileSavedLambda(this@FileSavedActivity, 1), 1))
                isLoading.observe(this@FileSavedActivity, ObserverFunctionAdapter(FileSavedLambda(this@FileSavedActivity, 2), 1))

                // Second observer on allChecked: a null value counts as unchecked, and the action
                // buttons are re-evaluated against the current page's selection.
                allChecked.observe(this@FileSavedActivity) { isChecked ->
                    buttonSelectAll.isSelected = isChecked == true
                    buttonDelete.isEnabled = isAnyItemSelected()
                    buttonShare.isEnabled = isAnyItemSelected()
                    buttonForward.isEnabled = isAnyItemSelected()
                }
                // Only the visible page shows or hides its loading view, and only once it is
                // attached; a page off screen when the flag changes keeps its old loading state.
                isLoading.observe(this@FileSavedActivity) { loading ->
                    when (viewPager.currentItem) {
                        0 -> {
                            if (mImageFragment.isAdded) {
                                if (loading == true) {
                                    mImageFragment.showLoadingStart()
                                } else {
                                    mImageFragment.hideLoadingStart()
                                }
                            }
                        }

                        1 -> {
                            if (mVideoFragment.isAdded) {
                                if (loading == true) {
                                    mVideoFragment.showLoadingStart()
                                } else {
                                    mVideoFragment.hideLoadingStart()
                                }
                            }
                        }

                        2 -> {
                            if (mDocsFragment.isAdded) {
                                if (loading == true) {
                                    mDocsFragment.showLoadingStart()
                                } else {
                                    mDocsFragment.hideLoadingStart()
                                }
                            }
                        }
                    }
                }

            }
        }
        binding.apply {
            buttonBack.setOnClickListener {
                finish()
            }
            // Share goes to the current page, where any index past 1 means docs, then logs with
            // button number 1.
            buttonShare.setOnClickListener {
                when (viewPager.currentItem) {
                    0 -> mImageFragment.doAction()
                    1 -> mVideoFragment.doAction()
                    else -> mDocsFragment.doAction()
                }
                trackFileAction(1)
            }
            // Forward passes the current page's selection to sendToScanQR when that page is
            // attached, then logs with button number 2.
            buttonForward.setOnClickListener {
                when (viewPager.currentItem) {
                    0 -> {
                        if (mImageFragment.isAdded) {
                            mImageFragment.sendToScanQR()
                        }
                    }

                    1 -> {
                        if (mVideoFragment.isAdded) {
                            mVideoFragment.sendToScanQR()
                        }
                    }

                    else -> {
                        if (mDocsFragment.isAdded) {
                            mDocsFragment.sendToScanQR()
                        }
                    }
                }
                trackFileAction(2)
            }
            // Resets containerLayout's top margin before the current page shows its delete dialog;
            // an index other than 0 to 2 only resets the margin.
            buttonDelete.setOnClickListener {
                containerLayoutParams.topMargin = 0
                containerLayout.layoutParams = containerLayoutParams
                when (viewPager.currentItem) {
                    0 -> {
                        if (mImageFragment.isAdded) {
                            mImageFragment.deleteShowDialog()
                        }
                    }

                    1 -> {
                        if (mVideoFragment.isAdded) {
                            mVideoFragment.deleteShowDialog()
                        }
                    }

                    2 -> {
                        if (mDocsFragment.isAdded) {
                            mDocsFragment.deleteShowDialog()
                        }
                    }
                }
            }
            // Toggles from the button's own selected state, not the view model, and pushes the new
            // value to the page and view model through updateSelection.
            buttonSelectAll.setOnClickListener {
                val newAllChecked = !buttonSelectAll.isSelected
                buttonSelectAll.isSelected = newAllChecked
                updateSelection(newAllChecked)
            }
            // Details opens only when the page has a selection (position above 0); on the docs
            // page nothing happens.
            buttonDetails.setOnClickListener {
                when (viewPager.currentItem) {
                    0 -> {
                        if (mImageFragment.isAdded && mImageFragment.viewModel.position > 0) {
                            // open details page.
                            val selectIndex = mImageFragment.fileList!!.indexOfFirst { file ->
                                file.fileName == mImageFragment.viewModel.selectItemName
                            }
                            if (selectIndex != -1) {
                                openImageDetails(selectIndex)
                            }
                        }
                    }

                    1 -> {
                        if (mVideoFragment.isAdded && mVideoFragment.viewModel.position > 0) {
                            // open details page.
                            val selectIndex = mVideoFragment.fileList.indexOfFirst { file ->
                                file.fileName == mVideoFragment.viewModel.selectItemName
                            }
                            if (selectIndex != -1) {
                                openVideoDetails(selectIndex)
                            }
                        }
                    }

                    else -> {}
                }
            }
            // Shows the current page's more dialog when that page is attached; other indexes do
            // nothing.
            buttonMore.setOnClickListener {
                when (viewPager.currentItem) {
                    0 -> {
                        if (mImageFragment.isAdded) {
                            mImageFragment.moreShowDialog()
                        }
                    }

                    1 -> {
                        if (mVideoFragment.isAdded) {
                            mVideoFragment.moreShowDialog()
                        }
                    }

                    2 -> {
                        if (mDocsFragment.isAdded) {
                            mDocsFragment.moreShowDialog()
                        }
                    }
                }
            }
            tabLayout.apply {
                // Re-applies the custom view on the first pre-draw of the tab layout, after the
                // call made during setup; returning true lets every draw go ahead.
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        if (index == 0) {
                            setTabCustomView(tabLayout.getTabAt(defaultTabIndex))
                        }
                        // After three passes the listener removes itself, so it does not run on
                        // every later frame.
                        index++
                        if (index >= 3) {
                            this@apply.viewTreeObserver
                                .removeOnPreDrawListener(this)
                        }
                        return true
                    }
                })
                // The tab that loses selection drops the shared view and shows its own label.
                addOnTabSelectedListener(FileSavedTabListener(this@FileSavedActivity))
            }
            // setOnPageChangeListener replaces any listener earlier set through it; only page
            // selection is handled.
            viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // do not keep the selection between pages.
                    exitEditing()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            // The dark-theme check is read once, here, and stored as the selected state of the
            // root, tabs and pager.
            layoutRoot.isSelected = DeviceCheck.isDarkTheme()
            tabLayout.isSelected = DeviceCheck.isDarkTheme()
            viewPager.isSelected = DeviceCheck.isDarkTheme()
        }
    }

    /**
     * Logs share (1) or forward (2) from the details screen, labelled image_detail or video_detail
     * by the current page; the docs page and any other number log nothing.
     */
    fun trackDetailAction(btnNumber: Int) {
        if (btnNumber == 1) {
            when (binding.viewPager.currentItem) {
                0 -> AnalyticsTracker.logEventWithLabel("click_share_files", "image_detail")
                1 -> AnalyticsTracker.logEventWithLabel("click_share_files", "video_detail")
            }
        } else if (btnNumber == 2) {
            when (binding.viewPager.currentItem) {
                0 -> AnalyticsTracker.logEventWithLabel("click_forward_files", "image_detail")
                1 -> AnalyticsTracker.logEventWithLabel("click_forward_files", "video_detail")
            }
        }
    }

    /**
     * Same events as trackDetailAction but for the list pages, labelled image, video, or doc for
     * any other index; e.g. share on page 2 logs click_share_files with doc. Other numbers log
     * nothing.
     */
    fun trackFileAction(btnNumber: Int) {
        if (btnNumber == 1) {
            val position = binding.viewPager.currentItem
            when (position) {
                0 -> AnalyticsTracker.logEventWithLabel("click_share_files", "image")
                1 -> AnalyticsTracker.logEventWithLabel("click_share_files", "video")
                else -> AnalyticsTracker.logEventWithLabel("click_share_files", "doc")
            }
        } else if (btnNumber == 2) {
            val position = binding.viewPager.currentItem
            when (position) {
                0 -> AnalyticsTracker.logEventWithLabel("click_forward_files", "image")
                1 -> AnalyticsTracker.logEventWithLabel("click_forward_files", "video")
                else -> AnalyticsTracker.logEventWithLabel("click_forward_files", "doc")
            }
        }
    }

    /**
     * Back first leaves editing when gpEditing is visible, and only closes the screen when not
     * editing.
     */
    override fun onBackPressed() {
        if (isEditing()) {
            exitEditing()
            return
        }
        super.onBackPressed()
    }

    /**
     * Stores the adapter's fragment tags in the view model before saving, so initViews finds the
     * same fragments after recreation; a blank tag keeps the previous value, e.g. an empty imgTag
     * leaves searchText unchanged.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        mViewModel.apply {
            searchText = mAdapter.imgTag.ifBlank { searchText }
            folderPath = mAdapter.videoTag.ifBlank { folderPath }
            sortOrder = mAdapter.docsTag.ifBlank { sortOrder }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * A null tab is ignored; otherwise the shared TextView takes the tab's text and becomes that
     * tab's custom view.
     */
    fun setTabCustomView(tab: TabLayout.Tab?) {
        if (tab != null) {
            this.tabSelectedTextView.text = tab.text
            tab.customView = this.tabSelectedTextView
        }
    }

    /** Enables or disables clicks on the tab views. */
    fun setTabsClickable(clickable: Boolean) {
        // Child 0 of the tab layout is read as the strip of tab views; if it is not a
        // LinearLayout, nothing changes.
        val tabLayout = binding.tabLayout
        // Get the internal tab container (LinearLayout)
        val tabStrip = tabLayout.getChildAt(defaultTabIndex) as? LinearLayout
        // Get all Tab views
        for (i in 0..2) {
            // Three tab views are walked, matching the three pages; an index past the strip's last
            // child gives null and is skipped.
            val tabView: View? = tabStrip?.getChildAt(i)
            tabView?.isClickable = clickable
        }
    }

    /**
     * Locks the screen on the current page: no swiping, tabs and bottom bar hidden, tab clicks
     * off. exitEditing undoes each of these.
     */
    fun enterEditing() {
        binding.apply {
            viewPager.isScrollEnabled = false
            tabLayout.visibility = View.GONE
            bottomBar.visibility = View.GONE
            setTabsClickable(false)
        }
    }

    fun isEditing(): Boolean {
        return binding.gpEditing.visibility == View.VISIBLE
    }

    /**
     * A page counts as having a selection when it is attached and its view model position is above
     * 0; updateSelection sets position 0 when everything is cleared.
     */
    fun isAnyItemSelected(): Boolean {
        return when (binding.viewPager.currentItem) {
            0 -> mImageFragment.isAdded && mImageFragment.viewModel.position > 0
            1 -> mVideoFragment.isAdded && mVideoFragment.viewModel.position > 0
            2 -> mDocsFragment.isAdded && mDocsFragment.viewModel.position > 0
            else -> false
        }
    }

    /**
     * Clearing allChecked notifies its observers, which refresh the select-all and action buttons,
     * before paging, tabs and bottom bar come back.
     */
    fun exitEditing() {
        mViewModel.allChecked.value = false
        binding.apply {
            viewPager.isScrollEnabled = true
            tabLayout.visibility = View.VISIBLE
            bottomBar.visibility = View.VISIBLE
            setTabsClickable(true)
        }
    }

    /**
     * Sets the current page's position to its file count on select-all or to 0 on clear, then
     * tells the view model with a per-page flag: 1 image, 2 video, 4 docs. E.g. select-all on the
     * video page with 7 files sets position 7 and calls updateChecked(2, true). The view model is
     * told even when the page is not attached.
     */
    fun updateSelection(isSelectAll: Boolean) {
        when (binding.viewPager.currentItem) {
            0 -> {
                if (mImageFragment.isAdded) {
                    mImageFragment.setPosition(if (isSelectAll) mImageFragment.fileList!!.size else 0)
                }
                mViewModel.updateChecked(1, isSelectAll) // image
            }

            1 -> {
                if (mVideoFragment.isAdded) {
                    mVideoFragment.setPosition(if (isSelectAll) mVideoFragment.fileList.size else 0)
                }
                mViewModel.updateChecked(2, isSelectAll) // video
            }

            2 ->  {
                if (mDocsFragment.isAdded) {
                    mDocsFragment.setPosition(if (isSelectAll) mDocsFragment.fileList!!.size else 0)
                }
                mViewModel.updateChecked(4, isSelectAll) // docs
            }
        }
    }

    /**
     * Copies firstTabFiles into DisplayMediaFile items with duration 0, then adds a new details
     * fragment over android.R.id.content on the back stack, so back removes it; firstTabFiles must
     * be set, or this throws.
     */
    fun openImageDetails(selectIndex: Int) {
        val fm = supportFragmentManager
        detailsFragment = FileDetailsDialogFragment(1)
        val transaction = fm.beginTransaction()
        // convert the type as DisplayMediaFile
        val list = ArrayList<DisplayMediaFile>()
        for (item in mViewModel.firstTabFiles.value!!) {
            list.add(
                DisplayMediaFile(
                    item.fileType, item.fileName, item.filePath, 0L, true,
                    item.lastModifiedTime, item.fileExist, false, 0L
                )
            )
        }
        detailsFragment?.apply {
            currentIndex = selectIndex
            // selectIndex must lie within list, or list[selectIndex] throws.
            currentFile = list[selectIndex]
            files.addAll(list)
            selectItem(currentIndex)
            hideLoadingView()
            // Built with 0 here; openVideoDetails passes 1.
            helper = FileSavedCallbacks(fm, this@FileSavedActivity, 0)
        }

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Image and video details are both added under the same fixed tag.
        transaction.add(android.R.id.content, detailsFragment!!, "SHOW_FRAGMENT_TAG").addToBackStack(null).commit()
        AnalyticsTracker.logEventWithLabel("enter_files_detail", "photo")
    }

    /**
     * Works like openImageDetails over secondTabFiles, keeping each item's duration; it sets
     * helper before the selection and does not call hideLoadingView.
     */
    fun openVideoDetails(selectIndex: Int) {
        val fm = supportFragmentManager
        detailsFragment = FileDetailsDialogFragment(2)
        val transaction = fm.beginTransaction()
        // convert the type as DisplayMediaFile
        val list = ArrayList<DisplayMediaFile>()
        for (item in mViewModel.secondTabFiles.value!!) {
            list.add(
                DisplayMediaFile(
                    item.fileType, item.fileName, item.filePath, item.duration, true,
                    item.lastModifiedTime, item.fileExist, false, 0L
                )
            )
        }
        detailsFragment?.apply {
            helper = FileSavedCallbacks(fm, this@FileSavedActivity, 1)
            currentIndex = selectIndex
            // selectIndex must lie within list, or list[selectIndex] throws.
            currentFile = list[selectIndex]
            files.addAll(list)
            selectItem(currentIndex)
        }

        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(android.R.id.content, detailsFragment!!, "SHOW_FRAGMENT_TAG").addToBackStack(null).commit()
        AnalyticsTracker.logEventWithLabel("enter_files_detail", "video")
    }
}
