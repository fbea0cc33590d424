/*
 * Holds the two RecyclerViews of the second layout that callers use. Each is final and is set once
 * by the constructor from FragmentSecondBindingImpl's id lookup.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_second: the views that the code uses. */
public abstract class FragmentSecondBinding extends ViewsOnlyBinding {
    public final RecyclerView rvLoveBookList;
    public final RecyclerView rvRecentRecommend;

    protected FragmentSecondBinding(Object bindingComponent, View root, RecyclerView rvLoveBookList, RecyclerView rvRecentRecommend) {
        super(bindingComponent, root);
        this.rvLoveBookList = rvLoveBookList;
        this.rvRecentRecommend = rvRecentRecommend;
    }
}
