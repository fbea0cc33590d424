package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_fourth: the views that the code uses. */
public abstract class FragmentFourthBinding extends ViewDataBinding {

    protected FragmentFourthBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
