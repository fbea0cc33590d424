/*
 * Shows a list of books in a RecyclerView, one item_love row per BookItemBean, and reports taps
 * through onItemClick. The adapter keeps and changes the list passed to its constructor, so
 * submitList replaces that list's contents and redraws every row.
 */
package com.albevex.qmmh.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.albevex.qmmh.R
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.comic.utils.ImageLoadUtil

class LoveAdapter(
    private val items: MutableList<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<LoveAdapter.LoveViewHolder>() {

    /**
     * Clears and refills the constructor's list rather than copying it, so any caller holding that
     * list sees the new contents. A full notifyDataSetChanged follows because no diff is computed.
     */
    fun submitList(newItems: List<BookItemBean>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoveViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_love, parent, false)
        return LoveViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LoveViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is set again on each bind, so a recycled row reports the book it currently
        // shows.
        holder.itemView.setOnClickListener { onItemClick(item) }
    }

    class LoveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvChapter: TextView = itemView.findViewById(R.id.tvChapter)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tvViewCount)

        fun bind(item: BookItemBean) {
            // A blank name, including one made only of spaces, falls back to title.
            tvTitle.text = item.name.ifBlank { item.title }
            tvChapter.text = "更新至${item.viewCount}集"
            tvViewCount.text = "这是一部精彩的作品，故事情节跌宕起伏，人物形象生动鲜明。作者用细腻的笔触描绘了一个充满想象力的世界，让读者沉浸其中。无论是剧情发展还是角色塑造都展现了作者深厚的创作功底，值得细细品味。"
            if (item.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, item.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
