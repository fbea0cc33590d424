package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_upgrade: the views that the code uses. */
public abstract class ActivityUpgradeBinding extends ViewDataBinding {

    protected ActivityUpgradeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
