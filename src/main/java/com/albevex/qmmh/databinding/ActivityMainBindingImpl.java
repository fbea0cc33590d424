/*
 * Finds fl_content and tabLayout in root by id and passes them, cast, to ActivityMainBinding.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
    }

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 holds slots 1 and 2; slot 0 is not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing id leaves its slot null, so the matching field would be null too.
        super(bindingComponent, root, (FrameLayout) bindings[1], (TabLayout) bindings[2]);
    }
}
