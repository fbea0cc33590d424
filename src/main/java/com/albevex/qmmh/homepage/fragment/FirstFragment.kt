/*
 * Drives the home tab: a paging banner with dot indicators and timed auto-advance, a three-column
 * recommendation grid, a recent-updates list and a horizontal strip that joins two featured-card
 * adapters. initView builds the adapters over the fragment's mutable lists, attaches them to the
 * binding's views, and starts banner and recommendation loading in coroutines. The internal
 * methods are the entry points for patching cover URLs, starting auto-scroll and rebuilding
 * sections. recommendBooks feeds the grid, recent-update and featured refreshes, and all three
 * return early while it is empty.
 */
package com.albevex.qmmh.homepage.fragment

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineFragment
import com.albevex.qmmh.comic.BannerViewPagerAdapter
import com.albevex.qmmh.comic.ComicDetailActivity
import com.albevex.qmmh.comic.RecommendBookAdapter
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.comic.utils.DisplayUtils
import com.albevex.qmmh.databinding.FragmentFirstBinding
import com.albevex.qmmh.homepage.FeaturedCardAdapter
import com.albevex.qmmh.homepage.RecentUpdateAdapter
import com.albevex.qmmh.homepage.RecentUpdateItem
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FirstFragment : EngineFragment<FragmentFirstBinding>(R.layout.fragment_first) {

    // Banner数据
    internal val bannerBooks = mutableListOf<BookItemBean>()
    lateinit var bannerAdapter: BannerViewPagerAdapter

    // 推荐书籍数据
    internal val recommendBooks = mutableListOf<BookItemBean>()
    lateinit var recommendBookAdapter: RecommendBookAdapter

    // 最近更新数据
    private val recentUpdateItems = mutableListOf<RecentUpdateItem>()
    lateinit var recentUpdateAdapter: RecentUpdateAdapter
    private lateinit var maleFeaturedAdapter: FeaturedCardAdapter
    private lateinit var femaleFeaturedAdapter: FeaturedCardAdapter
    /**
     * Seeded with the current time, so each fragment instance shuffles and invents texts in a
     * different order.
     */
    private val randomGenerator = Random(System.currentTimeMillis())

    // 自动滚动协程
    private var bannerJob: Job? = null
    /**
     * Always a position modulo the banner size. With 3 books, pager position 7 gives index 1.
     */
    private var currentBannerIndex = 0

    override fun initData() {
    }

    override fun initView() {
        // The banner goes first because it starts its own load. getRecommendData comes last, after
        // every lateinit adapter that the refresh methods touch has been assigned.
        initBanner()

        // 初始化推荐书籍适配器
        recommendBookAdapter = RecommendBookAdapter(recommendBooks) { book ->
            Log.d("HomePageFragment", "点击了推荐书籍: ${book.name}")
            ComicDetailActivity.start(requireContext(), book)
        }

        recentUpdateAdapter = RecentUpdateAdapter(recentUpdateItems) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }

        maleFeaturedAdapter = FeaturedCardAdapter(mutableListOf()) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }
        femaleFeaturedAdapter = FeaturedCardAdapter(mutableListOf()) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }

        with(binding.rvRemBookList) {
            layoutManager = GridLayoutManager(context, 3)
            adapter = recommendBookAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Every grid cell gets a 12dp bottom gap. No side gap is added, so the grid
                    // handles only vertical spacing.
                    outRect.bottom = DisplayUtils.dp2px(context, 12f).toInt()
                }
            })
        }

        with(binding.rvRecentUpdates) {
            layoutManager = LinearLayoutManager(context)
            adapter = recentUpdateAdapter
        }

        // Worked out once here, outside the decoration, so that getItemOffsets does not convert dp
        // on every layout pass.
        val spacing = DisplayUtils.dp2px(requireContext(), 12f).toInt()
        with(binding.rvAllBookList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The male cards come first, then the female cards, in one row. Positions run through
            // both adapters.
            adapter = ConcatAdapter(maleFeaturedAdapter, femaleFeaturedAdapter)
            // 横向卡片之间的间距
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Adapter position 0 gets no left gap. Every later card gets one, including
                    // the first female card, so the gap between the two sections is the same as
                    // inside each section.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = spacing
                    }
                }
            })
        }

        getRecommendData()
    }

    private fun initBanner() {
        // 初始化Banner adapter - 使用 ViewPagerAdapter
        bannerAdapter = BannerViewPagerAdapter(bannerBooks) { view, book ->
            ComicDetailActivity.start(requireActivity(), book)
        }
        binding.vpBanner.adapter = bannerAdapter

        // 添加页面切换监听器，用于更新指示器
        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Guards the modulo: with an empty list, size 0 would throw.
                if (bannerBooks.isNotEmpty()) {
                    currentBannerIndex = position % bannerBooks.size
                    updateIndicator(currentBannerIndex)
                }
            }
        })

        // 加载Banner数据
        getBannerData()
    }

    /**
     * 加载Banner数据
     */
    private fun getBannerData() {
        // The scope is created on Main, but the load runs inside withContext(IO), so
        // loadBannerBooks runs off the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) { // 切换到IO线程
                loadBannerBooks(this@FirstFragment)

            }
        }
    }

    /**
     * 获取书籍缩略图
     */
    internal fun getSeriesThumbnail(seriesId: String) {
        // The URL depends only on seriesId. No network call is made here.
        val coverUrl = "https://comics.example/api/v1/series/${seriesId}/thumbnail"
        Log.d("HomePageFragment", "设置封面URL: $coverUrl for seriesId: $seriesId")

        // 更新对应的书籍封面URL
        bannerBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新书籍 ${book.name} 的封面URL: $coverUrl")

                // 刷新Banner显示
                bannerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取系列详情
     */
    internal fun getSeriesDetail(seriesId: String) {
        // Unlike getBannerData, there is no IO switch, so loadSeriesDetail starts on the main
        // dispatcher.
        CoroutineScope(Dispatchers.Main).launch {
            loadSeriesDetail(seriesId, this@FirstFragment)
        }
    }

    /**
     * 更新指示器
     */
    internal fun updateIndicator(index: Int) {
        // There are only three dots. Banners past the third have no indicator.
        val indicators = listOf(
            binding.indicator1,
            binding.indicator2,
            binding.indicator3
        )

        indicators.forEachIndexed { i, indicator ->
            if (i < bannerBooks.size) {
                indicator.visibility = View.VISIBLE
                if (i == index) {
                    indicator.setBackgroundResource(R.drawable.circle_7d_r7) // 选中状态
                    indicator.alpha = 1.0f
                } else {
                    indicator.setBackgroundResource(R.drawable.circle_white_r7) // 未选中状态
                    indicator.alpha = 0.5f
                }
            } else {
                indicator.visibility = View.GONE
            }
        }
    }

    /**
     * 开始自动轮播
     */
    internal fun startBannerAutoScroll() {
         // Cancelling first keeps repeated calls from stacking several loops.
         bannerJob?.cancel()
         bannerJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                delay(3000) // 每隔3秒切换
                if (bannerBooks.isNotEmpty()) {
                    // Always moves to currentItem + 1 and never wraps back here. The banner index
                    // stays in range only through the modulo in onPageSelected.
                    val nextIndex = (binding.vpBanner.currentItem + 1)
                    binding.vpBanner.setCurrentItem(nextIndex, true)
                }
            }
        }
    }

    /**
     * 停止自动轮播
     */
    private fun stopBannerAutoScroll() {
        bannerJob?.cancel()
        bannerJob = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Banner 相关
        stopBannerAutoScroll()
    }

    /**
     * 发送推荐请求包
     */
    private fun getRecommendData() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) { // 切换到IO线程
                loadRecommendBooks(this@FirstFragment)
            }
        }
    }

    /**
     * 获取推荐书籍缩略图
     */
    internal fun getRecommendSeriesThumbnail(seriesId: String) {
        // The URL is built the same way as in getSeriesThumbnail, but only recommendBooks entries
        // and the grid adapter are updated.
        val coverUrl = "https://comics.example/api/v1/series/${seriesId}/thumbnail"
        Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")

        // 更新对应的推荐书籍封面URL
        recommendBooks.forEach { book ->
            if (book.id == seriesId) {
                book.coverUrl = coverUrl
                Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
                // 刷新推荐列表显示
                recommendBookAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 获取推荐系列详情
     */
    internal fun getRecommendSeriesDetail(seriesId: String) {
        // Runs on the main dispatcher, as getSeriesDetail does.
        CoroutineScope(Dispatchers.Main).launch {
            loadRecommendSeriesDetail(seriesId, this@FirstFragment)
        }
    }

    internal fun refreshRecentUpdates(forceNewSelection: Boolean = false) {
        if (recommendBooks.isEmpty()) return

        // A fresh pick is made when forced or on first fill: up to 3 random books, or fewer if
        // fewer exist.
        val updateData = if (forceNewSelection || recentUpdateItems.isEmpty()) {
            val selected = recommendBooks.shuffled(randomGenerator).take(3)
            selected.map { createRecentUpdateItem(it) }
        } else {
            recentUpdateItems.map { existing ->
                val refreshed = recommendBooks.firstOrNull { it.id == existing.book.id } ?: existing.book
                // copy keeps the existing updateDesc, so a non-forced refresh does not re-roll the
                // update time.
                existing.copy(
                    book = refreshed,
                    latestChapter = "第${refreshed.viewCount}话",
                    viewDesc = buildViewDesc(refreshed.viewCount)
                )
            }
        }

        recentUpdateAdapter.submitList(updateData)
    }

    private fun createRecentUpdateItem(book: BookItemBean): RecentUpdateItem {
        return RecentUpdateItem(
            book = book,
            latestChapter = "第${book.viewCount}话",
            updateDesc = buildUpdateDesc(),
            viewDesc = buildViewDesc(book.viewCount)
        )
    }

    private fun buildUpdateDesc(): String {
        // Picks one of two templates at random: 1–9 for the first and 1–2 for the second, since
        // nextInt's upper bound is exclusive.
        return if (randomGenerator.nextBoolean()) {
            "更新于${randomGenerator.nextInt(1, 10)}小时前"
        } else {
            "更新于${randomGenerator.nextInt(1, 3)}天前"
        }
    }

    private fun buildViewDesc(raw: String): String {
        val value = raw.trim()
        // Text that is not numeric gets a random value in [15, 35). For example, 22 + 0.37 formats
        // as "22.4万".
        val parsed = value.toFloatOrNull() ?: (randomGenerator.nextInt(15, 35) + randomGenerator.nextDouble()).toFloat()
        // A value that already carries 万 is returned as is, so "3.2万" does not become "3.2万万".
        if (value.contains("万")) {
            return value
        }
        // The decimal separator follows the device locale, so some locales show "12,3万" where
        // others show "12.3万".
        return String.format(Locale.getDefault(), "%.1f万", parsed)
    }

    internal fun refreshFeaturedSections(forceNewSelection: Boolean = false) {
        if (recommendBooks.isEmpty()) return

        // With fewer than 4 books and no force, the original order is kept. Otherwise the books
        // are shuffled.
        val source = if (!forceNewSelection && recommendBooks.size < 4) {
            recommendBooks
        } else {
            recommendBooks.shuffled(randomGenerator)
        }

        val maleBooks = source.take(2)
        // With 3 books, the female section gets 1. With 1 or 2 books, drop(2) is empty, so the
        // female section falls back to the last two books and repeats the male cards.
        val femaleBooks = source.drop(2).take(2).ifEmpty { recommendBooks.takeLast(2) }

        maleFeaturedAdapter.submitItems(maleBooks)
        femaleFeaturedAdapter.submitItems(femaleBooks)
    }

    internal fun refreshRecommendBooks() {
        if (recommendBooks.isEmpty()) return
        // Shows up to 6 random books. recommendBooks itself is not reordered, because shuffled
        // returns a new list.
        val shuffled = recommendBooks.shuffled(randomGenerator).take(6)
        recommendBookAdapter.updateData(shuffled)
    }

}
