/*
 * Binds QuanInfoItem values to inflated item_quan_info rows and reports taps through an optional
 * callback. The list passed in is held and changed directly. submitList's clear-and-add therefore
 * changes the caller's list too, and is followed by a full redraw.
 */
package com.albevex.qmmh.collect

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.qmmh.R

class QuanInfoAdapter(
    private val items: MutableList<QuanInfoItem>,
    private val onItemClick: ((QuanInfoItem) -> Unit)? = null
) : RecyclerView.Adapter<QuanInfoAdapter.QuanInfoViewHolder>() {

    fun submitList(newItems: List<QuanInfoItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuanInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_quan_info, parent, false)
        return QuanInfoViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuanInfoViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        // With a null callback, taps are ignored.
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    override fun getItemCount(): Int = items.size

    class QuanInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per inflated row and reused across binds.
         */
        private val ivImage: ImageView = itemView.findViewById(R.id.ivImage)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        private val tvTag: ImageView = itemView.findViewById(R.id.tvTag)
        private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        private val tvDescription: TextView = itemView.findViewById(R.id.tvDescription)

        fun bind(item: QuanInfoItem) {
            tvTitle.text = item.title
            // 根据标签类型显示不同的图标
            val tagImageRes = when (item.tagType) {
                TagType.OFFICIAL -> R.mipmap.quan1  // 官方标签
                TagType.POPULAR -> R.mipmap.quan2  // 热门标签
                TagType.VOTE -> R.mipmap.quan3  // 投票活动标签
            }
            tvTag.setImageResource(tagImageRes)
            tvDate.text = item.date
            tvDescription.text = item.description
            // 设置图片
            ivImage.setImageResource(item.imageResId)
        }

    }
}
