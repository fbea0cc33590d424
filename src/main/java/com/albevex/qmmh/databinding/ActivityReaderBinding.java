package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/activity_reader: the views that the code uses. */
public abstract class ActivityReaderBinding extends ViewsOnlyBinding {

    protected ActivityReaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
