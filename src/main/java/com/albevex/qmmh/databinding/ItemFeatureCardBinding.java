package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_feature_card: the views that the code uses. */
public abstract class ItemFeatureCardBinding extends ViewDataBinding {

    protected ItemFeatureCardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
