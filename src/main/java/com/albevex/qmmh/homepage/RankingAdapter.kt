/*
 * Lists books as a ranking in a RecyclerView, numbering rows from 1 in list order and reporting
 * taps through onItemClick. Like the other home adapters it refills the list given to its
 * constructor. Unlike them, submitList sends a lighter change notice when the row count stays the
 * same.
 */
package com.albevex.qmmh.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.csdn.roundview.RoundImageView
import com.albevex.qmmh.R
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.comic.utils.ImageLoadUtil

class RankingAdapter(
    private val books: MutableList<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {

    
    fun submitList(newItems: List<BookItemBean>) {
        val oldSize = books.size
        books.clear()
        books.addAll(newItems)
        
        // With the same non-zero size, such as 10 rows replaced by 10, this sends a range change
        // over rows 0 to 9. Going from 10 rows to 8, or from 0 to 0, falls back to a full refresh.
        if (oldSize == newItems.size && oldSize > 0) {
            // 大小相同，使用刷新
            notifyItemRangeChanged(0, newItems.size)
        } else {
            // 大小不同，需要完全刷新
            notifyDataSetChanged()
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ranking, parent, false)
        return RankingViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val book = books[position]
        // The rank comes from the adapter position, so the first book shows 1.
        holder.bind(book, position + 1)
        
        holder.itemView.setOnClickListener {
            onItemClick(book)
        }
    }
    
    override fun getItemCount(): Int = books.size
    
    class RankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: RoundImageView = itemView.findViewById(R.id.ivCover)
        private val tvRankNumber: TextView = itemView.findViewById(R.id.tvRankNumber)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvUpdateStatus: TextView = itemView.findViewById(R.id.tvUpdateStatus)

        fun bind(book: BookItemBean, rank: Int) {
            tvRankNumber.text = rank.toString()
            tvTitle.text = book.name.ifBlank { book.title }
            // viewCount is parsed as an integer: a value such as "12" shows 第12话, while a blank or
            // non-numeric value shows 0.
            tvUpdateStatus.text = "更新至 第${book.viewCount.toIntOrNull() ?: 0}话"
            
            // 加载图片
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
