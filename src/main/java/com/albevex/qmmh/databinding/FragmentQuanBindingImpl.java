/*
 * Finds rvQuanInfo by id and passes it to FragmentQuanBinding. The static table puts that id in
 * slot 1. mapBindings fills a two-slot array from the root's tree, and the private constructor
 * casts slot 1 to RecyclerView.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class FragmentQuanBindingImpl extends FragmentQuanBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvQuanInfo, 1);
    }

    public FragmentQuanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentQuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
    }
}
