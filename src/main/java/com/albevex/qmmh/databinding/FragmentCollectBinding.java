package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_collect: the views that the code uses. */
public abstract class FragmentCollectBinding extends ViewDataBinding {
    public final RecyclerView rvFavoriteList;
    public final TextView tvEmpty;

    protected FragmentCollectBinding(Object bindingComponent, View root, RecyclerView rvFavoriteList, TextView tvEmpty) {
        super(bindingComponent, root, 0);
        this.rvFavoriteList = rvFavoriteList;
        this.tvEmpty = tvEmpty;
    }
}
