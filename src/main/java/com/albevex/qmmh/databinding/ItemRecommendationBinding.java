package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/item_recommendation: the views that the code uses. */
public abstract class ItemRecommendationBinding extends ViewsOnlyBinding {

    protected ItemRecommendationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
