/*
 * Builds the activity_history_list binding from root alone, with no views looked up and no id map.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityHistoryListBindingImpl extends ActivityHistoryListBinding {
    public ActivityHistoryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
