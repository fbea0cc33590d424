package com.albevex.qmmh.collect

/**
 * imageResId is a drawable resource id; data-class equality compares all six fields.
 */
data class QuanInfoItem(
    val imageResId: Int,
    val title: String,
    val tagType: TagType,
    val tagText: String,
    val date: String,
    val description: String,
)
