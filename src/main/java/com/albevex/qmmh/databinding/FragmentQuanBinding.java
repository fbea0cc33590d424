package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of layout/fragment_quan: the views that the code uses. */
public abstract class FragmentQuanBinding extends ViewsOnlyBinding {
    public final RecyclerView rvQuanInfo;

    protected FragmentQuanBinding(Object bindingComponent, View root, RecyclerView rvQuanInfo) {
        super(bindingComponent, root);
        this.rvQuanInfo = rvQuanInfo;
    }
}
