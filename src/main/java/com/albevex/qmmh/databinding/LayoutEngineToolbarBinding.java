package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/layout_engine_toolbar: the views that the code uses. */
public abstract class LayoutEngineToolbarBinding extends ViewDataBinding {

    protected LayoutEngineToolbarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
