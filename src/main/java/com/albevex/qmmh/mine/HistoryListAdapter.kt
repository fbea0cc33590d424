/*
 * Shows reading-history entries in a RecyclerView. Each row is inflated from item_history_list,
 * filled by HistoryViewHolder.bind with the book name, last-read chapter and cover, and sends taps
 * to the onItemClick callback. The adapter only reads the list it was given, so the caller must
 * notify it after changing that list.
 */
package com.albevex.qmmh.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.qmmh.R
import com.albevex.qmmh.comic.bean.ReadingHistoryItem
import com.albevex.qmmh.comic.utils.ImageLoadUtil

/**
 * 阅读历史列表适配器
 */
class HistoryListAdapter(
    private val items: List<ReadingHistoryItem>,
    private val onItemClick: (ReadingHistoryItem) -> Unit
) : RecyclerView.Adapter<HistoryListAdapter.HistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_history_list, parent, false)
        return HistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is set again on every bind, so a recycled row reports the item now at this
        // position.
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size

    class HistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvChapter: TextView = itemView.findViewById(R.id.tvChapter)

        /**
         * Example: lastReadChapter "12" shows 已阅第12章, and an empty value shows 暂无章节.
         */
        fun bind(item: ReadingHistoryItem) {
            tvTitle.text = item.bookName
            
            // 显示已阅读章节
            tvChapter.text = if (item.lastReadChapter.isNotEmpty()) {
                "已阅第${item.lastReadChapter}章"
            } else {
                "暂无章节"
            }
            
            // 加载封面
            if (item.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, item.coverUrl)
            } else {
                // Setting the icon explicitly means a recycled row never keeps an earlier item's
                // cover.
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
