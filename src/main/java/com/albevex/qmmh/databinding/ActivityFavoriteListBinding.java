package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/activity_favorite_list: the views that the code uses. */
public abstract class ActivityFavoriteListBinding extends ViewsOnlyBinding {

    protected ActivityFavoriteListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
