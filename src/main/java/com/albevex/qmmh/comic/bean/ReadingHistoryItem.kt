package com.albevex.qmmh.comic.bean

/**
 * One row of the reading history: an empty chapter or cover means none is known.
 */
data class ReadingHistoryItem(
    val bookName: String = "",
    val lastReadChapter: String = "",
    val coverUrl: String = "",
)
