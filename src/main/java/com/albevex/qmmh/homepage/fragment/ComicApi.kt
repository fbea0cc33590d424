package com.albevex.qmmh.homepage.fragment

import android.util.Log
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.albevex.qmmh.comic.bean.BookItemBean
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The one HTTP helper of the loaders: GETs from the comic server off the main thread. Its address
 * is the system property "comic.server", by default https://comics.example; no Context is needed
 * to read it. Every failure (no connection, a status other than 200, a body that does not parse)
 * gives null, and the loaders then leave the screen as it was.
 */
internal object ComicApi {
    val baseUrl: String
        get() = System.getProperty("comic.server", "https://comics.example")

    /** The body of GET {baseUrl}/api/v1/series/{path}, or null. */
    suspend fun get(path: String): String? = withContext(Dispatchers.IO) {
        try {
            val connection = URL("$baseUrl/api/v1/series/$path").openConnection() as HttpURLConnection
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            try {
                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    connection.inputStream.bufferedReader().use { it.readText() }
                } else {
                    null
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Log.w("ComicApi", "GET $path failed: $e")
            null
        }
    }

    /** A list of series ids, e.g. "lists/banner" or "ranking/daily". */
    suspend fun seriesIds(path: String): List<String>? = get(path)?.let { json ->
        runCatching { parseIds(json) }.getOrNull()
    }

    fun parseIds(json: String): List<String> = Gson().fromJson(json, SeriesIdListToken().type)

    /** The details of one series: name, view count, description, tags and last update. */
    suspend fun seriesDetail(seriesId: String): BookItemBean? = get(seriesId)?.let { json ->
        runCatching { Gson().fromJson(json, BookItemBean::class.java) }.getOrNull()
    }
}

/**
 * Puts the details into the book with the same id, keeping its title and cover. Returns whether
 * such a book was found.
 */
internal fun MutableList<BookItemBean>.fillDetail(detail: BookItemBean): Boolean {
    var found = false
    forEachIndexed { i, book ->
        if (book.id == detail.id) {
            this[i] = detail.copy(title = book.title, coverUrl = book.coverUrl)
            found = true
        }
    }
    return found
}

/** Runs [block] on the main thread, unless the fragment's view is gone by then. */
internal suspend fun <F : Fragment> onMain(fragment: F, block: F.() -> Unit) = withContext(Dispatchers.Main) {
    if (fragment.view != null) fragment.block()
}
