package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/item_feature_card: the views that the code uses. */
public abstract class ItemFeatureCardBinding extends ViewsOnlyBinding {

    protected ItemFeatureCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
