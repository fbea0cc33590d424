package com.albevex.qmmh.collect

/**
 * Internal, so YuleFragment in this module can use it.
 */
internal data class SentenceQuestion(
    val title: String,
    val hint: String,
    val words: List<String>,
)
