/*
 * Builds the activity_upgrade binding from root alone, with no views looked up and no id map.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ActivityUpgradeBindingImpl extends ActivityUpgradeBinding {
    public ActivityUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
