/*
 * Binds each banner page to one book and passes the clicked view and that book to onItemClick.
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
 * The banner's ViewPager2 adapter. It holds the passed list itself and repeats it endlessly, so
 * auto-scroll can keep moving to the next position: position p shows book p % size.
 */
class BannerViewPagerAdapter(
    private val books: List<BookItemBean>,
    private val onItemClick: (View, BookItemBean) -> Unit
) : RecyclerView.Adapter<BannerViewPagerAdapter.BannerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        )
    }

    /**
     * An empty list reports no pages, which also keeps onBindViewHolder from taking a modulo by
     * zero.
     */
    override fun getItemCount(): Int = if (books.isEmpty()) 0 else Int.MAX_VALUE

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // With three books, position 7 gives 7 % 3 = 1, which is the second book.
        val book = books[position % books.size]
        holder.bind(book)
        // Set on every bind because holders are reused; the lambda captures the book just bound.
        holder.itemView.setOnClickListener { onItemClick(it, book) }
    }

    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBanner: ImageView = itemView.findViewById(R.id.bannerImage)
        private val tvTitle: TextView = itemView.findViewById(R.id.tv_banner_title)

        fun bind(book: BookItemBean) {
            // A blank name falls back to the title.
            tvTitle.text = book.name.ifBlank { book.title }
            // Without a URL, the app icon is shown directly and no download is started.
            if (book.coverUrl.isNotEmpty()) {
                ImageLoadUtil.showImgWithDefault(ivBanner, book.coverUrl)
            } else {
                ivBanner.setImageResource(R.mipmap.ic_app)
            }
        }
    }
}
