/*
 * Stores one choice's name, its vote count, and whether it was voted.
 */
package com.albevex.qmmh.quan

internal data class VoteRecordItem(val name: String, val voteCount: Int, val hasVoted: Boolean)
