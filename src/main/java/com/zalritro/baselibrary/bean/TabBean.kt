/*
 * Immutable tab entry that supplies its title and its two icon values to a FlycoTabLayout tab
 * through the CustomTabEntity getters.
 */
package com.zalritro.baselibrary.bean

import com.flyco.tablayout.listener.CustomTabEntity

data class TabBean(
    val title: String,
    val selectedIcon: Int,
    val unSelectedIcon: Int
) : CustomTabEntity {

    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
