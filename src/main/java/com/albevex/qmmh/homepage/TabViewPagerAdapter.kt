/*
 * Supplies the home pager's pages and their tab icons, both keyed by position. The icon array sets
 * the page count. createFragment maps positions 0 to 2 to fixed fragments and any other position
 * to ClassFragment.
 */
package com.albevex.qmmh.homepage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.albevex.qmmh.R
import com.albevex.qmmh.find.ClassFragment
import com.albevex.qmmh.homepage.fragment.FirstFragment
import com.albevex.qmmh.homepage.fragment.SecondFragment
import com.albevex.qmmh.homepage.fragment.ThirdFragment

/**
 * The home page's four pages: 首页, 推荐, 排行, 分类.
 */
class TabViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    // 未选中时的图标，选中时的图标由 HomePageFragment 设置
    private val tabIcons = intArrayOf(
        R.mipmap.home_homed,
        R.mipmap.home_recommended,
        R.mipmap.home_paied,
        R.mipmap.home_classed
    )

    /**
     * Adding an icon adds a page, and that page's fragment falls to the else branch.
     */
    override fun getItemCount(): Int = tabIcons.size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> FirstFragment()
        1 -> SecondFragment()
        2 -> ThirdFragment()
        else -> ClassFragment()
    }

    /**
     * A position outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    fun getTabIcon(position: Int): Int = tabIcons[position]
}
