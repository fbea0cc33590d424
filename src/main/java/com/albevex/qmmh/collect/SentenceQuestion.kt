package com.albevex.qmmh.collect

/**
 * Top-level private, so only code in this same file can use it.
 */
private data class SentenceQuestion(
    val title: String,
    val hint: String,
    val words: List<String>,
)
