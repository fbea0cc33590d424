/*
 * Shows recently updated books in a RecyclerView, one item_recent_update row per RecentUpdateItem,
 * where each item wraps a BookItemBean plus ready-made display strings. submitList refills the
 * constructor's list and redraws all rows, and a tap hands only the wrapped book to onItemClick.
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

class RecentUpdateAdapter(
    private val items: MutableList<RecentUpdateItem>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<RecentUpdateAdapter.RecentViewHolder>() {

    fun submitList(newItems: List<RecentUpdateItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recent_update, parent, false)
        return RecentViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecentViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // Only item.book is passed on, so the click handler takes the same BookItemBean type
            // as in the other home adapters.
            onItemClick(item.book)
        }
    }

    class RecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvChapter: TextView = itemView.findViewById(R.id.tvChapter)
        private val tvUpdateTime: TextView = itemView.findViewById(R.id.tvUpdateTime)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tvViewCount)

        fun bind(item: RecentUpdateItem) {
            tvTitle.text = item.book.name.ifBlank { item.book.title }
            // Chapter, update time and view text are shown exactly as the item holds them, with no
            // formatting here.
            tvChapter.text = item.latestChapter
            tvUpdateTime.text = item.updateDesc
            tvViewCount.text = item.viewDesc
            // An empty cover URL shows the app icon instead of loading an image, and any other
            // value goes to ImageLoadUtil.
            if (item.book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, item.book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
