/*
 * Plays the word-order game on tab 2, reading the answer from the fragment's private
 * originalSentence field by reflection and moving word blocks with synthetic drag events. It
 * covers the confirm, restart and next buttons, and the dialog next shows while
 * SerialConfig.adFlag is 1. It also covers how placed words react to being dropped again, and that
 * the longest questions fit a 360dp screen. adFlag is a global switch, so it is reset after each
 * test.
 */
package com.albevex.qmmh.collect

import android.os.Looper
import android.view.DragEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.albevex.qmmh.AppTestSupport
import com.albevex.qmmh.R
import com.albevex.qmmh.splash.SerialConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The word-order game on the 娱乐 tab, played through its buttons and simulated drags. */
@RunWith(RobolectricTestRunner::class)
class YuleFragmentTest {
    private lateinit var fragment: YuleFragment
    /**
     * Getters rather than stored values, so each use reads the current binding.
     */
    private val zone get() = fragment.binding.llDropZone
    private val blocks get() = fragment.binding.llWordBlocks

    @Before
    fun openGameTab() {
        // Each test launches a new MainActivity and so starts on a fresh game.
        fragment = AppTestSupport.openTab(AppTestSupport.launchMain(), 2)
    }

    @After
    fun resetAds() {
        // adFlag lives in a global object, so a value set here would otherwise carry into later
        // tests.
        SerialConfig.adFlag = 0
    }

    /** Also lets the 500 ms click throttle pass. */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Reflection ties every test here to the private field's name and its List<String> type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun answer() = YuleFragment::class.java.getDeclaredField("originalSentence")
        .apply { isAccessible = true }.get(fragment) as List<String>

    private fun views(group: ViewGroup) = (0 until group.childCount).map { group.getChildAt(it) as TextView }
    private fun texts(group: ViewGroup) = views(group).map { it.text.toString() }
    /**
     * single() fails when two views share a text, so these helpers need the words of a question to
     * be distinct.
     */
    private fun block(word: String) = views(blocks).single { it.text == word }
    private fun placed(word: String) = views(zone).single { it.text == word }

    /** Drags [view] as the app does (the view is the local state), dropping it on [target] or nowhere. */
    private fun drag(view: View, target: ViewGroup?) {
        // The dragged view travels as the event's local state, and the result flag tells the ENDED
        // handlers whether any drop happened.
        fun send(to: ViewGroup, action: Int) = to.dispatchDragEvent(
            DragEventBuilder.newBuilder().setAction(action).setLocalState(view).setResult(target != null).build()
        )
        // Mirrors a real drag: STARTED goes to both containers, DROP only to the target, then
        // ENDED to both. A null target gets no DROP and a false result.
        listOf(zone, blocks).forEach { send(it, DragEvent.ACTION_DRAG_STARTED) }
        target?.let { send(it, DragEvent.ACTION_DROP) }
        listOf(zone, blocks).forEach { send(it, DragEvent.ACTION_DRAG_ENDED) }
    }

    /**
     * Idling before the click lets the 500 ms throttle from the previous click run out. Idling
     * after runs what the click posted.
     */
    private fun click(view: View) {
        idle()
        view.performClick()
        idle()
    }

