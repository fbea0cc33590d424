/*
 * Shows two lists: the love books, and recent-update items drawn from recommendBooks. initView
 * builds both adapters and RecyclerViews, then starts the love and recommend loaders on the IO
 * dispatcher, passing each one this fragment. The public lists and the thumbnail, detail and
 * refresh methods are the state and entry points that other classes use. The thumbnail methods
 * only build a URL from the series id, store it on matching books and notify the adapter. One
 * time-seeded Random drives both the shuffles that pick up to six books and the generated update
 * and view texts.
 */
package com.albevex.qmmh.homepage.fragment

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineFragment
import com.albevex.qmmh.comic.ComicDetailActivity
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.databinding.FragmentSecondBinding
import com.albevex.qmmh.homepage.LoveAdapter
import com.albevex.qmmh.homepage.RecentUpdateAdapter
import com.albevex.qmmh.homepage.RecentUpdateItem
import java.util.Locale
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecondFragment :
        EngineFragment<FragmentSecondBinding>(R.layout.fragment_second){
    val loveBooks = mutableListOf<BookItemBean>()
    /**
     * Shared by every shuffle and text builder, so each call advances the same sequence.
     */
    private val randomGenerator = Random(System.currentTimeMillis())

    val recommendBooks = mutableListOf<BookItemBean>()
    private val recentUpdateItems = mutableListOf<RecentUpdateItem>()
    /**
     * Assigned only in initView; calling a thumbnail or refresh method earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recentUpdateAdapter: RecentUpdateAdapter
    lateinit var loveAdapter: LoveAdapter
    override fun initData() {

    }

    /**
     * Adapters and RecyclerViews are set up before the two loads start at the end.
     */
    override fun initView() {

        // 初始化推荐适配器
        loveAdapter = LoveAdapter(loveBooks) { book ->
            // 点击推荐书籍时的处理
            Log.d("HomePageFragment", "点击了推荐书籍: ${book.name}")
            ComicDetailActivity.start(requireContext(), book)
        }

        recentUpdateAdapter = RecentUpdateAdapter(recentUpdateItems) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }

        // 设置推荐RecyclerView
        binding.rvLoveBookList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = loveAdapter

            addItemDecoration(LoveItemDecoration(this))
        }
        binding.rvRecentRecommend.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recentUpdateAdapter
        }
        // 使用协程获取推荐数据
        getLoveData()
        getRecommendData()
    }
    private fun getLoveData() {
        // 使用协程获取推荐数据
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                // The loader receives the withContext scope, which runs on the IO dispatcher.
                LoveDataLoader(this@SecondFragment).invoke(this)
            }
        }
    }
    /**
     * Makes no request; if no love book has this id, nothing changes and the adapter is not
     * notified.
     */
    fun getLoveSeriesThumbnail(seriesId: String) {
        val coverUrl = "https://comics.example/api/v1/series/$seriesId/thumbnail"
        Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")

        // 立即更新推荐书籍列表中的封面URL
        loveBooks.filter { it.id == seriesId }.forEach { book ->
            book.coverUrl = coverUrl
            // notifyDataSetChanged runs once per matching book, because it sits inside the loop.
            Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
            // 刷新推荐列表
            loveAdapter.notifyDataSetChanged()
        }
    }

    fun getLoveSeriesDetail(seriesId: String) {
        // Each call makes a new main-dispatcher scope and passes it to the loader.
        CoroutineScope(Dispatchers.Main).launch {
            LoveSeriesDetailLoader(seriesId, this@SecondFragment).invoke(this)
        }
    }


    private fun getRecommendData() {
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                RecommendDataLoader(this@SecondFragment).invoke(this)
            }
        }
    }
    fun getRecommendSeriesThumbnail(seriesId: String) {
        val coverUrl = "https://comics.example/api/v1/series/$seriesId/thumbnail"
        Log.d("HomePageFragment", "设置推荐封面URL: $coverUrl for seriesId: $seriesId")

        // 立即更新推荐书籍列表中的封面URL
        recommendBooks.filter { it.id == seriesId }.forEach { book ->
            book.coverUrl = coverUrl
            Log.d("HomePageFragment", "已更新推荐书籍 ${book.name} 的封面URL: $coverUrl")
            // 刷新推荐列表
            recentUpdateAdapter.notifyDataSetChanged()
        }
    }

    fun getRecommendSeriesDetail(seriesId: String) {
        CoroutineScope(Dispatchers.Main).launch {
            RecommendSeriesDetailLoader(seriesId, this@SecondFragment).invoke(this)
        }
    }

    /**
     * With 10 recommend books and no existing items, it shuffles and keeps 6; with only 4 books,
     * take(6) yields 4. Otherwise it keeps the current items in their order and only refreshes the
     * chapter and view texts.
     */
    fun refreshRecentUpdates(forceNewSelection: Boolean = false) {
        if (recommendBooks.isEmpty()) {
            return
        }

        val shouldGenerateNewItems = forceNewSelection || recentUpdateItems.isEmpty()
        val updatedItems = if (shouldGenerateNewItems) {
            recommendBooks
                .shuffled(randomGenerator)
                .take(6)
                .map { createRecentUpdateItem(it) }
        } else {
            recentUpdateItems.map { item ->
                val matchingBook = recommendBooks.firstOrNull { it.id == item.book.id } ?: item.book
                // copy keeps the existing updateDesc, so the update time stays stable between
                // refreshes.
                item.copy(
                    book = matchingBook,
                    latestChapter = "第${matchingBook.viewCount}话",
                    viewDesc = buildViewDesc(matchingBook.viewCount)
                )
            }
        }

        recentUpdateAdapter.submitList(updatedItems)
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
        // nextInt's upper bound is exclusive, so this gives 1–9 hours or 1–2 days.
        val useHours = randomGenerator.nextBoolean()
        return if (useHours) {
            "更新于${randomGenerator.nextInt(1, 10)}小时前"
        } else {
            "更新于${randomGenerator.nextInt(1, 3)}天前"
        }
    }

    /**
     * "12.3" becomes "12.3万", and "3万" is returned unchanged. Text that is not a number gets a
     * random value, for example "27.4万".
     */
    private fun buildViewDesc(raw: String): String {
        val trimmed = raw.trim()
        val numericValue = trimmed.toFloatOrNull()
        // The fallback lies in [15, 35). It is drawn even when the number parses, which still
        // advances the shared Random.
        val base = numericValue ?: (randomGenerator.nextInt(15, 35) + randomGenerator.nextDouble()).toFloat()
        return if (trimmed.contains("万")) {
            trimmed
        } else {
            // The default locale can change the decimal separator.
            String.format(Locale.getDefault(), "%.1f万", base)
        }
    }

    fun refreshRecommendBooks() {
        if (loveBooks.isEmpty()) {
            return
        }
        // shuffled returns a new list, so the order of loveBooks itself is left unchanged.
        val newRecommendations = loveBooks.shuffled(randomGenerator).take(6)
        loveAdapter.submitList(newRecommendations)
    }
}
