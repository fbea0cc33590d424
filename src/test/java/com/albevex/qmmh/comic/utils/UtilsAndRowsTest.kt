/*
 * Checks ReadingStatsManager through the reading_stats shared preferences it writes, and two
 * DisplayUtils helpers. It also binds single rows of HistoryListAdapter and CategoryContentAdapter
 * directly through onCreateViewHolder and onBindViewHolder into a FrameLayout parent. The stats
 * tests read and rewrite the stored keys themselves (last_update_date, today_reading_minutes,
 * total_reading_minutes, session_<id>) to fake a new day or an older session start.
 */
package com.albevex.qmmh.comic.utils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.albevex.qmmh.R
import com.albevex.qmmh.comic.bean.BookItemBean
import com.albevex.qmmh.comic.bean.ReadingHistoryItem
import com.albevex.qmmh.homepage.CategoryContentAdapter
import com.albevex.qmmh.mine.HistoryListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UtilsAndRowsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs get() = context.getSharedPreferences("reading_stats", Context.MODE_PRIVATE)
    private val stats = ReadingStatsManager

    @Test
    fun recordReadingTime_addsTodayTotalAndGrowthPoints_ignoringNonPositive() {
        // 45 minutes give 150 growth points, and the further 10 give 33 more, so points are not a
        // fixed multiple of minutes. Zero and negative minutes add nothing to any count.
        stats.recordReadingTime(context, 45)
        assertEquals(150, stats.getTotalGrowthPoints(context))
        stats.recordReadingTime(context, 10)
        stats.recordReadingTime(context, 0)
        stats.recordReadingTime(context, -5)
        assertEquals(55, stats.getTodayReadingMinutes(context))
        assertEquals(55, stats.getTotalReadingMinutes(context))
        assertEquals(150 + 33, stats.getTotalGrowthPoints(context))
    }

    @Test
    fun newDay_restartsTodayCount_whileTotalKeepsCounting() {
        stats.recordReadingTime(context, 30)
        // Backdating the stored day makes the next read see a new day.
        prefs.edit().putString("last_update_date", "2000-01-01").commit()
        // A stale date reads as 0 today, and reading it writes nothing.
        assertEquals(0, stats.getTodayReadingMinutes(context))
        // The raw key still holds 30, so the read above did not reset it.
        assertEquals(30, prefs.getInt("today_reading_minutes", -1))

        // The first record of the new day starts today's count at 5 and stores a new date, while
        // the total goes on from 30 to 35.
        stats.recordReadingTime(context, 5)
        assertEquals(5, stats.getTodayReadingMinutes(context))
        assertEquals(35, stats.getTotalReadingMinutes(context))
        assertNotEquals("2000-01-01", prefs.getString("last_update_date", null))
    }

    @Test
    fun endReadingSession_recordsElapsedMinutesAndRemovesSession() {
        val id = stats.startReadingSession(context)
        val key = "session_$id"
        // Moving the stored start back by 3 × 60000 ms makes the session three minutes old.
        prefs.edit().putLong(key, prefs.getLong(key, 0) - 3 * 60000).commit()

        // Ending the session adds its whole elapsed minutes, 3, to today and to the total, and
        // deletes the session key.
        stats.endReadingSession(context, id)
        assertEquals(3, stats.getTodayReadingMinutes(context))
        assertEquals(3, stats.getTotalReadingMinutes(context))
        assertFalse(prefs.contains(key))
    }

    @Test
    fun endReadingSession_unknownIdDoesNothing_andSubMinuteSessionRecordsNothingButIsRemoved() {
        // An id with no stored session is ignored without an error.
        stats.endReadingSession(context, "12345")
        val id = stats.startReadingSession(context)
        assertTrue(prefs.contains("session_$id"))
        // Ended at once, the session lasts under a minute. It adds nothing, not even a total key
        // holding 0, yet its key is still removed.
        stats.endReadingSession(context, id)

        assertFalse(prefs.contains("session_$id"))
        assertEquals(0, stats.getTotalReadingMinutes(context))
        assertFalse(prefs.contains("total_reading_minutes"))
    }

    @Test
    fun setGrowthPoints_overwritesTotal() {
        stats.recordReadingTime(context, 45)
        // setGrowthPoints replaces the total rather than adding to it, so 150 becomes 7.
        stats.setGrowthPoints(context, 7)
        assertEquals(7, stats.getTotalGrowthPoints(context))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun dp2px_scalesByDensity() {
        // xhdpi has density 2, so 10 dp is 20 px. A delta of 0 demands an exact float.
        assertEquals(20f, DisplayUtils.dp2px(context, 10f), 0f)
    }

    @Test
    fun setSoftInputMethod_stopsKeyboardOnFocus() {
        val editText = EditText(context)
        assertTrue(editText.showSoftInputOnFocus)
        // With showSoftInputOnFocus off, the keyboard does not open when the field gains focus.
        DisplayUtils.setSoftInputMethod(editText)
        assertFalse(editText.showSoftInputOnFocus)
    }

    private fun historyRow(items: List<ReadingHistoryItem>, position: Int, onClick: (ReadingHistoryItem) -> Unit = {}): View {
        // A new adapter is built for each call, and the row is created and bound without a
        // RecyclerView. The FrameLayout serves only as the parent for inflation.
        val adapter = HistoryListAdapter(items, onClick)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    @Test
    fun historyRow_showsTitleChapterAndDefaultCover_andClickReportsItem() {
        // Binding position 1 shows that the adapter reads the given position, not the first item.
        val items = listOf(ReadingHistoryItem("Other"), ReadingHistoryItem("One Piece", "12"))
        var clicked: ReadingHistoryItem? = null
        val row = historyRow(items, 1) { clicked = it }

        assertEquals("One Piece", row.requireViewById<TextView>(R.id.tvTitle).text.toString())
        // The chapter number 12 is set inside fixed chapter text, and this item's cover shows the
        // app icon.
        assertEquals("已阅第12章", row.requireViewById<TextView>(R.id.tvChapter).text.toString())
        val cover = row.requireViewById<ImageView>(R.id.ivCover)
        assertEquals(R.mipmap.ic_app, shadowOf(cover.drawable).createdFromResId)
        row.performClick()
        assertEquals(items[1], clicked)
    }

    @Test
    fun historyRow_withoutChapter_showsNoChapterText() {
        val row = historyRow(listOf(ReadingHistoryItem("Naruto")), 0)
        // With no chapter the row shows a fixed placeholder text.
        assertEquals("暂无章节", row.requireViewById<TextView>(R.id.tvChapter).text.toString())
    }

    private fun categoryRow(adapter: CategoryContentAdapter, position: Int = 0): View {
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, position)
        return holder.itemView
    }

    private fun View.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun View.tags() = requireViewById<LinearLayout>(R.id.llTags).let { ll ->
        (0 until ll.childCount).map { ll.getChildAt(it) as TextView }
    }

    @Test
    fun categoryRow_showsBookDetails_andClickReportsBook() {
        val book = BookItemBean(
            id = "1", name = "Bleach", viewCount = "1.2万", description = "Soul reapers",
            contentTags = listOf("A", "B", "C"), lastUpdate = "2024-05-01",
        )
        var clicked: BookItemBean? = null
        val row = categoryRow(CategoryContentAdapter(mutableListOf(book)) { clicked = it })

        assertEquals("Bleach", row.text(R.id.tvTitle))
        val tags = row.tags()
        // Only the first two of the three tags are shown, the first with the plain tag background
        // and the second with the blue one.
        assertEquals(listOf("A", "B"), tags.map { it.text.toString() })
        assertEquals(R.drawable.bg_content_tag, shadowOf(tags[0].background).createdFromResId)
        assertEquals(R.drawable.bg_content_tag_blue, shadowOf(tags[1].background).createdFromResId)
        assertEquals(View.VISIBLE, row.requireViewById<View>(R.id.llViewCount).visibility)
        assertEquals("1.2万", row.text(R.id.tvViewCount))
        assertEquals("更新时间: 2024-05-01", row.text(R.id.tvUpdateTime))
        assertEquals("Soul reapers", row.text(R.id.tvDescription))
        // This book sets no cover URL, and its cover shows the app icon.
        assertEquals(R.mipmap.ic_app, shadowOf(row.requireViewById<ImageView>(R.id.ivCover).drawable).createdFromResId)
        row.performClick()
        assertEquals(book, clicked)
    }

    @Test
    fun categoryRow_fallbacks_forMissingFields() {
        // The first book has a blank name and a title. The second sets viewCount "0".
        val books = mutableListOf(BookItemBean(name = " ", title = "Fallback title"), BookItemBean(viewCount = "0"))
        val adapter = CategoryContentAdapter(books) {}
        val row = categoryRow(adapter, 0)

        assertEquals("Fallback title", row.text(R.id.tvTitle))
        // With no tags given, the row shows two default tags.
        assertEquals(listOf("热血", "冒险"), row.tags().map { it.text.toString() })
        // The view-count block is hidden both when the count is missing and when it is "0".
        assertEquals(View.GONE, row.requireViewById<View>(R.id.llViewCount).visibility)
        assertEquals(View.GONE, categoryRow(adapter, 1).requireViewById<View>(R.id.llViewCount).visibility)
        val time = row.text(R.id.tvUpdateTime)
        // Without lastUpdate the row shows a time on the hour: today at 01 to 11 or yesterday at
        // 00 to 11. The regex accepts either form.
        assertTrue(time, Regex("更新时间: (今天 (0[1-9]|1[01])|昨天 (0\\d|1[01])):00").matches(time))
        // A missing description gets a default text.
        assertTrue(row.text(R.id.tvDescription).startsWith("这是一部精彩的作品"))
    }

    @Test
    fun categorySubmitList_replacesItems() {
        val books = mutableListOf(BookItemBean(name = "Old1"), BookItemBean(name = "Old2"))
        val adapter = CategoryContentAdapter(books) {}
        // submitList replaces the items rather than adding to them, so two old books become one
        // new book.
        adapter.submitList(listOf(BookItemBean(name = "New")))

        assertEquals(1, adapter.itemCount)
        assertEquals("New", categoryRow(adapter).text(R.id.tvTitle))
    }
}
