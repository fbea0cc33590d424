/*
 * Opens from start with a book serialised to JSON and fills the detail views from it in initView.
 * It keeps the favourite button in step with the stored list: each click reads that list, toggles
 * the book by id, writes the list back and redraws through showFavorite.
 */
package com.albevex.qmmh.comic

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.albevex.qmmh.R
import com.albevex.qmmh.base.EngineActivity
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.comic.utils.ImageLoadUtil
import com.albevex.qmmh.databinding.ActivityComicDetailBinding

/**
 * Shows the book handed to it. The favourite button adds the book to, or removes it from, the
 * favourites that CollectFragment lists: SharedPreferences "fav_books", key "fav_list", a Gson
 * JSON list in the order the books were added.
 */
class ComicDetailActivity : EngineActivity<ActivityComicDetailBinding>(R.layout.activity_comic_detail) {

    companion object {
        private const val EXTRA_BOOK = "extra_book"

        @JvmStatic
        fun start(context: Context, book: BookItemBean) {
            // The book travels as a JSON string, so BookItemBean needs no Parcelable support.
            val intent = Intent(context, ComicDetailActivity::class.java)
                .putExtra(EXTRA_BOOK, Gson().toJson(book))
            context.startActivity(intent)
        }
    }

    private lateinit var book: BookItemBean

    override fun initView() {
        // A missing extra is null, which Gson turns into null, so the screen falls back to a
        // default BookItemBean.
        book = Gson().fromJson(intent.getStringExtra(EXTRA_BOOK), BookItemBean::class.java) ?: BookItemBean()
        binding.ivBack.setOnClickListener { finish() }
        if (book.coverUrl.isNotEmpty()) {
            ImageLoadUtil.showImgWithDefault(binding.ivCover, book.coverUrl)
        } else {
            binding.ivCover.setImageResource(R.mipmap.ic_app)
        }
        binding.tvBookName.text = book.name.ifBlank { book.title }
        binding.tvViewCount.text = "更新至${book.viewCount}集"
        binding.tvDesc.text = book.description
        book.contentTags.forEach { tag ->
            binding.llTags.addView(TextView(this).apply {
                text = tag
                textSize = 12f
                setTextColor(ContextCompat.getColor(context, R.color.color_33))
                // Padding and margin are in raw pixels, not dp.
                setPadding(12, 4, 12, 4)
                background = ContextCompat.getDrawable(context, R.drawable.bg_content_tag)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply { marginEnd = 12 }
            })
        }
        binding.btnFav.setOnClickListener {
            val favorites = readFavorites()
            // removeAll is true when it dropped at least one entry with this id. The book is
            // appended only when nothing was dropped, so each click flips the state, and stored
            // duplicates of the id are removed together.
            if (favorites.removeAll { it.id == book.id }.not()) {
                favorites.add(book)
            }
            getSharedPreferences("fav_books", MODE_PRIVATE).edit()
                .putString("fav_list", Gson().toJson(favorites)).apply()
            // apply updates the in-memory preferences at once, so showFavorite already reads the
            // new list before the disk write ends.
            showFavorite()
        }
        showFavorite()
    }

    override fun initData() {
    }

    private fun readFavorites(): MutableList<BookItemBean> {
        val json = getSharedPreferences("fav_books", MODE_PRIVATE).getString("fav_list", null)
        return json?.let {
            // The TypeToken keeps the element type; a plain List class would yield maps instead of
            // BookItemBean objects.
            Gson().fromJson<MutableList<BookItemBean>>(it, object : TypeToken<MutableList<BookItemBean>>() {}.type)
        } ?: mutableListOf()
    }

    private fun showFavorite() {
        // Membership is by id only, so a stored entry whose other fields differ still counts.
        val isFavorite = readFavorites().any { it.id == book.id }
        binding.ivFav.setImageResource(if (isFavorite) R.mipmap.collected else R.mipmap.collect)
        binding.tvFav.text = if (isFavorite) "已收藏" else "收藏"
    }
}
