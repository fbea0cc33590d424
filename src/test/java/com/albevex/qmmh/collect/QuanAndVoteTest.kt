/*
 * Drives tab 1 and the vote detail screen it opens. It checks the post rows and their tag icons,
 * and that a plain post shows its long text with no options. It also checks that a vote shows
 * percentages once cast, ignores a second click, and is remembered per post after the screen is
 * closed and reopened. Detail screens are built from the Intent the list click starts.
 */
package com.albevex.qmmh.collect

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.albevex.qmmh.AppTestSupport
import com.albevex.qmmh.AppTestSupport.idle
import com.albevex.qmmh.AppTestSupport.imageRes
import com.albevex.qmmh.AppTestSupport.rows
import com.albevex.qmmh.R
import com.albevex.qmmh.quan.VoteDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuanAndVoteTest {

    /**
     * The server is at a closed port, yet twelve posts are asserted below, so the post list must
     * come from data held in the app.
     */
    private fun quanPage(): QuanFragment {
        AppTestSupport.useServer(start = false)
        return AppTestSupport.openTab(AppTestSupport.launchMain(), 1)
    }

    private fun open(quan: QuanFragment, title: String): VoteDetailActivity {
        val list = quan.binding.rvQuanInfo
        // Rows are bound through the adapter off screen, so a title is found even before its row
        // is laid out. Scrolling to it makes a view holder exist that can be clicked.
        val position = rows(list).indexOfFirst { it[0] == title }
        list.scrollToPosition(position)
        idle()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Under Robolectric the click only records the started Intent, so the test builds
        // VoteDetailActivity from that Intent itself.
        val intent = shadowOf(quan.requireActivity()).nextStartedActivity
        return Robolectric.buildActivity(VoteDetailActivity::class.java, intent).setup().get()
    }

    /** Each vote option as name, percentage (when shown) and button text. */
    private fun options(detail: VoteDetailActivity) = rows(detail.binding.rvVoteOptions)

    @Test
    fun postsListedWithDatesDescriptionsAndTagIcons() {
        val list = quanPage().binding.rvQuanInfo
        val rows = rows(list)
        // Each row's texts come in layout order: title, date, then description.
        assertEquals(12, rows.size)
        assertEquals(listOf("《火影忍者》", "2025-11-28", "经典作品回顾，鸣人的成长之路感动无数观众，重温那些热血沸腾的瞬间"), rows[1])
        assertEquals("十年传奇落幕，粉丝热议最终结局，谏山创特别访谈：谈创作心", rows[8][2]) // 灌篮高手 keeps its own text
        // Each position is bound into a fresh holder of view type 0 to read its tag image.
        // Positions 0, 4 and 10 show three different tag images.
        val icons = (0 until 12).map { i ->
            val holder = list.adapter!!.createViewHolder(list, 0)
            @Suppress("UNCHECKED_CAST")
            (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, i)
            imageRes(holder.itemView.findViewById<ImageView>(R.id.tvTag))
        }
        assertEquals(R.mipmap.quan1, icons[0])
        assertEquals(R.mipmap.quan2, icons[4])
        assertEquals(R.mipmap.quan3, icons[10])
    }

    @Test
    fun postShowsLongTextAndNoVotes() {
        val detail = open(quanPage(), "《火影忍者》")
        val text = detail.binding.tvDescription.text.toString()
        // The detail starts with the same words as the list row but runs to at least 200
        // characters.
        assertTrue(text.startsWith("经典作品回顾") && text.length >= 200)
        assertEquals(View.GONE, detail.binding.rvVoteOptions.visibility)
        assertEquals(R.mipmap.quan1, imageRes(detail.binding.ivTag))
    }

    @Test
    fun voteShowsPercentagesAndIsRestored() {
        val quan = quanPage()
        val detail = open(quan, "《海贼王》的人气投票活动")
        assertEquals(
            listOf(listOf("路飞", "投票"), listOf("索隆", "投票"), listOf("山治", "投票"), listOf("娜美", "投票")),
            options(detail)
        )
        // Clicking the first option casts the vote. Every option then shows a percentage, and only
        // the voted option's button text changes.
        detail.binding.rvVoteOptions.getChildAt(0).findViewById<View>(R.id.llVoteButton).performClick()
        val voted = listOf(
            listOf("路飞", "50%", "已投"), listOf("索隆", "24%", "投票"),
            listOf("山治", "14%", "投票"), listOf("娜美", "9%", "投票")
        )
        assertEquals(voted, options(detail))
        detail.finish()

        // Reopening the post shows the stored result. A second click leaves every number as it
        // was, so one post takes one vote.
        val again = open(quan, "《海贼王》的人气投票活动")
        assertEquals(voted, options(again))
        again.binding.rvVoteOptions.getChildAt(0).findViewById<View>(R.id.llVoteButton).performClick()
        assertEquals(voted, options(again))
        // another vote post keeps its own record
        assertEquals(listOf("月野兔", "投票"), options(open(quan, "《美少女战士》人气投票活动"))[0])
    }
}
