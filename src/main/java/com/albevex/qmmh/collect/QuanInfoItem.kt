package com.albevex.qmmh.collect

/**
 * imageUrl holds an Int, not a String; data-class equality compares all six fields.
 */
data class QuanInfoItem(
    val imageUrl: Int,
    val title: String,
    val tagType: TagType,
    val tagText: String,
    val date: String,
    val description: String,
)
