package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_class: the views that the code uses. */
public abstract class ItemClassBinding extends ViewDataBinding {

    protected ItemClassBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
