package com.albevex.qmmh.databinding;

import android.view.View;
import android.widget.ImageView;

/** Binding of layout/activity_contact: the views that the code uses. */
public abstract class ActivityContactBinding extends ViewsOnlyBinding {
    public final ImageView ivBack;

    protected ActivityContactBinding(Object bindingComponent, View root, ImageView ivBack) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
    }
}
