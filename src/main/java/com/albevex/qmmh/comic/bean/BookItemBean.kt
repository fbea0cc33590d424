package com.albevex.qmmh.comic.bean

/**
 * A comic series. Every field has a default, so a book can start as `BookItemBean(id = it)` and
 * Gson (through the no-argument constructor this gives) keeps the defaults for missing keys.
 */
data class BookItemBean(
    val id: String = "",
    val name: String = "",
    val title: String = "",
    var coverUrl: String = "",
    val viewCount: String = "",
    val description: String = "",
    val contentTags: List<String> = emptyList(),
    val lastUpdate: String = "",
)
