/*
 * Binds each grid cell to a book and hands the clicked book to onItemClick.
 */
package com.albevex.qmmh.comic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.qmmh.R
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.comic.utils.ImageLoadUtil

/**
 * The recommend grid. It shows a copy of the list, so updateData picks what to show without
 * changing the caller's list.
 */
class RecommendBookAdapter(
    books: List<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<RecommendBookAdapter.RecommendViewHolder>() {

    /**
     * Because this is a copy, later changes to the constructor's list never reach the grid.
     */
    private val books = books.toMutableList()

    fun updateData(newBooks: List<BookItemBean>) {
        books.clear()
        books.addAll(newBooks)
        // Every cell is rebound, since no per-item difference is worked out.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendViewHolder {
        return RecommendViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_recommendation, parent, false)
        )
    }

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: RecommendViewHolder, position: Int) {
        val book = books[position]
        holder.bind(book)
        // Reset on each bind because holders are reused, so a click reports the book the cell now
        // shows.
        holder.itemView.setOnClickListener { onItemClick(book) }
    }

    class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.iv_cover)
        private val tvName: TextView = itemView.findViewById(R.id.tv_book_name)

        fun bind(book: BookItemBean) {
            // A blank name falls back to the title.
            tvName.text = book.name.ifBlank { book.title }
            // An empty URL shows the app icon without starting a download.
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
