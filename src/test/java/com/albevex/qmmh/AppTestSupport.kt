package com.albevex.qmmh

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import comicserver.ComicServer
import java.io.File
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test helpers: the app started as MainActivity, against the comic server's stand-in. */
object AppTestSupport {
    /** The series of stubs/comic-server/series.json, by id. */
    val series: Map<String, JsonObject> by lazy {
        Gson().fromJson(File("stubs/comic-server/series.json").readText(), Array<JsonObject>::class.java)
            .associateBy { it["id"].asString }
    }

    fun nameOf(id: String): String = series.getValue(id)["name"].asString

    /** Names of the series whose sections hold [section], in data order. */
    fun namesIn(section: String): List<String> = series.values
        .filter { s -> s["sections"].asJsonArray.any { it.asString == section } }
        .map { it["name"].asString }

    /** Starts the stand-in and points the app at it; null points it at a closed port. */
    fun useServer(start: Boolean = true): ComicServer? {
        val server = if (start) ComicServer.start(0) else null
        System.setProperty("comic.server", server?.baseUrl() ?: "http://127.0.0.1:9")
        return server
    }

    fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Selects bottom tab [index] of [main] and returns the page it shows. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> openTab(main: MainActivity, index: Int): T {
        main.binding.tabLayout.getTabAt(index)!!.select()
        idle()
        return main.supportFragmentManager.findFragmentByTag("page$index") as T
    }

    /** Runs the main looper (and lets background requests finish) until [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        repeat(100) {
            idle(100)
            if (done()) return
            Thread.sleep(20)
        }
        fail("condition not reached")
    }

    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The visible texts of every item of a list, each bound through the list's adapter. */
    @Suppress("UNCHECKED_CAST")
    fun rows(list: RecyclerView): List<List<String>> {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            texts(holder.itemView)
        }
    }

    /** The resource a view's image or background was made from. */
    fun imageRes(view: ImageView): Int = shadowOf(view.drawable).createdFromResId

    fun backgroundRes(view: View): Int = shadowOf(view.background).createdFromResId
}
