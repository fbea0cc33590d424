package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_class: the views that the code uses. */
public abstract class FragmentClassBinding extends ViewDataBinding {

    protected FragmentClassBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
