/*
 * Builds the concrete LayoutEngineToolbarBinding from the root view alone; there are no child
 * views to look up.
 */
package com.albevex.qmmh.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutEngineToolbarBindingImpl extends LayoutEngineToolbarBinding {
    public LayoutEngineToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
