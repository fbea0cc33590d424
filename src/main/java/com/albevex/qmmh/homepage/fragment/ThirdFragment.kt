/*
 * Shows a two-column grid of ranked books and lets the user switch between four rank types using
 * tab text views. initView builds the adapter, wires the tabs and starts the first load. A tab
 * click records currentRankType, restyles the tabs and reloads. A load clears the list, asks
 * RankingService for series ids as JSON, turns each id into a BookItemBean, hands a copy to the
 * adapter, then fills each cover and requests its detail. rankingBooks is the shared list that the
 * loader, the cover filler and setRankingData all replace or mutate.
 */
package com.albevex.qmmh.homepage.fragment

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineFragment
import com.albevex.qmmh.base.throttleClick
import com.albevex.qmmh.comic.ComicDetailActivity
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.databinding.FragmentThirdBinding
import com.albevex.qmmh.homepage.RankingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ThirdFragment : EngineFragment<FragmentThirdBinding>(R.layout.fragment_third) {
    
    /**
     * The adapter is created before the first load, so the load's submitList calls have a target.
     */
    override fun initView() {
        setupRankingList()
        setupNavigationTabs()
        // 在此处调用接口加载数据
        Log.d("ThirdFragment", "初始化视图，准备加载数据")
        loadRankingData()
    }
    
    override fun initData() {
        // 数据在initView中加载
    }
    
    private lateinit var rankingAdapter: RankingAdapter
    private val rankingBooks = mutableListOf<BookItemBean>()
    /**
     * loadRankingData reads this value. It starts as TOTAL to match the tab that
     * setupNavigationTabs highlights first.
     */
    private var currentRankType = RankType.TOTAL
    
    enum class RankType {
        TOTAL, DAILY, WEEKLY, MONTHLY
    }
    
    private fun setupRankingList() {
        rankingAdapter = RankingAdapter(mutableListOf ()) { book ->
            ComicDetailActivity.start(requireContext(), book)
        }
        
        val gridLayoutManager = GridLayoutManager(binding.rvRanking.context, 2)
        
        binding.rvRanking.apply {
            layoutManager = gridLayoutManager
            adapter = rankingAdapter
            // 添加GridLayout的间距处理
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The gap is 8dp in pixels, so at density 2.0 it is 16. The left column gets 8
                    // on its right and the right column gets 8 on its left, which makes a 16
                    // gutter with flush outer edges. The column comes from the adapter position
                    // modulo 2, so position 5 is in the right column.
                    val spacing = (8 * context.resources.displayMetrics.density).toInt()
                    val column = parent.getChildAdapterPosition(view) % 2
                    outRect.left = if (column == 0) 0 else spacing / 2
                    outRect.right = if (column == 0) spacing / 2 else 0
                    outRect.bottom = spacing
                }
            })
        }
        
        Log.d("ThirdFragment", "排行榜列表已设置，适配器已初始化")
    }
    
    private fun setupNavigationTabs() {
        binding.apply {
            tvTotalRank.throttleClick {
                switchRankType(RankType.TOTAL)
            }
            
            tvDailyRank.throttleClick {
                switchRankType(RankType.DAILY)
            }
            
            tvWeeklyRank.throttleClick {
                switchRankType(RankType.WEEKLY)
            }
            
            tvMonthlyRank.throttleClick {
                switchRankType(RankType.MONTHLY)
            }
        }
        
        // 设置初始选中状态
        updateTabSelection(RankType.TOTAL)
    }
    
    /**
     * The type is stored before the reload because loadRankingData reads currentRankType rather
     * than taking a parameter.
     */
    private fun switchRankType(rankType: RankType) {
        currentRankType = rankType
        updateTabSelection(rankType)
        loadRankingData()
    }
    
    /**
     * All four tabs are reset to the normal colour and background before one is marked. Only the
     * tab for rankType ends up with the selected style.
     */
    private fun updateTabSelection(rankType: RankType) {
        // 重置所有标签状态
        binding.apply {
            // 总榜
            tvTotalRank.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_66))
            tvTotalRank.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_ranking_tab_normal)
            
            // 日榜
            tvDailyRank.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_66))
            tvDailyRank.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_ranking_tab_normal)
            
            // 周榜
            tvWeeklyRank.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_66))
            tvWeeklyRank.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_ranking_tab_normal)
            
            // 月榜
            tvMonthlyRank.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_66))
            tvMonthlyRank.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_ranking_tab_normal)
            
            // 设置选中状态
            val selectedTextView = when (rankType) {
                RankType.TOTAL -> tvTotalRank
                RankType.DAILY -> tvDailyRank
                RankType.WEEKLY -> tvWeeklyRank
                RankType.MONTHLY -> tvMonthlyRank
            }
            
            selectedTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_33))
            selectedTextView.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_ranking_tab_selected)
        }
    }
    
    private fun loadRankingData() {
        // 先清空当前适配器，避免旧数据残留
        rankingBooks.clear()
        // The guard skips the adapter update if loadRankingData runs before setupRankingList has
        // assigned the adapter.
        if (::rankingAdapter.isInitialized) {
            rankingAdapter.submitList(emptyList())
        }
        getRankingData(currentRankType)
    }
    
    private fun getRankingData(rankType: RankType) {
        // Every rank type goes to getRankingSeriesIds, which receives the type unchanged.
        when (rankType) {
            else -> {
                getRankingSeriesIds(rankType)
            }
        }
    }
    
    private fun getRankingSeriesIds(rankType: RankType) {
        CoroutineScope(Dispatchers.Main).launch {
            RankingService.loadRankingSeriesIds(rankType) { data ->
                val seriesIDList: List<String> = Gson().fromJson(data, SeriesIdListToken().type)
                val newBooks = seriesIDList.map { BookItemBean(id = it) }

                // The shared list is replaced on the main thread. The adapter is given a new list
                // object holding the same book instances, so later cover changes on those books
                // are still visible to it.
                launch(Dispatchers.Main) {
                    rankingBooks.clear()

                    rankingBooks.addAll(newBooks)

                    // 确保适配器已正确初始化并更新数据
                    if (::rankingAdapter.isInitialized) {

                        rankingAdapter.submitList(rankingBooks.toList())

                        Log.d("ThirdFragment", "适配器已更新，数据量: ${rankingBooks.size}")

                    } else {

                        Log.e("ThirdFragment", "适配器未初始化！")

                    }

                    // 填充缩略图并触发详情加载
                    rankingBooks.forEach { book ->
                        getRankingSeriesThumbnail(book.id)
                        getRankingSeriesDetail(book.id)
                    }
                }
            }
        }
    }
    
    /**
     * 获取系列缩略图
     */
    private fun getRankingSeriesThumbnail(seriesId: String) {
        // The cover URL is built only from the id using a fixed template. No request is made in
        // this method.
        val thumbnailUrl = "https://media.example/api/v1/series/${seriesId}/thumbnail"

        // 从rankingBooks中找到对应ID的书籍并更新封面图
        rankingBooks.forEach { book ->

            if (book.id == seriesId) {

                // Every book with a matching id gets the URL. Each match redraws the whole grid.
                book.coverUrl = thumbnailUrl

                rankingAdapter.notifyDataSetChanged()

            }

        }
    }
    
    /**
     * 获取系列详情
     */
    private fun getRankingSeriesDetail(seriesId: String) {

        // 在Fragment内启动
        CoroutineScope(Dispatchers.Main).launch {
            // The fragment itself is passed along with the id to RankingService.
            RankingService.loadSeriesDetail(seriesId, fragment = this@ThirdFragment)
        }
    }

    /**
     * Only the first 8 books are kept, so 12 become 8 and 3 stay 3. There is no isInitialized
     * check, so this must be called only after setupRankingList has run.
     */
    fun setRankingData(books: List<BookItemBean>) {
        rankingBooks.clear()
        rankingBooks.addAll(books.take(8))
        rankingAdapter.submitList(rankingBooks)
    }
}
