/*
 * Backs a ViewPager2 with one OrderFragment per order status. The page count is the size of the
 * tabs array, and page n gets a fragment built from tabs[n].
 */
package com.zalritro.company.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalritro.commonlibrary.bean.OrderStatusBean
import com.zalritro.company.fragment.OrderFragment

class ViewPager2Adapter(fa: FragmentActivity, private val tabs: Array<OrderStatusBean>) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = tabs.size

    /**
     * FragmentStateAdapter may call this again after a page was destroyed, so each call builds a
     * new fragment from its tab.
     */
    override fun createFragment(position: Int): Fragment {
        return OrderFragment.newInstance(tabs[position])
    }


}
