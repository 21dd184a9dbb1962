/*
 * Supplies a fixed list of fragments and titles to a pager. It also records the tags the
 * FragmentManager gives the first three pages, so those fragments can be looked up by tag later.
 */
package com.lanvedor.web.dual.app.scanner.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WebFileManagerFragmentAdapter(
    fragmentManager: FragmentManager,
    private val fragments: ArrayList<out Fragment>,
    private val titles: ArrayList<String>
) : FragmentPagerAdapter(fragmentManager, fragments.size) {
    /**
     * Each tag stays empty until its matching page is instantiated.
     */
    var imgTag: String = ""
    var videoTag: String = ""
    var docsTag: String = ""

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super may return a fragment the FragmentManager already holds rather than the list
        // entry, so its tag is the one recorded. Pages past the third record nothing.
        val fragment = super.instantiateItem(container, position) as Fragment
        when (position) {
            0 -> imgTag = fragment.tag ?: "TAG_IMG"
            1 -> videoTag = fragment.tag ?: "TAG_VIDEO"
            2 -> docsTag = fragment.tag ?: "TAG_DOCS"
        }
        return fragment
    }
}
