package com.albevex.qmmh.homepage

import com.albevex.qmmh.comic.bean.BookItemBean

/**
 * A recent-update row: the book, its latest chapter text, and how long ago and how often it was
 * read, all shown as given.
 */
data class RecentUpdateItem(
    val book: BookItemBean,
    val latestChapter: String,
    val updateDesc: String,
    val viewDesc: String,
)
