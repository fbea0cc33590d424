package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_quan: the views that the code uses. */
public abstract class FragmentQuanBinding extends ViewDataBinding {
    public final RecyclerView rvQuanInfo;

    protected FragmentQuanBinding(Object bindingComponent, View root, RecyclerView rvQuanInfo) {
        super(bindingComponent, root, 0);
        this.rvQuanInfo = rvQuanInfo;
    }
}
