/*
 * Holds one vote choice; init always overwrites voteCount with percentage.
 */
package com.albevex.qmmh.quan

data class VoteOption(
    val name: String,
    var percentage: Int,
    var hasVoted: Boolean,
    var voteCount: Int = 0
) {
    init {
        // 初始化时设置投票数为传入的percentage值
        voteCount = percentage
    }
}
