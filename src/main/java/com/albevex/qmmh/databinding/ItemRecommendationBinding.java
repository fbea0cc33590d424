package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/item_recommendation: the views that the code uses. */
public abstract class ItemRecommendationBinding extends ViewDataBinding {

    protected ItemRecommendationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
