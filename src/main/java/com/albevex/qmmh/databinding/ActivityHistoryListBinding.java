package com.albevex.qmmh.databinding;

import android.view.View;

/** Binding of layout/activity_history_list: the views that the code uses. */
public abstract class ActivityHistoryListBinding extends ViewsOnlyBinding {

    protected ActivityHistoryListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
