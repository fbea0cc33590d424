package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/layout_engine_toolbar: the views that the code uses. */
public abstract class LayoutEngineToolbarBinding extends ViewsOnlyBinding {

    protected LayoutEngineToolbarBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
