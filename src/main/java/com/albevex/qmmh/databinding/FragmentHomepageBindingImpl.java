/*
 * Finds vp_content and tabLayout by id and passes them to FragmentHomepageBinding. mapBindings
 * fills a three-slot array from the root's tree using the static id-to-slot table, and the private
 * constructor casts slots 1 and 2.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class FragmentHomepageBindingImpl extends FragmentHomepageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_content, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
    }

    public FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentHomepageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view under either id that has another type throws ClassCastException here, at
        // construction.
        super(bindingComponent, root, (ViewPager2) bindings[1], (TabLayout) bindings[2]);
    }
}
