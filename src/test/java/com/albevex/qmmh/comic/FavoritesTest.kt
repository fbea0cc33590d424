/*
 * Checks the comic detail screen's favourite button together with the favourites list on tab 3.
 * Detail screens are opened through ComicDetailActivity.start and rebuilt from the Intent it
 * records. The collect tab shows favourites only after MainActivity is paused and resumed, ordered
 * by when each book was last turned on.
 */
package com.albevex.qmmh.comic

import android.view.View
import com.albevex.qmmh.AppTestSupport
import com.albevex.qmmh.AppTestSupport.idle
import com.albevex.qmmh.AppTestSupport.imageRes
import com.albevex.qmmh.AppTestSupport.rows
import com.albevex.qmmh.AppTestSupport.texts
import com.albevex.qmmh.MainActivity
import com.albevex.qmmh.R
import com.albevex.qmmh.collect.CollectFragment
import com.albevex.qmmh.comic.bean.BookItemBean
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    /**
     * bookA fills name, tags and description. bookB sets only a title, to reach the fallback for a
     * book with no name.
     */
    private val bookA = BookItemBean(id = "1001", name = "星河", viewCount = "128", description = "远航", contentTags = listOf("科幻", "冒险"))
    private val bookB = BookItemBean(id = "1002", title = "纸鸢", viewCount = "45")
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun launch() {
        AppTestSupport.useServer(start = false)
        // The controller is kept, not just the activity, so the tests can pause and resume
        // MainActivity.
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun openDetail(book: BookItemBean): ComicDetailActivity {
        ComicDetailActivity.start(main.get(), book)
        val intent = shadowOf(main.get()).nextStartedActivity
        return Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup().get()
    }

    private fun collectTab(): CollectFragment = AppTestSupport.openTab(main.get(), 3)

    @Test
    fun detailShowsTheBookAndTogglesFavourite() {
        val detail = openDetail(bookA)
        val b = detail.binding
        // Texts in layout order: the name, an episode line built from viewCount 128, each tag, the
        // description, then the button label.
        assertEquals(listOf("星河", "更新至128集", "科幻", "冒险", "远航", "收藏"), texts(b.root))
        assertEquals(R.mipmap.collect, imageRes(b.ivFav))
        b.btnFav.performClick()
        assertEquals("已收藏", b.tvFav.text)
        assertEquals(R.mipmap.collected, imageRes(b.ivFav))
        b.btnFav.performClick()
        assertEquals("收藏", b.tvFav.text)
        // a book with no name shows its title
        assertEquals("纸鸢", openDetail(bookB).binding.tvBookName.text)
    }

    @Test
    fun favouritesListedInOrderAndRefreshedOnResume() {
        val collect = collectTab()
        // With no favourites the empty text shows and the list is hidden.
        assertEquals(View.VISIBLE, collect.binding.tvEmpty.visibility)
        assertEquals(View.GONE, collect.binding.rvFavoriteList.visibility)

        // Turning A off and on again places it after B, so the list follows the most recent time
        // each book was favourited.
        openDetail(bookA).binding.btnFav.performClick()
        openDetail(bookB).binding.btnFav.performClick()
        openDetail(bookA).binding.btnFav.performClick() // off again
        openDetail(bookA).binding.btnFav.performClick() // on again: now after bookB
        // The list reloads only on resume, so pause and resume come before the rows are read.
        main.pause().resume()
        idle()
        assertEquals(listOf(listOf("纸鸢"), listOf("星河")), rows(collect.binding.rvFavoriteList))
        assertEquals(View.GONE, collect.binding.tvEmpty.visibility)

        // a tap opens the detail with the favourite button on; turning it off removes the book
        collect.binding.rvFavoriteList.getChildAt(0).performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        val detail = Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup().get()
        assertEquals("已收藏", detail.binding.tvFav.text)
        detail.binding.btnFav.performClick()
        main.pause().resume()
        idle()
        assertEquals(listOf(listOf("星河")), rows(collect.binding.rvFavoriteList))
    }
}
