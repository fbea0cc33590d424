/*
 * Finds the collect layout's two views by id and passes them up to FragmentCollectBinding. The
 * static table is filled once when the class loads and maps each view id to a slot. mapBindings
 * walks the root's view tree and fills an array by those slots, which the private constructor then
 * unpacks.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rvFavoriteList, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
    }

    public FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is the highest slot plus one; slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (TextView) bindings[2]);
    }
}
