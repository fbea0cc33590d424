package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_second: the views that the code uses. */
public abstract class FragmentSecondBinding extends ViewDataBinding {
    public final RecyclerView rvLoveBookList;
    public final RecyclerView rvRecentRecommend;

    protected FragmentSecondBinding(Object bindingComponent, View root, RecyclerView rvLoveBookList, RecyclerView rvRecentRecommend) {
        super(bindingComponent, root, 0);
        this.rvLoveBookList = rvLoveBookList;
        this.rvRecentRecommend = rvRecentRecommend;
    }
}
