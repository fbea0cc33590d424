/*
 * Builds the activity_reader binding from root alone, with no views looked up and no id map.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityReaderBindingImpl extends ActivityReaderBinding {
    public ActivityReaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
