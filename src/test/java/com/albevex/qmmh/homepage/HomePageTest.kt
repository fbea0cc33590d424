/*
 * Robolectric tests of the home screen's top tabs: the icons swapping on selection, the feed,
 * recommendation and ranking pages filled from a local ComicServer, the banner's auto-scroll,
 * opening a book's detail, and an empty home when no server runs. Each test chooses whether a
 * server runs, launches MainActivity, reads the page fragments from the activity's fragment
 * manager and waits for their lists to fill. Expected values come from AppTestSupport.series and
 * namesIn, not from literals.
 */
package com.albevex.qmmh.homepage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import comicserver.ComicServer
import com.albevex.qmmh.AppTestSupport
import com.albevex.qmmh.AppTestSupport.backgroundRes
import com.albevex.qmmh.AppTestSupport.idle
import com.albevex.qmmh.AppTestSupport.imageRes
import com.albevex.qmmh.AppTestSupport.rows
import com.albevex.qmmh.AppTestSupport.namesIn
import com.albevex.qmmh.AppTestSupport.texts
import com.albevex.qmmh.AppTestSupport.waitUntil
import com.albevex.qmmh.MainActivity
import com.albevex.qmmh.R
import com.albevex.qmmh.comic.ComicDetailActivity
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.find.ClassFragment
import com.albevex.qmmh.homepage.fragment.FirstFragment
import com.albevex.qmmh.homepage.fragment.SecondFragment
import com.albevex.qmmh.homepage.fragment.ThirdFragment
import java.net.InetSocketAddress
import java.net.URL
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    /**
     * Kept in a field so stopServer stops it after every test, pass or fail; while it is null, the
     * ?. skips the call.
     */
    private var server: ComicServer? = null
    private lateinit var activity: MainActivity

    @After
    fun stopServer() {
        server?.stop()
    }

    /**
     * The server is set up before the activity launches so the pages can reach it while they load;
     * the cast throws if the tag "page0" is missing or holds another type.
     */
    private fun start(withServer: Boolean = true): HomePageFragment {
        server = AppTestSupport.useServer(withServer)
        activity = AppTestSupport.launchMain()
        return activity.supportFragmentManager.findFragmentByTag("page0") as HomePageFragment
    }

    /**
     * single() throws when the fragment manager holds no fragment of type F or more than one, so a
     * tab's page must exist before it is asked for.
     */
    private inline fun <reified F : Fragment> page(): F =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun topTabsSwitchPagesAndSwapIcons() {
        val home = start(withServer = false)
        val tabs = home.binding.tabLayout
        fun icons() = (0 until tabs.tabCount).map { imageRes(tabs.getTabAt(it)!!.customView!!.findViewById<ImageView>(R.id.ivTabIcon)) }
        assertEquals(listOf(R.mipmap.home_home, R.mipmap.home_recommended, R.mipmap.home_paied, R.mipmap.home_classed), icons())
        tabs.getTabAt(3)!!.select()
        idle()
        // Selecting tab 3 changes exactly two icons: tab 0 goes from home_home to home_homed and
        // tab 3 from home_classed to home_class, while tabs 1 and 2 keep theirs.
        assertEquals(listOf(R.mipmap.home_homed, R.mipmap.home_recommended, R.mipmap.home_paied, R.mipmap.home_class), icons())
        assertEquals(3, home.binding.vpContent.currentItem)
        // 分类 shows fragment_class as it is
        assertTrue(texts(page<ClassFragment>().requireView()).contains("全部分类"))
    }

    @Test
    fun homeFeedShowsServerBooksAndOpensDetail() {
        start()
        val first = page<FirstFragment>()
        val b = first.binding
        // Waits for six rows, each holding exactly one non-empty text, since the titles come from
        // the server after launch.
        waitUntil { rows(b.rvRemBookList).size == 6 && rows(b.rvRemBookList).all { it.single().isNotEmpty() } }
        val banner = namesIn("banner")
        // banner: the first book's title, three dots with the first selected
        assertEquals(listOf(banner[0]), texts(b.vpBanner))
        assertEquals(R.drawable.circle_7d_r7, backgroundRes(b.indicator1))
        assertEquals(R.drawable.circle_white_r7, backgroundRes(b.indicator3))
        assertEquals(View.VISIBLE, b.indicator3.visibility)
        val recommend = namesIn("recommend")
        assertEquals(recommend.toSet(), rows(b.rvRemBookList).map { it.single() }.toSet())
        // recent updates: three recommended books with their latest chapter and their view count
        val recent = rows(b.rvRecentUpdates)
        assertEquals(3, recent.size)
        recent.forEach { row ->
            assertEquals("第${viewCountOf(row[0])}话", row[1])
            assertEquals(viewDescOf(row[0]), row[3])
        }
        // featured cards: the male and the female section, two books each
        val cards = rows(b.rvAllBookList)
        assertEquals(4, cards.map { it[1] }.toSet().size)
        assertTrue(cards.all { it[0] == "TOP1" && it[1] in recommend && it[2].startsWith("更新至") })
        // auto-scroll moves the banner and its dot on every three seconds
        val before = b.vpBanner.currentItem
        idle(3000)
        // One three-second step must move the pager by exactly one item, while the dots and banner
        // titles repeat every three items; for example, going from item 4 to item 5 selects dot 5
        // % 3 = 2 (indicator3), and the page shows banner[2].
        assertEquals(before + 1, b.vpBanner.currentItem)
        val dots = listOf(b.indicator1, b.indicator2, b.indicator3)
        assertEquals(R.drawable.circle_7d_r7, backgroundRes(dots[(before + 1) % 3]))
        val pager = b.vpBanner.getChildAt(0) as RecyclerView
        assertEquals(listOf(banner[(before + 1) % 3]), texts(pager.findViewHolderForAdapterPosition(before + 1)!!.itemView))
        // a tap opens the detail of that book
        val cell = b.rvRemBookList.getChildAt(0)
        val tapped = texts(cell).single()
        cell.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, intent.component!!.className)
        // The book travels as Gson JSON in "extra_book", and its cover URL is built from its id,
        // so id 7 gives a URL ending in "/series/7/thumbnail".
        val book = Gson().fromJson(intent.getStringExtra("extra_book"), BookItemBean::class.java)
        assertEquals(tapped, book.name)
        assertTrue(book.description.isNotEmpty() && book.coverUrl.endsWith("/series/${book.id}/thumbnail"))
    }

    @Test
    fun recommendTabShowsLoveListAndRecentRecommendations() {
        val home = start()
        home.binding.tabLayout.getTabAt(1)!!.select()
        idle()
        val second = page<SecondFragment>()
        waitUntil { rows(second.binding.rvLoveBookList).size == 6 && rows(second.binding.rvLoveBookList).all { it[0].isNotEmpty() } }
        assertEquals(namesIn("love").toSet(), rows(second.binding.rvLoveBookList).map { it[0] }.toSet())
        waitUntil { rows(second.binding.rvRecentRecommend).all { it[0].isNotEmpty() } }
        assertEquals(namesIn("recommend").toSet(), rows(second.binding.rvRecentRecommend).map { it[0] }.toSet())
        rows(second.binding.rvRecentRecommend).forEach { assertEquals(viewDescOf(it[0]), it[3]) }
    }

    /**
     * Takes the first series whose name matches; first throws if none does.
     */
    private fun viewCountOf(name: String): String =
        AppTestSupport.series.values.first { it["name"].asString == name }["viewCount"].asString

    /** The view count as a recent-update row shows it, e.g. "128" as 128.0万. */
    private fun viewDescOf(name: String): String = String.format(Locale.getDefault(), "%.1f万", viewCountOf(name).toFloat())

    @Test
    fun rankingTabShowsTotalThenDailyOrder() {
        val home = start()
        home.binding.tabLayout.getTabAt(2)!!.select()
        idle()
        val third = page<ThirdFragment>()
        val list = third.binding.rvRanking
        fun shown() = rows(list).map { it[1] }
        // Only the top eight are expected, so with twenty series the list must show ranks 1 to 8.
        fun expected(type: String) = rankedNames(type).take(8)
        // The ranking opens on the total order, so that order is awaited before the daily tab is
        // tapped.
        waitUntil { shown() == expected("total") }
        assertEquals((1..8).map { it.toString() }, rows(list).map { it[0] })
        third.binding.tvDailyRank.performClick()
        waitUntil { shown() == expected("daily") }
        val context = third.requireContext()
        assertEquals(ContextCompat.getColor(context, R.color.color_33), third.binding.tvDailyRank.currentTextColor)
        assertEquals(ContextCompat.getColor(context, R.color.color_66), third.binding.tvTotalRank.currentTextColor)
        assertEquals(R.drawable.bg_ranking_tab_selected, backgroundRes(third.binding.tvDailyRank))
    }

    /**
     * The total ranking's response is held back while daily is selected and shown; then total is
     * released, and its late answer must leave the daily list in place.
     */
    @Test
    fun rankingAnswerOfAnEarlierTabDoesNotReplaceTheSelectedOne() {
        // Sits between the app and the server stand-in, holding the total ranking back until let go.
        val letTotalAnswer = CountDownLatch(1)
        // Counted down once the held total response is written, so the final check runs after the
        // late answer has been sent.
        val totalAnswered = CountDownLatch(1)
        server = ComicServer.start(0)
        // A cached pool gives each request its own thread, so the daily request is served while
        // the total one waits on the latch; with a single thread, the daily wait would never
        // finish.
        val pool = Executors.newCachedThreadPool()
        val slow = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        slow.executor = pool
        // Each request is fetched from ComicServer by its path and answered with status 200 and
        // the same bytes; query strings and response headers are not passed on.
        slow.createContext("/") { exchange ->
            val total = exchange.requestURI.path.endsWith("/ranking/total")
            if (total) letTotalAnswer.await()
            val body = URL(server!!.baseUrl() + exchange.requestURI.path).readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
            if (total) totalAnswered.countDown()
        }
        slow.start()
        try {
            // Set before launchMain so the app's requests go through this server.
            System.setProperty("comic.server", "http://127.0.0.1:${slow.address.port}")
            activity = AppTestSupport.launchMain()
            val home = activity.supportFragmentManager.findFragmentByTag("page0") as HomePageFragment
            home.binding.tabLayout.getTabAt(2)!!.select()
            idle()
            val third = page<ThirdFragment>()
            fun shown() = rows(third.binding.rvRanking).map { it[1] }
            third.binding.tvDailyRank.performClick()
            waitUntil { shown() == rankedNames("daily").take(8) }
            letTotalAnswer.countDown()
            assertTrue(totalAnswered.await(5, TimeUnit.SECONDS))
            // Gives the late total answer time to reach the list before the daily order is checked
            // again.
            repeat(5) { idle(200); Thread.sleep(50) }
            assertEquals(rankedNames("daily").take(8), shown())
        } finally {
            slow.stop(0)
            pool.shutdownNow()
        }
    }

    /**
     * Highest count first; sortedByDescending is stable, so equal counts keep the order of
     * AppTestSupport.series.
     */
    private fun rankedNames(type: String): List<String> =
        AppTestSupport.series.values.sortedByDescending { it[type].asInt }.map { it["name"].asString }

    @Test
    fun withoutServerTheHomeStillOpensEmpty() {
        start(withServer = false)
        val first = page<FirstFragment>()
        // Fixed rounds of idling and sleeping instead of a wait on a condition, since nothing is
        // expected to appear.
        repeat(5) { idle(200); Thread.sleep(50) }
        assertEquals(0, first.binding.rvRemBookList.childCount)
        assertEquals(View.GONE, first.binding.indicator1.visibility)
        assertEquals(emptyList<String>(), texts(first.binding.vpBanner))
    }
}
