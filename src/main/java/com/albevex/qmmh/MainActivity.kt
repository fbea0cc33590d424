/*
 * Runs the app's main screen. initView builds five tabs, one per entry of labels, and styles each
 * with applyTabStyle. A listener restyles the old and new tab and calls showPage, and selecting
 * tab 0 last puts the first page up. pages, labels and icons are all read by a tab's position, so
 * their entries must keep the same order and count.
 */
package com.albevex.qmmh

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.albevex.qmmh.base.EngineActivity
import com.albevex.qmmh.collect.CollectFragment
import com.albevex.qmmh.collect.QuanFragment
import com.albevex.qmmh.collect.YuleFragment
import com.albevex.qmmh.databinding.ActivityMainBinding
import com.albevex.qmmh.homepage.HomePageFragment
import com.albevex.qmmh.mine.MineFragment

/**
 * The main screen: five bottom tabs, each showing its page in fl_content. A page is made the
 * first time its tab is selected and then only hidden and shown again.
 */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    /**
     * These are constructor references, not instances: showPage calls one only when no fragment
     * with that page's tag exists yet.
     */
    private val pages = listOf(::HomePageFragment, ::QuanFragment, ::YuleFragment, ::CollectFragment, ::MineFragment)
    private val labels = listOf("首页", "圈子", "娱乐", "收藏", "我的")
    // 未选中/选中图标，ed 为选中
    private val icons = listOf(
        R.mipmap.tab_home to R.mipmap.tab_homed,
        R.mipmap.tab_two to R.mipmap.tab_twoed,
        R.mipmap.tab_three to R.mipmap.tab_threed,
        R.mipmap.tab_four to R.mipmap.tab_foured,
        R.mipmap.tab_mine to R.mipmap.tab_mined
    )

    override fun initView() {
        labels.forEach { label ->
            val tab = binding.tabLayout.newTab().setCustomView(R.layout.view_tab_text)
            tab.customView?.findViewById<TextView>(R.id.tvTabText)?.text = label
            // Adding with false leaves every tab unselected, so no selection event fires before
            // the listener exists.
            binding.tabLayout.addTab(tab, false)
            // This is called after addTab because a tab's position is only valid once the tab has
            // been added; before that, icons[tab.position] would index -1 and throw.
            applyTabStyle(tab, false)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyTabStyle(tab, true)
                showPage(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                applyTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // This runs after the listener is attached. Since no tab is selected yet, it fires
        // onTabSelected for position 0 and shows the first page.
        binding.tabLayout.getTabAt(0)?.select()
    }

    override fun initData() {
    }

    private fun applyTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        val view = tab.customView ?: return
        val (normal, selected) = icons[tab.position]
        view.findViewById<ImageView>(R.id.ivTabIcon).setImageResource(if (isSelected) selected else normal)
        view.findViewById<TextView>(R.id.tvTabText).setTextColor(
            ContextCompat.getColor(this, if (isSelected) R.color.color_33 else R.color.color_99)
        )
    }

    private fun showPage(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every page that already exists is hidden, the one about to be shown included; a later
        // show in the same transaction undoes that for it.
        pages.indices.forEach { i -> supportFragmentManager.findFragmentByTag("page$i")?.let { transaction.hide(it) } }
        val page = supportFragmentManager.findFragmentByTag("page$index")
        if (page == null) {
            transaction.add(R.id.fl_content, pages[index](), "page$index")
        } else {
            transaction.show(page)
        }
        // commit is asynchronous, so the page change lands after this method returns.
        transaction.commit()
    }
}
