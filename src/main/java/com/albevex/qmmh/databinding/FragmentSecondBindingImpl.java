/*
 * Finds the two lists by id and passes them to FragmentSecondBinding. mapBindings fills a
 * three-slot array from the root's tree through the static id-to-slot table.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class FragmentSecondBindingImpl extends FragmentSecondBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_love_book_list, 1);
        sViewsWithIds.put(R.id.rv_recent_recommend, 2);
    }

    public FragmentSecondBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentSecondBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both slots are RecyclerViews, so swapping their indices would swap the fields with no
        // error.
        super(bindingComponent, root, (RecyclerView) bindings[1], (RecyclerView) bindings[2]);
    }
}
