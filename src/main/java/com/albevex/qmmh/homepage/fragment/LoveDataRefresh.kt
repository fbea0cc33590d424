/*
 * Reshuffles the fragment's love list, sets a thumbnail URL on each love book, then starts one
 * detail load per book.
 */
package com.albevex.qmmh.homepage.fragment

/**
 * 爱心数据刷新类 - 封装所有刷新逻辑
 */
class LoveDataRefresh (private val fragment: SecondFragment) {

    /**
     * 执行完整的刷新流程
     */
    fun invoke() {
        fragment.refreshRecommendBooks()
        fragment.loveBooks.forEach { book ->
            fragment.getLoveSeriesThumbnail(book.id)
        }
        fragment.loveBooks.forEach { book ->
            fragment.getLoveSeriesDetail(book.id)
        }
    }


}
