/*
 * Builds the concrete ItemClassBinding from the root view alone, because it exposes no child
 * views.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class ItemClassBindingImpl extends ItemClassBinding {
    public ItemClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
