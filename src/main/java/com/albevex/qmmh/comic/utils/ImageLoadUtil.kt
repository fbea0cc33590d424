package com.albevex.qmmh.comic.utils

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.albevex.qmmh.R
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

object ImageLoadUtil {
    private val executor = Executors.newFixedThreadPool(2) { runnable ->
        Thread(runnable, "image-load").apply { isDaemon = true }
    }
    private val mainHandler = Handler(Looper.getMainLooper())
    // The last URL asked for each view, so a recycled row never shows an older request's image.
    private val requests = WeakHashMap<ImageView, String>()

    /**
     * Shows the default image at once, then the image at [url] once it has downloaded. A failed
     * download keeps the default image.
     */
    fun showImgWithDefault(view: ImageView, url: String) {
        view.setImageResource(R.mipmap.ic_app)
        requests[view] = url
        executor.execute {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) {
                mainHandler.post {
                    if (requests[view] == url) view.setImageBitmap(bitmap)
                }
            }
        }
    }
}
