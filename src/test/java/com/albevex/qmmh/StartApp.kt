package com.albevex.qmmh

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import comicserver.ComicServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start here (not a test; run it with `mvn -B test -Dtest=StartApp`): starts the comic
 * server's stand-in on 127.0.0.1, points the app at it, launches MainActivity under Robolectric,
 * lets the first screen load and prints what it shows, one line each: texts, and the name of each
 * image resource that stands in for a text.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = ComicServer.start(0)
        System.setProperty("comic.server", server.baseUrl())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            println("---- screen ----")
            printVisible(activity.window.decorView)
            println("----------------")
        } finally {
            server.stop()
        }
    }

    private fun printVisible(view: View) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is TextView -> if (view.text.isNotBlank()) println(view.text)
            is ImageView -> shadowOf(view.drawable)?.createdFromResId?.takeIf { it != 0 }
                ?.let { println("[" + view.resources.getResourceEntryName(it) + "]") }
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printVisible(view.getChildAt(it)) }
    }
}
