package com.albevex.qmmh.homepage.fragment

import com.albevex.qmmh.comic.bean.BookItemBean

/**
 * The ranking of ThirdFragment: the series ids of a rank type, highest first, and then each
 * series' details, after which the ranking is shown again with what has arrived.
 */
object RankingService {
    // The current ranking, in rank order; touched on the main thread only.
    private val rankingBooks = mutableListOf<BookItemBean>()
    // The rank type asked for last; an answer for an earlier tab comes too late and is dropped.
    private var requestedType: ThirdFragment.RankType? = null

    /**
     * Hands the id list's JSON to [onLoaded]; a failed request, or one for a tab that is no longer
     * selected, hands nothing.
     */
    suspend fun loadRankingSeriesIds(rankType: ThirdFragment.RankType, onLoaded: (String) -> Unit) {
        requestedType = rankType
        rankingBooks.clear()
        val json = ComicApi.get("ranking/${rankType.name.lowercase()}") ?: return
        if (rankType != requestedType) return
        val ids = runCatching { ComicApi.parseIds(json) }.getOrNull() ?: return
        rankingBooks.clear()
        rankingBooks.addAll(ids.map { BookItemBean(id = it) })
        onLoaded(json)
    }

    suspend fun loadSeriesDetail(seriesId: String, fragment: ThirdFragment) {
        val detail = ComicApi.seriesDetail(seriesId) ?: return
        onMain(fragment) {
            if (rankingBooks.fillDetail(detail)) setRankingData(rankingBooks.toList())
        }
    }
}
