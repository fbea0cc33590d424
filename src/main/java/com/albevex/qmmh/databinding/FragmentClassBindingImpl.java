/*
 * Builds the concrete FragmentClassBinding from a root view alone, so no child view is looked up
 * by id.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentClassBindingImpl extends FragmentClassBinding {
    public FragmentClassBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
