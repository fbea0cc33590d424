package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/item_class: the views that the code uses. */
public abstract class ItemClassBinding extends ViewsOnlyBinding {

    protected ItemClassBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
