/*
 * Hosts the home page, where a TabLayout and a ViewPager2 show pages from TabViewPagerAdapter,
 * which also supplies each tab's default icon. initView builds the adapter, links the pager and
 * tab strip through TabLayoutMediator, then gives each tab an inflated icon view. That order
 * matters because the tabs exist only once the mediator is attached. A selection listener then
 * calls applyTabStyle to switch each tab between its selected and default icon, and initData does
 * nothing.
 */
package com.albevex.qmmh.homepage

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineFragment
import com.albevex.qmmh.databinding.FragmentHomepageBinding

class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    /**
     * Created in initTabLayoutAndViewPager and read later by applyTabStyle for default icons, so
     * no styling may run before initView.
     */
    private lateinit var tabViewPagerAdapter: TabViewPagerAdapter

    override fun initView() {
        initTabLayoutAndViewPager()
    }

    override fun initData() {
    }

    /**
     * 初始化TabLayout和ViewPager2
     */
    private fun initTabLayoutAndViewPager() {
        tabViewPagerAdapter = TabViewPagerAdapter(requireActivity())
        binding.vpContent.adapter = tabViewPagerAdapter

        // 使用TabLayoutMediator将TabLayout与ViewPager2绑定
        TabLayoutMediator(binding.tabLayout, binding.vpContent) { tab, _ ->
            tab.text = ""
        }.attach()

        // 设置自定义Tab View
        setupCustomTabs()
    }

    /**
     * 设置自定义的Tab View
     */
    private fun setupCustomTabs() {
        val inflater = LayoutInflater.from(requireContext())
        
        // Runs after attach(), which has created one tab per adapter page; before that, tabCount
        // would be zero and no custom view would be set.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                val tabView = inflater.inflate(R.layout.view_tab_home, binding.tabLayout, false)
                val ivTabIcon = tabView.findViewById<ImageView>(R.id.ivTabIcon)
                val llLayout = tabView.findViewById<LinearLayout>(R.id.ll_layout)

                // 设置图标
                ivTabIcon.setImageResource(tabViewPagerAdapter.getTabIcon(i))

                // 设置状态样式
                val isSelected = (i == 0) // 默认选中第一个tab
                // Tab 0 gets its selected icon here by hand, because the listener is added only
                // after this loop and reports later changes.
                applyTabStyle(ivTabIcon, llLayout, isSelected, i)

                tab.customView = tabView
            }
        }

        // 监听Tab切换
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // With as?, a custom view whose root is not a LinearLayout, or that lacks either
                // id, yields null and the tab keeps its current icon.
                val customView = tab.customView as? LinearLayout
                val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
                val llLayout = customView?.findViewById<LinearLayout>(R.id.ll_layout)
                val position = tab.position
                if (ivTabIcon != null && llLayout != null) {
                    applyTabStyle(ivTabIcon, llLayout, true, position)
                }
            }

            // Mirrors onTabSelected with isSelected false, which restores the adapter's default
            // icon on the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView as? LinearLayout
                val ivTabIcon = customView?.findViewById<ImageView>(R.id.ivTabIcon)
                val llLayout = customView?.findViewById<LinearLayout>(R.id.ll_layout)
                val position = tab.position
                if (ivTabIcon != null && llLayout != null) {
                    applyTabStyle(ivTabIcon, llLayout, false, position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * 应用Tab样式
     * @param iconView 图标ImageView
     * @param layout Tab容器LinearLayout
     * @param isSelected 是否选中
     * @param position tab位置
     */
    private fun applyTabStyle(iconView: ImageView, layout: LinearLayout, isSelected: Boolean, position: Int) {
        // 根据不同tab应用不同的选中样式
        val icon = if (isSelected) {
            // Positions 0 to 3 have their own selected icons, so selecting position 2 shows
            // home_pai. Any position from 4 up shows the same adapter icon whether it is selected
            // or not.
            when (position) {
                0 -> R.mipmap.home_home    // 首页
                1 -> R.mipmap.home_recommend    // 推荐
                2 -> R.mipmap.home_pai   // 排行
                3 -> R.mipmap.home_class     // 分类
                else -> tabViewPagerAdapter.getTabIcon(position)
            }
        } else {
            // Unselected tabs always use the adapter icon, the same one setupCustomTabs assigns at
            // first.
            tabViewPagerAdapter.getTabIcon(position)
        }

        // 应用图标
        iconView.setImageResource(icon)
    }
}
