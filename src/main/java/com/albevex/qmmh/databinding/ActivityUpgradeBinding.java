package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/activity_upgrade: the views that the code uses. */
public abstract class ActivityUpgradeBinding extends ViewsOnlyBinding {

    protected ActivityUpgradeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