    private fun confirm(): String? {
        click(fragment.binding.btnConfirm)
        // Returns the latest toast's text, which is an older toast if this click showed none.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun playsChecksRestartsAndMovesOnThroughTheAdDialog() {
        val words = answer()
        val title = fragment.binding.tvTitle.text.toString()
        val hint = fragment.binding.tvTishi.text.toString()
        // Blocks hold the answer's words in an unknown order, so only sorted lists are compared.
        assertEquals(words.sorted(), texts(blocks).sorted())
        // Confirming with nothing placed shows the incomplete-answer message.
        assertEquals("请将所有文字拖入拖放区域", confirm())

        // Dropped words are appended to the zone in drop order, so dropping them reversed gives a
        // complete arrangement in reverse order.
        words.reversed().forEach { drag(block(it), zone) }
        assertEquals(words.reversed(), texts(zone))
        assertEquals("回答错误，请重新排列", confirm())

        // Restart keeps the same question, title and hint. It shows every block again and leaves
        // only the placeholder in the zone.
        click(fragment.binding.btnRestart)
        assertEquals(words, answer())
        assertEquals(title, fragment.binding.tvTitle.text.toString())
        assertEquals(hint, fragment.binding.tvTishi.text.toString())
        assertEquals(words.sorted(), texts(blocks).sorted())
        assertEquals(listOf(View.VISIBLE), views(blocks).map { it.visibility }.distinct())
        assertEquals(listOf("拖入这里"), texts(zone))

        words.forEach { drag(block(it), zone) }
        // Placed words' blocks are hidden, not removed, so the blocks row still holds every word.
        assertEquals(listOf(View.INVISIBLE), views(blocks).map { it.visibility }.distinct())
        assertEquals("回答正确！", confirm())

        // With adFlag 0, next goes straight to a different question with a new hint and an empty
        // zone.
        click(fragment.binding.btnNext)
        val second = answer()
        assertNotEquals(words, second)
        assertNotEquals(hint, fragment.binding.tvTishi.text.toString())
        assertEquals(second.sorted(), texts(blocks).sorted())
        assertEquals(listOf("拖入这里"), texts(zone))

        // With adFlag 1, next shows a dialog first. Cancel keeps the current question, and ok
        // moves on to a new one.
        SerialConfig.adFlag = 1
        click(fragment.binding.btnNext)
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals("系统提示", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        click(dialog.findViewById<View>(R.id.cancel)!!)
        assertFalse(dialog.isShowing)
        assertEquals(second, answer())

        click(fragment.binding.btnNext)
        val again = ShadowDialog.getLatestDialog()!!
        click(again.findViewById<View>(R.id.ok)!!)
        assertFalse(again.isShowing)
        assertNotEquals(second, answer())
        assertEquals(answer().sorted(), texts(blocks).sorted())
    }

    @Test
    fun placedWordsMoveToTheEndOrBackToTheirBlocks() {
        val words = answer()
        // Word 1 is placed before word 0, so the zone starts out of answer order and the drop
        // below has something to reorder.
        drag(block(words[1]), zone)
        drag(block(words[0]), zone)
        assertEquals(listOf(words[1], words[0]), texts(zone))

        // Dropped on the zone again, a placed word moves to the end and its block stays hidden.
        drag(placed(words[1]), zone)
        assertEquals(listOf(words[0], words[1]), texts(zone))
        assertEquals(View.INVISIBLE, block(words[1]).visibility)
        // After the reorder the zone holds the answer's first two words in order, so adding the
        // rest in order gives a correct answer.
        words.drop(2).forEach { drag(block(it), zone) }
        assertEquals("回答正确！", confirm())

        // Dropped on the blocks, a placed word leaves the zone and its block shows again.
        drag(placed(words[0]), blocks)
        assertEquals(words.drop(1), texts(zone))
        assertEquals(View.VISIBLE, block(words[0]).visibility)
        // With one word back among the blocks the answer is incomplete again.
        assertEquals("请将所有文字拖入拖放区域", confirm())

        // Returning every placed word empties the zone, which then shows its placeholder again.
        words.drop(1).forEach { drag(placed(it), blocks) }
        assertEquals(listOf("拖入这里"), texts(zone))
        assertEquals(listOf(View.VISIBLE), views(blocks).map { it.visibility }.distinct())
    }

    @Test
    fun aDragEndingWithoutDropShowsAnUnplacedBlockAgain() {
        val words = answer()
        drag(block(words[0]), zone)
        // The block is hidden by hand, so the test can see that a drag ending without a drop makes
        // an unplaced block visible again.
        block(words[1]).visibility = View.INVISIBLE

        drag(block(words[1]), null)
        assertEquals(View.VISIBLE, block(words[1]).visibility)

        // A placed word dragged nowhere stays placed, its block still hidden.
        drag(placed(words[0]), null)
        assertEquals(listOf(words[0]), texts(zone))
        assertEquals(View.INVISIBLE, block(words[0]).visibility)
    }

    /** A word shows whole when it lies inside its row and is laid out as wide as it asks to be. */
    private fun assertAllShowWhole(row: ViewGroup) = views(row).forEach {
        // The laid-out width is read first, because measure() with UNSPECIFIED replaces
        // measuredWidth with the word's natural width. Equal widths mean the word was not
        // squeezed.
        val laidOut = it.width
        it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The word must also lie within the row's padding.
        assertTrue(it.text.toString(), it.left >= row.paddingLeft && it.right <= row.width - row.paddingRight)
        assertEquals(it.text.toString(), it.measuredWidth, laidOut)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    fun everyWordOfTheLongestQuestionShowsWholeOnAPhone() {
        // Clicks next until a question of six or more words comes up, since the check targets the
        // longest rows.
        while (answer().size < 6) click(fragment.binding.btnNext)
        assertAllShowWhole(blocks)

        answer().forEach { drag(block(it), zone) }
        // The extra idle lets the zone lay out the placed words before their bounds are checked.
        idle()
        assertAllShowWhole(zone)
    }
}
