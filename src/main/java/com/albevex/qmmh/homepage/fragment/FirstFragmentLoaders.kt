package com.albevex.qmmh.homepage.fragment

import com.albevex.qmmh.comic.bean.BookItemBean

/**
 * The banner: shows one page per series id, starts the dots and the auto-scroll, then asks for
 * each book's cover and details.
 */
suspend fun loadBannerBooks(fragment: FirstFragment) {
    val ids = ComicApi.seriesIds("lists/banner") ?: return
    onMain(fragment) {
        bannerBooks.clear()
        bannerBooks.addAll(ids.map { BookItemBean(id = it) })
        bannerAdapter.notifyDataSetChanged()
        updateIndicator(0)
        startBannerAutoScroll()
        ids.forEach {
            getSeriesThumbnail(it)
            getSeriesDetail(it)
        }
    }
}

suspend fun loadSeriesDetail(seriesId: String, fragment: FirstFragment) {
    val detail = ComicApi.seriesDetail(seriesId) ?: return
    onMain(fragment) {
        if (bannerBooks.fillDetail(detail)) bannerAdapter.notifyDataSetChanged()
    }
}

/**
 * The recommendations feed the grid, the recent updates and the featured cards; each book's cover
 * and details follow.
 */
suspend fun loadRecommendBooks(fragment: FirstFragment) {
    val ids = ComicApi.seriesIds("lists/recommend") ?: return
    onMain(fragment) {
        recommendBooks.clear()
        recommendBooks.addAll(ids.map { BookItemBean(id = it) })
        refreshRecommendBooks()
        refreshRecentUpdates(forceNewSelection = true)
        refreshFeaturedSections(forceNewSelection = true)
        ids.forEach {
            getRecommendSeriesThumbnail(it)
            getRecommendSeriesDetail(it)
        }
    }
}

suspend fun loadRecommendSeriesDetail(seriesId: String, fragment: FirstFragment) {
    val detail = ComicApi.seriesDetail(seriesId) ?: return
    onMain(fragment) {
        if (recommendBooks.fillDetail(detail)) {
            refreshRecommendBooks()
            refreshRecentUpdates()
            refreshFeaturedSections()
        }
    }
}
