/*
 * Shows the user's saved books as a vertical list, read as JSON from the fav_books preferences
 * each time the page loads or resumes. The parsed books replace the contents of favoriteBooks,
 * which is the same list the adapter holds, and the adapter is then told to redraw. An empty
 * result hides the list and shows the empty-state text instead. Tapping a book opens
 * ComicDetailActivity for it.
 */
package com.albevex.qmmh.collect

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineFragment
import com.albevex.qmmh.comic.ComicDetailActivity
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.databinding.FragmentCollectBinding
import com.albevex.qmmh.mine.FavoriteListAdapter

class CollectFragment : EngineFragment<FragmentCollectBinding>(R.layout.fragment_collect) {

    private lateinit var adapter: FavoriteListAdapter
    /**
     * The adapter holds this same list by reference, so it is changed in place rather than
     * reassigned.
     */
    private val favoriteBooks = mutableListOf<BookItemBean>()

    override fun initView() {
        // 设置列表点击监听
        adapter = FavoriteListAdapter(favoriteBooks) { book ->
            // 处理图书点击事件，跳转到详情页
            activity?.let { activity ->
                ComicDetailActivity.start(activity, book)
            }
        }

        // 设置RecyclerView
        binding.rvFavoriteList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFavoriteList.adapter = adapter

        // 更新空状态显示
        updateEmptyState()
    }

    override fun initData() {
        loadFavoriteBooks()
    }

    override fun onResume() {
        super.onResume()
        // 页面重新显示时刷新收藏数据
        loadFavoriteBooks()
    }

    /**
     * initView must assign adapter before this runs, because the lateinit field is read here.
     */
    private fun loadFavoriteBooks() {
        // 从SharedPreferences加载收藏的图书
        val storedBooks = getFavoriteBooks()
        favoriteBooks.clear()
        favoriteBooks.addAll(storedBooks)
        adapter.notifyDataSetChanged()

        // 更新空状态显示
        updateEmptyState()
    }

    /**
     * Returns an empty list when there is no context, no stored string, an empty string or a parse
     * failure, so callers never see an exception. It only reads the stored list and never writes
     * it.
     */
    private fun getFavoriteBooks(): List<BookItemBean> {
        return try {
            val context = context ?: return emptyList()
            val sharedPref = context.getSharedPreferences("fav_books", Context.MODE_PRIVATE)
            val favListJson = sharedPref.getString("fav_list", null)
            if (favListJson.isNullOrEmpty()) {
                emptyList()
            } else {
                val type = object : TypeToken<List<BookItemBean>>() {}.type
                Gson().fromJson(favListJson, type)
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    private fun updateEmptyState() {
        if (favoriteBooks.isEmpty()) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.rvFavoriteList.visibility = View.GONE
        } else {
            binding.tvEmpty.visibility = View.GONE
            binding.rvFavoriteList.visibility = View.VISIBLE
        }
    }
}
