/*
 * Holds the two views of the collect layout that callers use, a RecyclerView and a TextView. Each
 * is final and is set once by the constructor from FragmentCollectBindingImpl's id lookup.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_collect: the views that the code uses. */
public abstract class FragmentCollectBinding extends ViewsOnlyBinding {
    public final RecyclerView rvFavoriteList;
    public final TextView tvEmpty;

    protected FragmentCollectBinding(Object bindingComponent, View root, RecyclerView rvFavoriteList, TextView tvEmpty) {
        super(bindingComponent, root);
        this.rvFavoriteList = rvFavoriteList;
        this.tvEmpty = tvEmpty;
    }
}
