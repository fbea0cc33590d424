package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_history_list: the views that the code uses. */
public abstract class ActivityHistoryListBinding extends ViewDataBinding {

    protected ActivityHistoryListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
