/*
 * Shows favourite books as rows with a cover and a title, and hands the tapped book to the
 * caller's callback. The adapter reads the caller's list on every count and bind, so a change to
 * that list shows only after the caller notifies the adapter.
 */
package com.albevex.qmmh.mine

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
 * The favourites list. It holds the passed list itself: the caller refills it and notifies.
 */
class FavoriteListAdapter(
    private val books: List<BookItemBean>,
    private val onItemClick: (BookItemBean) -> Unit
) : RecyclerView.Adapter<FavoriteListAdapter.FavoriteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        return FavoriteViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_favorite_list, parent, false)
        )
    }

    override fun getItemCount(): Int = books.size

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val book = books[position]
        holder.bind(book)
        // The listener is set again on every bind, so a recycled row reports the book now at this
        // position and not the one it showed before.
        holder.itemView.setOnClickListener { onItemClick(book) }
    }

    class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivCover: ImageView = itemView.findViewById(R.id.ivFavCover)
        private val tvTitle: TextView = itemView.findViewById(R.id.tvFavTitle)

        fun bind(book: BookItemBean) {
            // A name that is empty or only spaces falls back to the title. For example, name " "
            // with title "A" shows "A".
            tvTitle.text = book.name.ifBlank { book.title }
            // Only an empty URL gets the app icon. Any other string, even spaces, goes to the
            // image loader.
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivCover, book.coverUrl)
            } else {
                ivCover.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
