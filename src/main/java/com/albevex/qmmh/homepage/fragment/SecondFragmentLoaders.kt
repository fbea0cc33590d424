/*
 * Four loaders fetch SecondFragment's data through ComicApi in a given scope and apply it on the
 * main thread with onMain. The list loaders replace a list with id-only books, then start per-id
 * cover and detail requests. The detail loaders merge an answer with fillDetail and redraw only
 * when it matched. A failed request leaves the lists as they were.
 */
package com.albevex.qmmh.homepage.fragment

import com.albevex.qmmh.comic.bean.BookItemBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The love list; LoveDataRefresh shows it and asks for each book's cover and details. */
class LoveDataLoader(private val fragment: SecondFragment) {
    /**
     * Returns the launched Job. onMain skips the update if the fragment's view is gone by the time
     * the ids arrive.
     */
    fun invoke(scope: CoroutineScope) = scope.launch {
        val ids = ComicApi.seriesIds("lists/love") ?: return@launch
        onMain(fragment) {
            loveBooks.clear()
            loveBooks.addAll(ids.map { BookItemBean(id = it) })
            LoveDataRefresh(this).invoke()
        }
    }
}

/** The recent recommendations, then each book's cover and details. */
class RecommendDataLoader(private val fragment: SecondFragment) {
    fun invoke(scope: CoroutineScope) = scope.launch {
        val ids = ComicApi.seriesIds("lists/recommend") ?: return@launch
        onMain(fragment) {
            recommendBooks.clear()
            recommendBooks.addAll(ids.map { BookItemBean(id = it) })
            refreshRecentUpdates(forceNewSelection = true)
            ids.forEach {
                getRecommendSeriesThumbnail(it)
                getRecommendSeriesDetail(it)
            }
        }
    }
}

/**
 * Answers may arrive in any order, and an answer for an id no longer in loveBooks causes no
 * redraw.
 */
class LoveSeriesDetailLoader(private val seriesId: String, private val fragment: SecondFragment) {
    fun invoke(scope: CoroutineScope) = scope.launch {
        val detail = ComicApi.seriesDetail(seriesId) ?: return@launch
        onMain(fragment) {
            if (loveBooks.fillDetail(detail)) loveAdapter.notifyDataSetChanged()
        }
    }
}

class RecommendSeriesDetailLoader(private val seriesId: String, private val fragment: SecondFragment) {
    fun invoke(scope: CoroutineScope) = scope.launch {
        val detail = ComicApi.seriesDetail(seriesId) ?: return@launch
        onMain(fragment) {
            if (recommendBooks.fillDetail(detail)) refreshRecentUpdates()
        }
    }
}
