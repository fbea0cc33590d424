package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/fragment_fourth: the views that the code uses. */
public abstract class FragmentFourthBinding extends ViewsOnlyBinding {

    protected FragmentFourthBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
