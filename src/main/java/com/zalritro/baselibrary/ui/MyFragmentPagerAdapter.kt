/*
 * Feeds fragments and titles to a ViewPager from the lists it is given. updateFragment swaps the
 * fragments and forces every page to be rebuilt.
 */
package com.zalritro.baselibrary.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class MyFragmentPagerAdapter(
        fm: FragmentManager,
        private var list: MutableList<Fragment>?,
        private val titleList: List<String>?
) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return list?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return list!![position]
    }

    /**
     * Clears and refills the caller's own list object; a null newList leaves it empty.
     */
    fun updateFragment(newList: ArrayList<Fragment>?) {
        list?.clear()
        if (newList != null) {
            list?.addAll(newList)
        }
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null or empty title list gives every tab an empty title.
        return if (titleList.isNullOrEmpty()) "" else titleList[position] ?: ""
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
        return POSITION_NONE
    }
}
