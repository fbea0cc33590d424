/*
 * Defines the three tag kinds that a QuanInfoItem holds in tagType.
 */
package com.albevex.qmmh.collect

enum class TagType {
    OFFICIAL,
    POPULAR,
    VOTE,
}
