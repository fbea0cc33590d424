package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_reader: the views that the code uses. */
public abstract class ActivityReaderBinding extends ViewDataBinding {

    protected ActivityReaderBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
