/*
 * Robolectric tests of the page opened as tab 4: its four rows must open About, Contact and two
 * web pages, and its feed container fills only when SerialConfig.adFlag is 1. Each test launches
 * MainActivity with no server. Because adFlag is static, it is reset to 0 after each test.
 */
package com.albevex.qmmh.mine

import android.view.View
import com.albevex.qmmh.AppTestSupport
import com.albevex.qmmh.AppTestSupport.texts
import com.albevex.qmmh.splash.SerialConfig
import com.albevex.qmmh.splash.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {

    @After
    fun resetAds() {
        SerialConfig.adFlag = 0
    }

    private fun minePage(): MineFragment {
        AppTestSupport.useServer(start = false)
        return AppTestSupport.openTab(AppTestSupport.launchMain(), 4)
    }

    /** Taps [row] and starts the activity it asks for. */
    private fun open(mine: MineFragment, row: View): android.app.Activity {
        // Robolectric records the intent without starting anything, so the activity is built from
        // it here; setup() runs it through create to resume so that its views are bound.
        row.performClick()
        val intent = shadowOf(mine.requireActivity()).nextStartedActivity
        val type = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun rowsOpenAboutContactAndWebPages() {
        val mine = minePage()
        val b = mine.binding
        assertEquals(listOf("关于我们", "联系我们", "隐私政策", "用户协议"), texts(b.root))
        val about = open(mine, b.rlAbout) as AboutUsActivity
        assertEquals("版本 4.0.6", about.binding.tvVersion.text)
        assertEquals("漫画阅读", about.binding.appName.text)
        val contact = open(mine, b.rlMessage) as ContactActivity
        assertTrue(texts(contact.binding.root).single().contains("support@app.example"))
        // rlClean is the row for the user agreement page.
        for ((row, url) in listOf(b.rlPrivacy to "https://app.example/privacy.html", b.rlClean to "https://app.example/user.html")) {
            val web = open(mine, row) as WebViewActivity
            assertEquals(url, shadowOf(web.binding.webView).lastLoadedUrl)
        }
    }

    @Test
    fun feedAdShownOnlyWithAdFlagOne() {
        assertEquals(0, minePage().binding.feedContainer!!.childCount)
        SerialConfig.adFlag = 1
        // A second page is launched after the flag is set, so the ad check runs on a page built
        // with adFlag 1.
        assertEquals(listOf("广告"), texts(minePage().binding.feedContainer!!))
    }
}
