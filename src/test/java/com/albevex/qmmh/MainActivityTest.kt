/*
 * Checks MainActivity's bottom navigation with the server pointed at a closed port. It reads the
 * five tab labels. Then it confirms that selecting a tab shows exactly one visible page fragment,
 * of that tab's class, and that only that tab's icon uses its selected resource.
 */
package com.albevex.qmmh

import android.widget.ImageView
import android.widget.TextView
import com.albevex.qmmh.AppTestSupport.idle
import com.albevex.qmmh.AppTestSupport.imageRes
import com.albevex.qmmh.collect.CollectFragment
import com.albevex.qmmh.collect.QuanFragment
import com.albevex.qmmh.collect.YuleFragment
import com.albevex.qmmh.homepage.HomePageFragment
import com.albevex.qmmh.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun bottomTabsSwitchPagesAndIcons() {
        // No server is started, so only the tab bar and page switching are under test.
        AppTestSupport.useServer(start = false)
        val activity = AppTestSupport.launchMain()
        val tabs = activity.binding.tabLayout
        val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTabText).text }
        assertEquals(listOf("首页", "圈子", "娱乐", "收藏", "我的"), labels)
        val pages = listOf(HomePageFragment::class, QuanFragment::class, YuleFragment::class, CollectFragment::class, MineFragment::class)
        val normal = listOf(R.mipmap.tab_home, R.mipmap.tab_two, R.mipmap.tab_three, R.mipmap.tab_four, R.mipmap.tab_mine)
        val selected = listOf(R.mipmap.tab_homed, R.mipmap.tab_twoed, R.mipmap.tab_threed, R.mipmap.tab_foured, R.mipmap.tab_mined)
        // The order jumps around and ends back on tab 0. Each switch must hide the previous page,
        // and the last step switches back to a page shown earlier.
        for (i in listOf(0, 3, 1, 4, 2, 0)) {
            tabs.getTabAt(i)!!.select()
            idle()
            // Pages are tagged page<index>. Only visible ones are counted, so hidden pages still
            // held by the fragment manager do not break the single-page check.
            val shown = activity.supportFragmentManager.fragments.filter { it.tag?.startsWith("page") == true && it.isVisible }
            assertEquals(1, shown.size)
            assertTrue(pages[i].isInstance(shown[0]))
            for (t in 0 until tabs.tabCount) {
                val icon = tabs.getTabAt(t)!!.customView!!.findViewById<ImageView>(R.id.ivTabIcon)
                // Every tab's icon is checked after each switch. A tab that was selected before
                // must be back on its normal resource.
                assertEquals(if (t == i) selected[t] else normal[t], imageRes(icon))
            }
        }
    }
}
