/*
 * Builds the concrete FragmentFourthBinding from the root view alone; it exposes no child views to
 * look up.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentFourthBindingImpl extends FragmentFourthBinding {
    public FragmentFourthBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
