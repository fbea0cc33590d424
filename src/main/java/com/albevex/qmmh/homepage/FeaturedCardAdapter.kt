/*
 * RecyclerView adapter for featured book cards, each showing a cover, title, badge and episode
 * line, with taps passed to onItemClick. It keeps no list of its own: submitItems clears the list
 * the caller passed in, refills it and redraws every row. Each bind sets the click listener again,
 * so a recycled card reports the book now at its position.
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

class FeaturedCardAdapter(
    private val books: MutableList<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<FeaturedCardAdapter.FeaturedViewHolder>() {

    fun submitItems(newItems: List<BookItemBean>) {
        books.clear()
        books.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedViewHolder {
        return FeaturedViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_feature_card, parent, false)
        )
    }

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: FeaturedViewHolder, position: Int) {
        val item = books[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            onItemClick(item)
        }
    }

    class FeaturedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.iv_book_cover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_book_title)
        private val tvCount: TextView = itemView.findViewById(R.id.tv_view_count)
        private val tvTab: TextView = itemView.findViewById(R.id.tv_tab)

        fun bind(book: BookItemBean) {
            tvTitle.text = book.name.ifBlank { book.title }
            // Every card gets the same TOP1 badge, whatever its position.
            tvTab.text = "TOP1"
            // The viewCount field is placed inside the episode text. An empty value leaves only
            // the fixed words around it.
            tvCount.text = "更新至${book.viewCount}集"
            // An empty cover URL shows the app icon instead of loading an image.
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
