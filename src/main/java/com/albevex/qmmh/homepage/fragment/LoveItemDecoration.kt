/*
 * Adds a fixed gap below every row of a list, the last row included.
 */
package com.albevex.qmmh.homepage.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.albevex.qmmh.comic.utils.DisplayUtils

/**
 * Spaces the love list's rows 12dp apart.
 */
class LoveItemDecoration(recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    /**
     * The gap is converted once from the given list's context, and toInt truncates, so 31.5px
     * becomes 31.
     */
    private val spacing = DisplayUtils.dp2px(recyclerView.context, 12f).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }
}
