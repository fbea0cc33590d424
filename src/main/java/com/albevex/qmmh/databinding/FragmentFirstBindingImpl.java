/*
 * Looks up seven views by id and passes them to FragmentFirstBinding. The static table gives each
 * id a slot from 1 to 7. mapBindings fills an eight-slot array from the root's tree, and the
 * private constructor casts each slot.
 */
package com.albevex.qmmh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingComponent;
import com.albevex.qmmh.R;

public class FragmentFirstBindingImpl extends FragmentFirstBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_banner, 1);
        sViewsWithIds.put(R.id.indicator1, 2);
        sViewsWithIds.put(R.id.indicator2, 3);
        sViewsWithIds.put(R.id.indicator3, 4);
        sViewsWithIds.put(R.id.rv_rem_book_list, 5);
        sViewsWithIds.put(R.id.rv_recent_updates, 6);
        sViewsWithIds.put(R.id.rv_all_book_list, 7);
    }

    public FragmentFirstBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentFirstBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots must match the put calls. Swapping the slots of rv_recent_updates and
        // rv_all_book_list would swap the two list fields with no error, because both casts
        // succeed.
        super(bindingComponent, root, (ViewPager2) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7]);
    }
}
