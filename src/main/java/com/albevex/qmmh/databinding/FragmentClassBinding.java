package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/fragment_class: the views that the code uses. */
public abstract class FragmentClassBinding extends ViewsOnlyBinding {

    protected FragmentClassBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
