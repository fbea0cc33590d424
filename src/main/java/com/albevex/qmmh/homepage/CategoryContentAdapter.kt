/*
 * RecyclerView adapter that shows BookItemBean entries as category cards and reports taps through
 * onItemClick. It works directly on the mutable list the caller passes in: submitList clears that
 * list, copies the new items in and redraws every row. Each bound row fills in title, up to two
 * tags, update time, view count, description and cover. Fixed placeholder text or the app icon
 * stands in where a field is empty.
 */
package com.albevex.qmmh.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.csdn.roundview.RoundImageView
import com.albevex.qmmh.R
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.comic.utils.ImageLoadUtil
import kotlin.random.Random

class CategoryContentAdapter(
    private val books: MutableList<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<CategoryContentAdapter.ContentViewHolder>() {

    /**
     * books is the caller's own list object, so clearing it here also empties it for anyone else
     * holding that reference. notifyDataSetChanged then rebinds every row.
     */
    fun submitList(newItems: List<BookItemBean>) {
        books.clear()
        books.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_content, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val book = books[position]
        holder.bind(book)
        // The listener is set again on every bind, so a recycled view reports the book now at its
        // position.
        holder.itemView.setOnClickListener { onItemClick(book) }
    }

    override fun getItemCount(): Int = books.size

    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: RoundImageView = itemView.findViewById(R.id.ivCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val llTags: LinearLayout = itemView.findViewById(R.id.llTags)
        private val tvUpdateTime: TextView = itemView.findViewById(R.id.tvUpdateTime)
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)
        private val llViewCount: LinearLayout = itemView.findViewById(R.id.llViewCount)
        private val tvViewCount: TextView = itemView.findViewById(R.id.tvViewCount)

        fun bind(book: BookItemBean) {
            // Uses name, falling back to title when name is blank.
            tvTitle.text = book.name.ifBlank { book.title }

            // 设置内容标签
            llTags.removeAllViews()
            // Old tag views are removed first because the holder is recycled. Only the first two
            // tags are shown, and an empty tag list shows two fixed default tags.
            val tags = if (book.contentTags.isNotEmpty()) {
                book.contentTags.take(2)
            } else {
                listOf("热血", "冒险")
            }
            tags.forEachIndexed { index, tag ->
                val tagView = TextView(itemView.context).apply {
                    text = tag
                    textSize = 11f
                    setTextColor(ContextCompat.getColor(itemView.context, R.color.color_33))
                    // The padding values and the margin of 6 are raw pixels, not converted from
                    // dp.
                    setPadding(8, 4, 8, 4)
                    // The first tag gets bg_content_tag and the second gets bg_content_tag_blue.
                    background = ContextCompat.getDrawable(
                        itemView.context,
                        if (index == 0) R.drawable.bg_content_tag else R.drawable.bg_content_tag_blue
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginEnd = 6
                    }
                }
                llTags.addView(tagView)
            }

            // 设置更新时间
            val updateTimeText = if (book.lastUpdate.isNotEmpty()) {
                "更新时间: ${book.lastUpdate}"
            } else {
                // With no lastUpdate, a random hour from 1 to 23 is drawn and changes on every
                // rebind. Hours below 12 are labelled today at that hour; others are labelled
                // yesterday at the hour minus 12. For example, 15 gives yesterday 03:00 and 12
                // gives yesterday 00:00.
                val hour = Random.nextInt(1, 24)
                val timeStr = if (hour < 12) {
                    String.format("%02d:00", hour)
                } else {
                    String.format("%02d:00", hour - 12)
                }
                val dayText = if (hour < 12) "今天" else "昨天"
                "更新时间: $dayText $timeStr"
            }
            tvUpdateTime.text = updateTimeText

            // 设置观看量
            if (book.viewCount.isNotEmpty() && book.viewCount != "0") {
                // The view-count row is shown only when the count is neither empty nor the string
                // "0"; otherwise it is hidden with GONE.
                llViewCount.visibility = View.VISIBLE
                tvViewCount.text = book.viewCount
            } else {
                llViewCount.visibility = View.GONE
            }

            // 设置作品简介
            tvDescription.text = if (book.description.isNotEmpty()) {
                // An empty description falls back to a fixed generic blurb.
                book.description
            } else {
                "这是一部精彩的作品，故事情节跌宕起伏，人物形象生动鲜明。作者用细腻的笔触描绘了一个充满想象力的世界，让读者沉浸其中。无论是剧情发展还是角色塑造都展现了作者深厚的创作功底，值得细细品味。"
            }

            // 加载封面
            if (book.coverUrl.isNotEmpty()) {
                // A non-empty URL goes to ImageLoadUtil.showImgWithDefault; an empty one sets the
                // app icon directly.
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
